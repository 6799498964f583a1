/*
 * Runs UpdateSiteJob for one site on the IO dispatcher, suspending the caller until the refresh
 * returns.
 */
package app.cards

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class UpdateSiteOnIoJob(
    val viewModel: HotViewModel,
    val siteId: Int
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            UpdateSiteJob(
                viewModel,
                siteId
            ).run()
        }
    }
}
