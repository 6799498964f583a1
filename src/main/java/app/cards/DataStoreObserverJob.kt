/*
 * Reads the settings DataStore of the repository's application, maps it through MappedFlow and
 * hands each mapped value to a HotListCollector bound to the view model.
 */
package app.cards

import androidx.navigation.compose.MappedFlow
import settings.SiteConfigRepository
import settings.settingsStore
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

/** Collects the mapped settings data with the view model's collector. */
class DataStoreObserverJob(
    val viewModel: HotViewModel
) {
    suspend fun run() {
        val repository = viewModel.settings.repository as SiteConfigRepository
        val data = repository.application.settingsStore.data
        MappedFlow(data, 6)
            .collect(HotListCollector(viewModel, 4))
    }
}
