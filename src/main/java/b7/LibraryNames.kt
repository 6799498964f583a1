@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b7

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones.
 * Geometry values travel packed in a Long, as the optimized build passed them.
 */
object x_2 {
    /** Offset(x, y). */
    @JvmStatic
    fun v(x: Float, y: Float): Long = Offset(x, y).packedValue

    /** Rect(offset, size). */
    @JvmStatic
    fun A(offset: Long, size: Long): Rect = Rect(Offset(offset), Size(size))

    /** Size(width, height). */
    @JvmStatic
    fun H(width: Float, height: Float): Long = Size(width, height).packedValue
}
