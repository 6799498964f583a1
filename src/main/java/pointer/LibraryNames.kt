package pointer

import androidx.compose.ui.input.pointer.pointerInput

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

object PointerInputModifiers {
    /** Modifier.pointerInput(key, block). */
    @JvmStatic
    fun pointerInput(
        modifier: androidx.compose.ui.Modifier, key: Any?,
        block: suspend androidx.compose.ui.input.pointer.PointerInputScope.() -> Unit,
    ) = modifier.pointerInput(key, block)
}
