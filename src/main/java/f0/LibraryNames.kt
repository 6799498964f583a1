package f0

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias n_2 = androidx.compose.ui.Modifier.Node
