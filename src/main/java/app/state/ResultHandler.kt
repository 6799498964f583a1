@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver as Handler
import androidx.compose.ui.geometry.Offset as Event
import androidx.compose.ui.input.pointer.PointerInputChange as Page
import androidx.compose.ui.input.pointer.positionChange

class ResultHandler(
    private val secondary: Handler,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Mode 0 expects an Event; any other mode expects a Page.
     */
    override fun invoke(value: Any?) {
        if (mode == 0) {
            secondary.onStart(value as Event)
        } else {
            val page = value as Page
            secondary.onDrag(page.positionChange())
            // The page is released only after it has been converted and accepted.
            page.consume()
        }
    }
}
