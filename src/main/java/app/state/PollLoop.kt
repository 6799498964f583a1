@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

import input.load
import input.pages
import input.key
import input.ready
import input.timestamp

import app.ui2.Fetcher
import input.MainDispatcher
import input.PageLoader
import input.PageUtils

class PollLoop(
    private val secondary: Handler,
) {

    suspend fun run(loader: PageLoader) {
        val page = Fetcher.fetch(loader)
        @Suppress("UNUSED_VARIABLE")
        val minTime = page.timestamp
        secondary.onDown(page.position)
        var pages = loader.load(MainDispatcher.Main)
        // keep waiting while the change that started the gesture is still reported as ready
        while (true) {
            val changes = pages.pages
            var match = false
            for (i in 0 until changes.size) {
                val u = changes[i]
                val uData = u.key
                val pData = page.key
                if (PageUtils.isSame(uData, pData) && u.ready) {
                    // A match triggers a reload and a rescan from the start. The loop ends on the
                    // first pass with no ready entry for the fetched page's key.
                    pages = loader.load(MainDispatcher.Main)
                    match = true
                    break
                }
            }
            if (match) continue
            break
        }
        // Reached only when the loop exits normally, always after begin.
        secondary.finish()
    }
}
