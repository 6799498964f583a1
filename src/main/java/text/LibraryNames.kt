/*
 * Aliases for Compose's annotated string and text style types.
 */
package text

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias Content = androidx.compose.ui.text.AnnotatedString
typealias Style = androidx.compose.ui.text.TextStyle
