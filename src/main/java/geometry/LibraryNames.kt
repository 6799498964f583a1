/*
 * Aliases compose-ui's Offset and Rect, and exposes offset scaling and negation as plain
 * functions.
 */
package geometry

import androidx.compose.ui.geometry.Offset

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PackedOffset = Offset

/** Offset.times. */
fun Offset.Companion.scaled(factor: Float, offset: Offset) = offset * factor

typealias Bounds = androidx.compose.ui.geometry.Rect

/**
 * negate flips both axes: Offset(3f, -2f) becomes Offset(-3f, 2f).
 */
object Offsets {
    /** Offset.unaryMinus. */
    @JvmStatic
    fun negate(offset: Offset) = -offset
}
