package app.state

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
        secondary.begin()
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
