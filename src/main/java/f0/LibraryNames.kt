/*
 * Aliases compose-ui's Modifier types. Exposes the empty Modifier and three Alignment constants as
 * static fields.
 */
package f0

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias n_2 = androidx.compose.ui.Modifier.Node
typealias o_2 = androidx.compose.ui.Modifier

object l_2 {
    /** The empty Modifier (its companion). */
    @JvmField
    val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}

/**
 * Center aligns on both axes; CenterVertically aligns only vertically, and Start only
 * horizontally.
 */
object a_2 {
    @JvmField
    val g = androidx.compose.ui.Alignment.Center

    @JvmField
    val j = androidx.compose.ui.Alignment.CenterVertically

    @JvmField
    val k = androidx.compose.ui.Alignment.Start
}
