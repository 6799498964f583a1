package e4

import androidx.compose.ui.layout.AlignmentLine

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object x_2 {
    /** The empty map of alignment lines. */
    @JvmField
    val e: Map<AlignmentLine, Int> = emptyMap()
}
