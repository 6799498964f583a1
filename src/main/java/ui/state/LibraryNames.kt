package ui.state

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias StateKey = androidx.compose.ui.modifier.ModifierLocal<*>
typealias StateKeyRef = androidx.compose.ui.modifier.ModifierLocal<*>
