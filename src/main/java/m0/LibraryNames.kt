package m0

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias q_2 = androidx.compose.ui.graphics.Canvas

object h0_2 {
    @JvmField
    val a = androidx.compose.ui.graphics.RectangleShape
}
