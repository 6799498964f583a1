/*
 * Runs two pointer-input handlers at once on one PointerInputScope. One detects down-and-drag
 * gestures and feeds them to the TextDragObserver. The other runs a ScopeBlock built around an
 * ActionCallback over the selection manager, with NoPressGesture passed in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui2.NoPressGesture
import app.ui2.ScopeBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ScopeRunner(
    private val observer: TextDragObserver,
    private val manager: TextFieldSelectionManager,
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invoke(scope: PointerInputScope) {
        // Both handlers are children of this scope, so invoke returns only after both finish, and
        // a failure in either cancels the other.
        coroutineScope {
            // UNDISPATCHED runs each child on the calling thread until it first suspends. Drag
            // detection therefore starts before the second block is entered.
            launch(start = CoroutineStart.UNDISPATCHED) {
                scope.detectDownAndDragGesturesWithObserver(observer)
            }
            launch(start = CoroutineStart.UNDISPATCHED) {
                val callback = ActionCallback(manager, 1)
                // The ScopeBlock is cast to a suspend CoroutineScope receiver lambda so that
                // coroutineScope can run it as its block; a value of another type would fail this
                // cast.
                coroutineScope(
                    ScopeBlock(
                        scope,
                        null,
                        null,
                        null,
                        callback,
                        NoPressGesture,
                    ) as suspend CoroutineScope.() -> Unit,
                )
            }
        }
    }
}
