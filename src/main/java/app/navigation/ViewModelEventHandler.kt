/*
 * Routes UI events to the view model that handles them by launching the matching work in that view
 * model's viewModelScope. The kind number fixed at construction decides both the event type the
 * argument is cast to and the view model the receiver is cast to, so the two must agree: 0 is
 * cards with HotViewModel, 1 bookmarks, 2 settings, 3 search, 4 nodes, and any other value
 * view-more. invoke returns as soon as the coroutines are launched, and the work runs later, on
 * Dispatchers.IO or on the scope's own main dispatcher, and is cancelled when the view model is
 * cleared.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.pelnelor.nowinnews.presentation.bookmark.BookmarkEvent
import me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel
import me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent
import me.pelnelor.nowinnews.presentation.bookmark.deleteBookmarkCoroutine
import app.cards.CardEvent
import me.pelnelor.nowinnews.presentation.hot.HotViewModel
import app.cards.RefreshCardEvent
import app.cards.ShareCardEvent
import app.cards.ShareCooldownJob
import app.cards.ShareImageJob
import me.pelnelor.nowinnews.presentation.search.SearchClearEvent
import me.pelnelor.nowinnews.presentation.search.SearchEvent
import me.pelnelor.nowinnews.presentation.search.SearchKeywordEvent
import me.pelnelor.nowinnews.presentation.search.SearchSubmitEvent
import me.pelnelor.nowinnews.presentation.search.SearchViewModel
import me.pelnelor.nowinnews.presentation.search.searchRequestJob
import app.search.asyncSearchQuery
import me.pelnelor.nowinnews.presentation.search.searchSubscribeJob
import me.pelnelor.nowinnews.presentation.search.searchTimeoutJob
import me.pelnelor.nowinnews.presentation.setting.SettingEvent
import me.pelnelor.nowinnews.presentation.setting.SettingNotifyEvent
import me.pelnelor.nowinnews.presentation.setting.SettingReloadEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSaveEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSelectEvent
import me.pelnelor.nowinnews.presentation.setting.SettingToggleEvent
import me.pelnelor.nowinnews.presentation.setting.SettingUpdateEvent
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel
import app.setting.ui.ClearCacheCoroutine
import app.setting.ui.ResetSubscriptionCoroutine
import me.pelnelor.nowinnews.presentation.setting.saveSettingJob
import me.pelnelor.nowinnews.presentation.setting.selectSettingJob
import me.pelnelor.nowinnews.presentation.setting.toggleSettingJob
import me.pelnelor.nowinnews.presentation.setting.updateSettingJob
import me.pelnelor.nowinnews.presentation.subscription.NodeEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeLoadEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeSyncEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeUnsubscribeEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeViewModel
import me.pelnelor.nowinnews.presentation.subscription.nodeLoadJob
import me.pelnelor.nowinnews.presentation.subscription.nodeSyncJob
import me.pelnelor.nowinnews.presentation.subscription.nodeTimeoutJob
import me.pelnelor.nowinnews.presentation.subscription.nodeUnsubscribeJob
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreEvent
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreLoadEvent
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel
import me.pelnelor.nowinnews.presentation.viewmore.viewMoreLoader

/**
 * One instance serves exactly one view model, so a screen creates its handler with its own view
 * model and the kind for that screen.
 */
class ViewModelEventHandler(private val receiver: ViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        // A kind that does not match the event or receiver throws ClassCastException at the first
        // cast, before any coroutine is launched.
        when (this.kind) {
            0 -> {
                val rcvr = event as CardEvent
                val vm = this.receiver as HotViewModel
                // Only refresh and share events start work, and any other card event is silently
                // ignored.
                if (rcvr is RefreshCardEvent)
                    // With no dispatcher given, this job runs on the scope's main dispatcher,
                    // while the share job below is moved to Dispatchers.IO.
                    vm.viewModelScope.launch {
                        ShareCooldownJob(rcvr, vm).run()
                    }
                else if (rcvr is ShareCardEvent)
                    vm.viewModelScope.launch(Dispatchers.IO) {
                        ShareImageJob(rcvr, vm).run()
                    }
            }
            1 -> {
                val rcvr1 = event as BookmarkEvent
                val vm1 = this.receiver as BookmarkViewModel
                // Only delete events are handled here, and every other bookmark event does
                // nothing.
                if (rcvr1 is DeleteBookmarkEvent)
                    vm1.viewModelScope.launch(Dispatchers.IO) {
                        deleteBookmarkCoroutine(vm1, rcvr1)
                    }
            }
            2 -> {
                val rcvr2 = event as SettingEvent
                val vm2 = this.receiver as SettingViewModel
                // The when is a statement rather than an expression, so a setting event subtype
                // with no branch is dropped without error.
                when (rcvr2) {
                    is SettingUpdateEvent -> vm2.viewModelScope.launch(Dispatchers.IO) {
                        updateSettingJob(rcvr2, vm2)
                    }
                    is SettingToggleEvent -> vm2.viewModelScope.launch(Dispatchers.IO) {
                        toggleSettingJob(rcvr2, vm2)
                    }
                    is SettingSelectEvent -> vm2.viewModelScope.launch(Dispatchers.IO) {
                        selectSettingJob(rcvr2, vm2)
                    }
                    is SettingReloadEvent -> vm2.viewModelScope.launch {
                        // Builds the reset object for the view model and invokes it with the
                        // launched coroutine's scope, on the main dispatcher instead of IO.
                        ResetSubscriptionCoroutine(vm2)(this)
                    }
                    is SettingSaveEvent -> vm2.viewModelScope.launch(Dispatchers.IO) {
                        saveSettingJob(rcvr2, vm2)
                    }
                    is SettingNotifyEvent -> vm2.viewModelScope.launch {
                        // Unlike the IO-bound setting jobs, this one is built from both the event
                        // and the view model and runs on the main dispatcher with the launched
                        // coroutine's scope.
                        ClearCacheCoroutine(rcvr2, vm2)(this)
                    }
                }
            }
            3 -> {
                val rcvr3 = event as SearchEvent
                val vm3 = this.receiver as SearchViewModel
                when (rcvr3) {
                    is SearchKeywordEvent -> vm3.viewModelScope.launch(Dispatchers.IO) {
                        // Only the keyword string is passed on, not the event, so each keystroke
                        // event starts its own query, and nothing here cancels earlier ones.
                        asyncSearchQuery(vm3, rcvr3.keyword)
                    }
                    is SearchSubmitEvent -> {
                        // A submit starts two independent coroutines, the request on IO and the
                        // timeout on the main dispatcher, and nothing here links them, so neither
                        // is cancelled when the other finishes.
                        vm3.viewModelScope.launch(Dispatchers.IO) {
                            searchRequestJob(vm3, rcvr3)
                        }
                        vm3.viewModelScope.launch {
                            searchTimeoutJob(vm3, rcvr3)
                        }
                    }
                    is SearchClearEvent -> vm3.viewModelScope.launch(Dispatchers.IO) {
                        // A clear event is handled by the subscribe job, which receives the event
                        // itself.
                        searchSubscribeJob(vm3, rcvr3)
                    }
                }
            }
            4 -> {
                val rcvr4 = event as NodeEvent
                val vm4 = this.receiver as NodeViewModel
                // As with settings, node event subtypes without a branch are ignored.
                when (rcvr4) {
                    is NodeLoadEvent -> {
                        // Like a search submit, a load event pairs an IO load job with a separate
                        // main-dispatcher timeout job launched right after it, and the two run
                        // concurrently.
                        vm4.viewModelScope.launch(Dispatchers.IO) {
                            nodeLoadJob(vm4, rcvr4)
                        }
                        vm4.viewModelScope.launch {
                            nodeTimeoutJob(vm4, rcvr4)
                        }
                    }
                    is NodeSyncEvent -> vm4.viewModelScope.launch(Dispatchers.IO) {
                        nodeSyncJob(vm4, rcvr4)
                    }
                    is NodeUnsubscribeEvent -> vm4.viewModelScope.launch(Dispatchers.IO) {
                        nodeUnsubscribeJob(vm4, rcvr4)
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 4 ends up here, so an out-of-range kind treats the
                // receiver as a ViewMoreViewModel and fails the cast if it is not one.
                val rcvr5 = event as ViewMoreEvent
                val vm5 = this.receiver as ViewMoreViewModel
                // Only load events start the loader on IO, and other view-more events are ignored.
                if (rcvr5 is ViewMoreLoadEvent)
                    vm5.viewModelScope.launch(Dispatchers.IO) {
                        viewMoreLoader(vm5, rcvr5)
                    }
            }
        }
    }
}
