/*
 * Reconciles the hot list with each emitted list of site configs. An unsubscribed site's item is
 * removed and the emptiness flag updated, and a subscribed site with no item is refreshed through
 * the repository.
 */
package app.cards

import me.pelnelor.nowinnews.domain.model.SiteConfig
import kotlinx.coroutines.flow.FlowCollector
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class SubscriptionSyncCollector(
    val viewModel: HotViewModel
) : FlowCollector<List<SiteConfig>> {
    override suspend fun emit(value: List<SiteConfig>) {
        for (site in value) {
            // The current value is read on each pass, so removals made earlier in the loop are
            // seen.
            val existing =
                viewModel.hotItems.value.firstOrNull { it.siteId == site.id }
            if (existing != null && !site.isSubscribed) {
                val newList = viewModel.hotItems.value.toMutableList()
                newList.remove(existing)
                viewModel.hotItems.value = newList
                viewModel.isEmptyList.value = newList.isEmpty()
            } else if (existing == null && site.isSubscribed) {
                viewModel.hotRepository.refreshSite(site.id)
            }
        }
    }
}
