@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver as Handler
import androidx.compose.foundation.text.detectDragGesturesWithObserver
import androidx.compose.foundation.text.detectPreDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope as PageSource
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScopeRunner(
    private val secondary: Handler,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(loader: PageSource) {
        // Returns only when both children finish, and a failure in either cancels the other.
        coroutineScope {
            // UNDISPATCHED runs each child on the calling thread until it first suspends. Page
            // collection therefore starts before the second block is entered.
            launch(start = CoroutineStart.UNDISPATCHED) {
                loader.detectPreDragGesturesWithObserver(secondary)
            }
            launch(start = CoroutineStart.UNDISPATCHED) {
                loader.detectDragGesturesWithObserver(secondary)
            }
        }
    }
}
