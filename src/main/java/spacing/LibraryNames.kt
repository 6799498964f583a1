/*
 * Readable aliases for foundation layout's horizontal and vertical arrangements and its padding
 * values.
 */
package spacing

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias HorizontalSpacing = androidx.compose.foundation.layout.Arrangement.Horizontal
typealias VerticalSpacing = androidx.compose.foundation.layout.Arrangement.Vertical
typealias Padding = androidx.compose.foundation.layout.PaddingValues
