@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver as Handler

class ActionRunner(
    private val secondary: Handler,
    private val mode: Int,
) : () -> Unit {

    /**
     * Mode 0 starts the handler; any other mode stops it.
     */
    override fun invoke() {
        if (mode == 0) {
            secondary.onStop()
        } else {
            secondary.onCancel()
        }
    }
}
