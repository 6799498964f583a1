/*
 * Renders the site subscription screen as a callable object. Each composition sets the shared
 * title, fetches a NodeViewModel from the current owner, and wraps it in an event handler that is
 * remembered per view model. Loading starts once; the rows come from the view model's sites state;
 * and a loading indicator is drawn while isLoading holds.
 */
package ui.lambda

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.LoadingContent
import app.navigation.ViewModelEventHandler
import me.pelnelor.nowinnews.presentation.subscription.NodeLoadEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeSyncEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeUnsubscribeEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeViewModel
import screens.SiteRow

/**
 * The nodeScreen route, the subscriptions (kind 5, the only kind): writes title into titleState,
 * reads the sites (NodeLoadEvent) and lists them in sort order, each with a button that subscribes
 * it (NodeSyncEvent) or unsubscribes it (NodeUnsubscribeEvent); the hot list follows.
 */
class NodeScreenLambda(val kind: Int, val title: String, val titleState: MutableState<*>) {
    /**
     * The cast is unchecked, so whatever titleState really holds is overwritten with a String
     * without a runtime check.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        (titleState as MutableState<String>).value = title
        val nodeViewModel: NodeViewModel = viewModel()
        // A new handler is built only when viewModel() returns a different instance; the 4 is
        // passed as it stands.
        val event = remember(nodeViewModel) { ViewModelEventHandler(nodeViewModel, 4) }
        // Keyed on Unit, the load runs on the first composition only and is not repeated on
        // recomposition.
        LaunchedEffect(Unit) { event(NodeLoadEvent) }
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Each row's click picks its event from the isSubscribed value the row was
                // composed with: a subscribed row sends an unsubscribe, any other row a subscribe.
                items(nodeViewModel.sites.value) { site ->
                    SiteRow(site) { event(if (site.isSubscribed) NodeUnsubscribeEvent(site.id) else NodeSyncEvent(site.id)) }
                }
            }
            // Placed after the list inside the Box, so the indicator draws on top of it at the top
            // center.
            if (nodeViewModel.isLoading.value) LoadingContent()
        }
    }
}
