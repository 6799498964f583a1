@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.foundation.InternalFoundationApi::class,
    kotlinx.serialization.InternalSerializationApi::class)

package app.compose.state

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.serialization.encoding.Decoder as ValueDecoder
import feedback.Messages
import me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent as TextEvent
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.serialization.internal.TaggedDecoder as JsonReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap as RangeKeyIndexMap
import model.ContentItem
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate as MeasureNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate as MeasurePassState
import androidx.compose.ui.node.LookaheadDelegate as OwnerHandle
import androidx.compose.foundation.pager.PagerLayoutIntervalContent as PageContent
import androidx.compose.foundation.pager.PagerState as PageState
import pages.PageChangeJob
import androidx.customview.poolingcontainer.PoolingContainerListener as ReleaseListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import kotlinx.serialization.DeserializationStrategy
import okhttp3.CertificatePinner as CertificatePolicy
import okhttp3.Address as Endpoint
import okhttp3.Handshake as Session
import androidx.compose.ui.node.LayoutNode
import androidx.compose.foundation.lazy.LazyItemScopeImpl as ItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent as ListContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl as ListItemProvider
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

// Zero-argument callback; [kind] selects what it does with the three captured values.
class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 9 works on a chain and host passed in directly; every other kind reads the chain from a
     * Session and the host from an Endpoint URL.
     */
    fun certificateList(): List<*> = when (kind) {
        9 -> {
            val cleaner = (first as CertificatePolicy).certificateChainCleaner
            val certificates: List<Certificate> = if (cleaner != null) {
                // If the cleaner returns null, the unmodified input chain is used instead.
                cleaner.clean(second as List<Certificate>, third as String) ?: second as List<Certificate>
            } else {
                second as List<Certificate>
            }
            // Every element must be an X509Certificate, or the cast throws ClassCastException.
            certificates.map { it as X509Certificate }
        }
        else -> {
            // Outside kind 9 a cleaner is required; a null chainCleaner throws here.
            val cleaner = (first as CertificatePolicy).certificateChainCleaner!!
            val certificates = (second as Session).peerCertificates
            cleaner.clean(certificates, (third as Endpoint).url.host)
        }
    }

    /**
     * Kinds 3, 4, 6, 7 and 8 run perform() only for its side effects and return Unit. Kind 9 and
     * any unknown kind return the certificate list.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val content = (first as State<*>).value as ListContent
            val listState = second as ListState
            // The key index map is built from the nearest range read at the moment this runs.
            val keyIndexMap = RangeKeyIndexMap(listState.scrollPosition.nearestRangeState.value, content)
            ListItemProvider(listState, content, third as ItemScope, keyIndexMap)
        }
        1 -> PageContent(
            (first as State<*>).value as @Composable PagerScope.(Int) -> Unit,
            (second as State<*>).value as ((Any?) -> Any)?,
            ((third as () -> Any?).invoke() as Number).toInt(),
        )
        3 -> {
            perform()
            Unit
        }
        4 -> {
            perform()
            Unit
        }
        5 -> {
            val reader = first as JsonReader<*>
            val deserializer = second as DeserializationStrategy<*>
            // The reader is also cast to ValueDecoder, so it must implement both types.
            deserializer.deserialize(reader as ValueDecoder)
        }
        6 -> {
            perform()
            Unit
        }
        7 -> {
            perform()
            Unit
        }
        8 -> {
            perform()
            Unit
        }
        9 -> certificateList()
        else -> certificateList()
    }

    /**
     * Kind 8 and any kind not listed take the else branch.
     */
    fun perform() {
        when (kind) {
            3 -> {
                val node = first as MeasureNode
                val passState = third as MeasurePassState
                // This is the index for the second loop; the first loop uses its own.
                var i = 0
                // The place-order counter restarts for this placement pass.
                passState.nextChildLookaheadPlaceOrder = 0
                // Remember the previous place order of every child and mark it as not placed yet.
                val vector = passState.layoutNode._children
                val size = vector.size
                // The do-while body runs at least once, so the size guard is needed for an empty
                // list.
                if (size > 0) {
                    val content = vector.content
                    var i1 = 0
                    do {
                        val child = (content[i1] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE marks a child not placed in this pass; the check after
                        // placement depends on it.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                            child.measuredByParent = LayoutNode.UsageByParent.NotUsed
                        }
                    } while (++i1 < size)
                }
                node.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
                val flags = node.innerCoordinator.lookaheadDelegate
                if (flags != null) {
                    // placingForAlignment is copied to the children only for the duration of
                    // placeChildren and cleared to false afterwards.
                    val placing = flags.isPlacingForAlignment
                    val children = (third as MeasurePassState).layoutNode.children
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val childFlags = (children[index] as LayoutNode).nodes.innerCoordinator.lookaheadDelegate
                        if (childFlags != null) {
                            childFlags.isPlacingForAlignment = placing
                        }
                    }
                }
                (second as OwnerHandle).measureResult.placeChildren()
                if (node.innerCoordinator.lookaheadDelegate != null) {
                    val children = (third as MeasurePassState).layoutNode.children
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val childFlags = (children[index] as LayoutNode).nodes.innerCoordinator.lookaheadDelegate
                        if (childFlags != null) {
                            childFlags.isPlacingForAlignment = false
                        }
                    }
                }
                // Children whose place order changed and that were not placed again get marked as not placed.
                val placedVector = passState.layoutNode._children
                val placedSize = placedVector.size
                if (placedSize > 0) {
                    val content = placedVector.content
                    do {
                        val child = (content[i] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Only a child that was placed before and not placed again is marked. A
                        // child still at Int.MAX_VALUE both times is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced()
                        }
                    } while (++i < placedSize)
                }
                node.forEachChildAlignmentLinesOwner { it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout }
            }
            4 -> {
                val view: View = first as AbstractComposeView
                // Both the attach-state listener and the release listener are detached from the
                // view.
                view.removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                val listener = third as ReleaseListener
                view.removePoolingContainerListener(listener)
            }
            6 -> {
                (second as MutableState<Any?>).value = false
                (first as (Any?) -> Any?).invoke(TextEvent((third as MutableState<*>).value as String))
            }
            7 -> {
                (first as CoroutineScope).launch(block = PageChangeJob(second as PageState, third as (Any?) -> Unit, null))
            }
            else -> {
                // A fixed message is shown, then the item is passed to the callback.
                Messages.showMessage(first as Context, "\u6536\u85cf\u6210\u529f")
                (second as (Any?) -> Any?).invoke(third as ContentItem)
            }
        }
    }
}
