package pointer

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

/** Modifier.pointerInput(key, block): app.ui.input.PointerInputs. */
typealias PointerInputModifiers = app.ui.input.PointerInputs
