package app.ui.input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object PointerInputs {
    /** Modifier.pointerInput(key, block). */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, block: suspend PointerInputScope.() -> Unit) = modifier.pointerInput(key, block)
}
