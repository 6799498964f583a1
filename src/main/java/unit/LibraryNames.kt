/*
 * Compares an IntSize with a size already packed in a Long, so equality holds only when the width
 * and height bits both match; Constraints is aliased as well.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object PackedSize {
    /** IntSize equality with a packed value. */
    @JvmStatic
    fun areEqual(first: androidx.compose.ui.unit.IntSize, second: Long) = first.packedValue == second
}

typealias LayoutConstraints = androidx.compose.ui.unit.Constraints
