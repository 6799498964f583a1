@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o6

import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** IntSize.toSize, on packed values. */
    @JvmStatic
    fun H0(size: Long): Long = IntSize(size).toSize().packedValue
}
