package app.ui.compose

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias FlingSpec = androidx.compose.foundation.layout.Arrangement.Vertical
typealias FlingSource = androidx.compose.foundation.layout.Arrangement.Horizontal
