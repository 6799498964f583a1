package pointer

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
