/*
 * Starts a site refresh in the view model's scope without waiting for it, then holds isRefreshing
 * true for eight seconds however long the refresh takes.
 */
package app.cards

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class ShareCooldownJob(
    val event: CardEvent,
    val viewModel: HotViewModel
) {
    suspend fun run() {
        // Any CardEvent other than RefreshCardEvent throws ClassCastException here.
        val siteId = (event as RefreshCardEvent).siteId
        viewModel.viewModelScope.launch {
            UpdateSiteOnIoJob(viewModel, siteId).run()
        }
        // Keeps the refreshing flag set for eight seconds.
        viewModel.isRefreshing.value = true
        kotlinx.coroutines.delay(8000L)
        viewModel.isRefreshing.value = false
    }
}
