@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t1

import androidx.compose.ui.unit.IntSize

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias j_2 = IntSize

val IntSize.a: Long get() = packedValue
