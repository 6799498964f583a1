@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class PollLoop(
    private val observer: TextDragObserver,
) {

    suspend fun run(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        observer.onDown(down.position)
        var event = scope.awaitPointerEvent(PointerEventPass.Main)
        // keep waiting while the change that started the gesture is still reported as pressed
        while (true) {
            val changes = event.changes
            var match = false
            for (i in 0 until changes.size) {
                val u = changes[i]
                if (u.id == down.id && u.pressed) {
                    // A match waits for the next event and scans it from the start. The loop ends
                    // on the first event with no pressed change for the down's id.
                    event = scope.awaitPointerEvent(PointerEventPass.Main)
                    match = true
                    break
                }
            }
            if (match) continue
            break
        }
        // Reached only when the loop exits normally, always after begin.
        observer.onUp()
    }
}
