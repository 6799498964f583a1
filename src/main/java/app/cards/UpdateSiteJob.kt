/*
 * Asks the view model's hot repository to refresh one site by id.
 */
package app.cards

import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class UpdateSiteJob(
    val viewModel: HotViewModel,
    val siteId: Int
) {
    suspend fun run() {
        viewModel.hotRepository.refreshSite(siteId)
    }
}
