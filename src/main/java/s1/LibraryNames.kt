@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s1

import androidx.compose.ui.text.style.TextAlign

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** TextAlign boxed from its value. */
fun i_2(value: Int) = TextAlign(value)
