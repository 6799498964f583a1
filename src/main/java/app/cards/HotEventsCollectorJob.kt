package app.cards

import me.pelnelor.nowinnews.presentation.hot.HotViewModel

/**
 * Collects the repository's event flow with the view model's collector.
 */
class HotEventsCollectorJob(
    val viewModel: HotViewModel
) {
    /**
     * Suspends until the event flow completes or the calling coroutine is cancelled.
     */
    suspend fun run() {
        viewModel.hotRepository.events.collect(HotListCollector(viewModel, 0))
    }
}
