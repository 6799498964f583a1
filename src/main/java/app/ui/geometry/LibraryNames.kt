package app.ui.geometry

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PackedSize = androidx.compose.ui.geometry.Size
