/*
 * A zero-argument function that keeps three untyped values and a kind number, and on invoke casts
 * those values to whatever the chosen kind needs. Kinds 0, 1, 2 and 5 build and return a value,
 * and kinds 3, 4, 6, 7 and 8 hand off to perform and return Unit. Kind 9 or any other number
 * returns a certificate list from certificateList. A value of the wrong type for its kind fails
 * with ClassCastException at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST", "DEPRECATION_ERROR")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, kotlinx.serialization.InternalSerializationApi::class)

package app.compose.state

import androidx.compose.ui.node.A
import androidx.compose.ui.node.k
import androidx.compose.ui.node.lookaheadFlags
import androidx.compose.ui.node.lookaheadFlagsOrNull
import androidx.compose.ui.node.markNotPlaced
import androidx.compose.ui.node.p
import androidx.compose.ui.node.placingForAlignment
import androidx.compose.ui.node.r
import androidx.compose.ui.node.usage
import androidx.compose.ui.node.z
import gestures.scrollOffset
import node.innerCoordinator
import relocation.localRectOf
import node.measureResult
import node.nextPlaceOrder
import node.passState
import node.visitChildren
import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.serialization.encoding.Decoder
import feedback.Messages
import geometry.Bounds
import geometry.Offsets
import gestures.ViewportNode
import me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlinx.serialization.internal.TaggedDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Coordinates
import lazylayout.RangeKeyIndexMap
import me.pelnelor.nowinnews.domain.model.Article
import node.MeasureNode
import node.MeasurePassState
import node.MeasureStage
import node.OwnerHandle
import pager.PageContent
import pager.PageState
import androidx.customview.poolingcontainer.PoolingContainerListener
import relocation.RelocationNode
import kotlinx.serialization.DeserializationStrategy
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import unit.PackedSize
import androidx.customview.poolingcontainer.removePoolingContainerListener

// Zero-argument callback; [kind] selects what it does with the three captured values.
class DeferredAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {

    /**
     * Kind 9 works on a chain and host passed in directly; every other kind reads the chain from a
     * Handshake and the host from an Address URL.
     */
    fun certificateList(): List<*> = when (kind) {
        // With no cleaner set, the supplied chain is returned unchanged; either way every element
        // must be an X509Certificate or the map throws ClassCastException.
        9 -> {
            val cleaner = (first as CertificatePinner).certificateChainCleaner
            val certificates: List<Certificate> = if (cleaner != null) {
                cleaner.clean(second as List<Certificate>, third as String)
            } else {
                second as List<Certificate>
            }
            certificates.map { it as X509Certificate }
        }
        else -> {
            // Outside kind 9 a cleaner is required; a null certificateChainCleaner throws here.
            val cleaner = (first as CertificatePinner).certificateChainCleaner!!
            val certificates = (second as Handshake).peerCertificates
            // Only the host part of the address URL reaches the cleaner, without scheme or port.
            cleaner.clean(certificates, (third as Address).url.host)
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // The content is read from the State when invoke runs, so the provider gets the
            // current value, and the key map covers the list's current nearest range.
            val content = (first as State<*>).value as ListContent
            val listState = second as ListState
            val keyIndexMap = RangeKeyIndexMap(listState.scrollPosition.nearestRange.value as IntRange, content)
            ListItemProvider(listState, content, third as ItemScope, keyIndexMap)
        }
        // The count comes from calling the third lambda and converting through Number, so a Long
        // 3L and a Double 3.0 both become 3.
        1 -> PageContent(
            (first as State<*>).value as Function4<Any?, Any?, Any?, Any?, Unit>,
            (second as State<*>).value as ((Any?) -> Any)?,
            ((third as () -> Any?).invoke() as Number).toInt(),
        )
        2 -> {
            val relocationNode = first as RelocationNode
            // Returns null when localRectOf gives null; otherwise the rect is shifted by the
            // negated scroll offset that the viewport computes for it.
            val localRect = relocationNode.localRectOf(second as Coordinates, third as () -> Bounds?)
            val parentRect: Bounds?
            if (localRect != null) {
                val viewport = relocationNode.responder as ViewportNode
                // The check throws IllegalStateException with the message below while the viewport
                // size still compares equal to 0L.
                check(!PackedSize.areEqual(viewport.viewportSize, 0L)) {
                    "Expected BringIntoViewRequester to not be used before parents are placed."
                }
                parentRect = localRect.translate(Offsets.negate(viewport.scrollOffset(viewport.viewportSize, localRect)))
            } else {
                parentRect = null
            }
            parentRect
        }
        // Kinds 3, 4, 6, 7 and 8 do their work in perform, which switches on kind again; invoke
        // always returns Unit for them.
        3 -> {
            perform()
            Unit
        }
        4 -> {
            perform()
            Unit
        }
        5 -> {
            val reader = first as TaggedDecoder<*>
            val deserializer = second as DeserializationStrategy<*>
            // The reader is also cast to Decoder, so it must implement both types.
            deserializer.deserialize(reader as Decoder)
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
        // Kind 9 and every unlisted kind both reach certificateList, which alone separates kind 9
        // from the Handshake and Address path.
        9 -> certificateList()
        else -> certificateList()
    }

    /**
     * Only kinds 3, 4, 6 and 7 have their own branch; any other kind, including 8 from invoke,
     * takes the else branch.
     */
    fun perform() {
        when (kind) {
            3 -> {
                val node = first as MeasureNode
                val passState = node.passState
                var i = 0
                passState.nextPlaceOrder = 0
                // Remember the previous place order of every child and mark it as not placed yet.
                val vector = passState.layoutNode.r()
                val size = vector.size
                if (size > 0) {
                    val content = vector.content
                    var i1 = 0
                    do {
                        val child = (content[i1] as androidx.compose.ui.node.a_2).A.p!!
                        child.previousPlaceOrder = child.placeOrder
                        // Int.MAX_VALUE is the value the final loop reads as not placed again, so
                        // a child still holding it after placeChildren counts as skipped. A usage
                        // of 2 is switched to 3 before placement, and other usages stay.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i1 < size)
                }
                // The PRE_PLACE visit runs before placeChildren and the POST_PLACE visit after it,
                // bracketing the placement.
                node.visitChildren(MeasureStage.PRE_PLACE)
                val flags = node.innerCoordinator().lookaheadFlags
                // When the inner coordinator has lookahead flags, its placingForAlignment is
                // copied to each flagged child of the third value's layout node for placeChildren.
                // The loop after placement sets them back to false.
                if (flags != null) {
                    val placing = flags.placingForAlignment
                    val children = (third as MeasurePassState).layoutNode.k()
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val childFlags = (children[index] as androidx.compose.ui.node.a_2).z.innerCoordinator.lookaheadFlagsOrNull()
                        if (childFlags != null) {
                            childFlags.placingForAlignment = placing
                        }
                    }
                }
                (second as OwnerHandle).measureResult().placeChildren()
                if (node.innerCoordinator().lookaheadFlags != null) {
                    val children = (third as MeasurePassState).layoutNode.k()
                    val childCount = children.size
                    for (index in 0 until childCount) {
                        val childFlags = (children[index] as androidx.compose.ui.node.a_2).z.innerCoordinator.lookaheadFlagsOrNull()
                        if (childFlags != null) {
                            childFlags.placingForAlignment = false
                        }
                    }
                }
                // Children whose place order changed and that were not placed again get marked as not placed.
                val placedVector = node.passState.layoutNode.r()
                val placedSize = placedVector.size
                if (placedSize > 0) {
                    val content = placedVector.content
                    do {
                        val child = (content[i] as androidx.compose.ui.node.a_2).A.p!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // Example: previous 2 with current Int.MAX_VALUE means placed last pass
                        // but not this one, so markNotPlaced runs. If both are Int.MAX_VALUE, the
                        // child is left alone.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markNotPlaced()
                        }
                    } while (++i < placedSize)
                }
                node.visitChildren(MeasureStage.POST_PLACE)
            }
            4 -> {
                // The view and the first listener are cast to platform types, then both the
                // attach-state listener and the pooling container listener are detached.
                val view: View = first as androidx.compose.ui.platform.a_2
                view.removeOnAttachStateChangeListener(second as androidx.compose.ui.platform.f0_2)
                val listener = third as PoolingContainerListener
                view.removePoolingContainerListener(listener)
            }
            // The second state is set to false before the callback receives a DeleteBookmarkEvent
            // carrying the third state's current value, which must be a String or the cast throws.
            6 -> {
                (second as MutableState<Any?>).value = false
                (first as (Any?) -> Any?).invoke(DeleteBookmarkEvent((third as MutableState<*>).value as String))
            }
            7 -> {
                // Nothing runs for this kind.
            }
            else -> {
                // The fixed message is shown through the Context first, then the Article goes to
                // the callback held in second.
                Messages.showMessage(first as Context, "\u6536\u85cf\u6210\u529f")
                (second as (Any?) -> Any?).invoke(third as Article)
            }
        }
    }
}
