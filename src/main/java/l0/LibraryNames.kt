/*
 * Reads Offset and Size values that travel as packed Longs. It gives constant offsets as their raw
 * Long, the x of a packed offset, and a packed size's width and height.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.ui.geometry.Offset

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias c_2 = Offset
typealias d_2 = androidx.compose.ui.geometry.Rect

/** Offset.Unspecified, packed. */
val Offset.Companion.d: Long get() = Unspecified.packedValue

/** Offset.Zero, packed. */
val Offset.Companion.b: Long get() = Zero.packedValue

/** The x of a packed Offset. */
fun Offset.Companion.d(packed: Long): Float = Offset(packed).x

val Offset.a: Long get() = packedValue

/**
 * Each call rebuilds a Size from the Long before reading it, so the argument must be a packed
 * Size.
 */
object f_2 {
    /** The width of a packed Size. */
    @JvmStatic
    fun d(size: Long) = androidx.compose.ui.geometry.Size(size).width

    /** The height of a packed Size. */
    @JvmStatic
    fun b(size: Long) = androidx.compose.ui.geometry.Size(size).height
}
