/*
 * Holds the subscription screen's site list and loading flag, along with the jobs that fill them.
 * Every job reads the sites with first(), which takes one snapshot of the DAO's Flow and stops
 * collecting. sites therefore does not follow later table changes, and subscribing and
 * unsubscribing read the whole list again after their write.
 */
package me.pelnelor.nowinnews.presentation.subscription

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.loader.ArticleLoader
import app.usecase.node.NodeEditor
import app.usecase.node.NodeReader
import app.usecase.node.NodeUpdater
import app.usecase.node.NodeWriter

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import me.pelnelor.nowinnews.domain.model.SiteConfig

/**
 * The subscription screen: every site with its subscribed flag. Events come through
 * ViewModelEventHandler kind 4: NodeLoadEvent, NodeSyncEvent (subscribe), NodeUnsubscribeEvent.
 * The hot list follows the SiteConfig table by itself.
 */
class NodeViewModel(
    val articleLoader: ArticleLoader,
    val nodeReader: NodeReader,
    val nodeWriter: NodeWriter,
    val nodeUpdater: NodeUpdater,
    val nodeEditor: NodeEditor,
) : ViewModel() {
    /** Every site in sort order, as last read. */
    val sites: MutableState<List<SiteConfig>> = mutableStateOf(emptyList())

    /** True while the sites are being read, at most NODE_TIMEOUT. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * Base type of the three subscription events.
 */
abstract class NodeEvent

/** Reads the sites. */
object NodeLoadEvent : NodeEvent()

/** Subscribes the site. */
class NodeSyncEvent(val siteId: Int) : NodeEvent()

/**
 * Clears the site's subscription.
 */
class NodeUnsubscribeEvent(val siteId: Int) : NodeEvent()

/** How long the loading flag may stay up. */
const val NODE_TIMEOUT = 5000L

/**
 * Shares the flag with nodeTimeoutJob. This job lowers it once the read returns and the timeout
 * job lowers it after NODE_TIMEOUT, so it is down at whichever comes first.
 */
suspend fun nodeLoadJob(viewModel: NodeViewModel, event: NodeLoadEvent) {
    viewModel.isLoading.value = true
    viewModel.sites.value = viewModel.nodeReader.dao.getAll().first()
    viewModel.isLoading.value = false
}

/**
 * For example, a read that hangs for 7000 ms still shows the flag down at 5000 ms.
 */
suspend fun nodeTimeoutJob(viewModel: NodeViewModel, event: NodeLoadEvent) {
    delay(NODE_TIMEOUT)
    viewModel.isLoading.value = false
}

/**
 * The read follows the write, so the list shows the new subscription.
 */
suspend fun nodeSyncJob(viewModel: NodeViewModel, event: NodeSyncEvent) {
    viewModel.nodeWriter.dao.updateSubscription(event.siteId, true)
    viewModel.sites.value = viewModel.nodeReader.dao.getAll().first()
}

/**
 * Works the same as subscribing, through nodeUpdater's DAO with false.
 */
suspend fun nodeUnsubscribeJob(viewModel: NodeViewModel, event: NodeUnsubscribeEvent) {
    viewModel.nodeUpdater.dao.updateSubscription(event.siteId, false)
    viewModel.sites.value = viewModel.nodeReader.dao.getAll().first()
}
