@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChangeInternal

class ResultHandler(
    private val observer: TextDragObserver,
    private val mode: Int,
) : (Any?) -> Unit {

    /**
     * Mode 0 expects the drag's start point; any other mode expects a pointer change.
     */
    override fun invoke(value: Any?) {
        if (mode == 0) {
            observer.onStart(value as Offset)
        } else {
            val change = value as PointerInputChange
            observer.onDrag(change.positionChangeInternal(false))
            // The change is consumed only after its delta has reached the observer.
            change.consume()
        }
    }
}
