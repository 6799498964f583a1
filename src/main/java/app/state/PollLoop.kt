@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.state

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.text.TextDragObserver as Handler
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as PageLoader
import androidx.compose.ui.input.pointer.PointerEventPass as MainDispatcher

class PollLoop(
    private val secondary: Handler,
) {

    suspend fun PageLoader.run() {
        val page = awaitFirstDown()
        @Suppress("UNUSED_VARIABLE")
        val minTime = page.uptimeMillis
        secondary.onDown(page.position)
        var pages = awaitPointerEvent(MainDispatcher.Main)
        // keep waiting while the change that started the gesture is still reported as ready
        while (true) {
            val changes = pages.changes
            var match = false
            for (i in 0 until changes.size) {
                val u = changes[i]
                val uData = u.id
                val pData = page.id
                if (uData == pData && u.pressed) {
                    // A match triggers a reload and a rescan from the start. The loop ends on the
                    // first pass with no ready entry for the fetched page's key.
                    pages = awaitPointerEvent(MainDispatcher.Main)
                    match = true
                    break
                }
            }
            if (match) continue
            break
        }
        // Reached only when the loop exits normally, always after begin.
        secondary.onUp()
    }
}
