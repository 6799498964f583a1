/*
 * Aliases Compose's Modifier and alignment types; ElementModifier and Modifier name the same
 * interface, so either can be used.
 */
package ui

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ElementModifier = androidx.compose.ui.Modifier
typealias HorizontalAlign = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlign = androidx.compose.ui.Alignment.Vertical
typealias Modifier = androidx.compose.ui.Modifier
