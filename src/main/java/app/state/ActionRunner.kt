@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import androidx.compose.foundation.text.TextDragObserver

class ActionRunner(
    private val observer: TextDragObserver,
    private val mode: Int,
) : () -> Unit {

    /**
     * Mode 0 reports the drag's end to the observer; any other mode reports its cancel.
     */
    override fun invoke() {
        if (mode == 0) {
            observer.onStop()
        } else {
            observer.onCancel()
        }
    }
}
