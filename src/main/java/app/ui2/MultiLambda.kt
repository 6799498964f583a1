/*
 * Runs one of several behaviours chosen by the integer kind fixed at construction, reading the two
 * captured values as inputs whose types depend on that kind. Kind 0 tracks and consumes a pointer
 * change. Kind 2 measures through a subcompose scope. Kinds 1 and 3 to 12 treat the arguments as a
 * Composer and change flags and emit UI. Any other kind builds a share event. Each composable
 * branch skips when its flags allow, brackets its body with optional trace events, and closes
 * every group or node it opens in reverse order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class,
    androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui2

import androidx.navigation.compose.o
import lazylayout.indexOf
import lazylayout.itemCount
import lazylayout.keyAt
import lazylayout.lastIndex
import lazylayout.stateHolder
import material.contentStyle
import selection.currentSelection
import selection.hasFocus
import selection.hasSelection
import uinode.nodeFactory
import uinode.setCompositeKeyHash
import uinode.setLocalMap
import uinode.setMeasurePolicy
import app.ui.MultiTaskLambda
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.cards.ShareCardEvent
import ui.lambda.ComposeLambdaDispatcher
import blocks.StateLayerBlock
import app.compose.NewsComposables
import effects.DisposeEffectBlock
import geometry.PackedOffset
import gesture.PointerTracking
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layoutbase.AlignmentBlocks
import layoutbase.Arrangements
import layoutbase.ContentPadding
import layoutbase.InsetsHolder
import layoutbase.PlainLayout
import layoutbase.RowPolicies
import layoutbase.RowScopeImpl
import layoutbase.SpacedArrangement
import lazyitem.ItemContents
import lazylayout.CachedItemContent
import lazylayout.ItemContentFactory
import lazylayout.ItemProvider
import lazylayout.MeasureScopeImpl
import lazylayout.SaveableStateHolderWrapper
import material.BarSizes
import material.ButtonSizes
import material.ItemColors
import material.ShapeTokens
import material.TextStyles
import material.TypographySet
import measure.MeasureOutcome
import measure.PositionedElement
import measure.SubcomposeNodeState
import measure.SubcomposeScope
import androidx.navigation.NavBackStackEntry
import pointer.PointerChange
import app.ui.input.PointerInputs
import popup.PopupContent
import popup.PopupPolicy
import popup.PopupSemantics
import popup.PopupView
import popup.PositionCallback
import props.NavigationProperties
import selection.HandleDragObserver
import selection.HandlePointerInput
import selection.HandlePositionBlock
import selection.HandlePositionProvider
import selection.NodeUpdates
import selection.SelectionController
import androidx.compose.ui.semantics.semantics
import shared.SharedComposables
import androidx.compose.foundation.text.TextDragObserver
import uimodifier.Alignments
import uimodifier.EmptyModifier
import uinode.UiNode
import unit.LayoutConstraints
import velocity.VelocityRecorder

/**
 * Lambda whose behaviour depends on [kind]; captured values are stored in
 * [capturedFirst] and [capturedSecond].
 */
@Suppress("UNCHECKED_CAST")
class MultiLambda(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Dispatches on kind. The casts succeed only when the caller passes the argument types that
     * the branch expects, so each kind must be paired with matching arguments, or a
     * ClassCastException is thrown.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Kind 0: capturedFirst must be a VelocityRecorder and capturedSecond a LongRef. The
            // change is added to the tracker before it is consumed, and the packed offset
            // overwrites whatever the reference held, so only the latest offset survives.
            0 -> {
                val change = p1 as PointerChange
                val offset = (p2 as PackedOffset).packedValue
                PointerTracking.addToTracker(capturedFirst as VelocityRecorder, change)
                change.consume()
                (capturedSecond as Ref.LongRef).element = offset
                Unit
            }
            // Kind 2: the item content factory in capturedFirst is combined with the subcompose
            // scope to form a measure scope. The raw constraints are unwrapped and rewrapped for
            // the captured measure function, whose result must be a MeasureOutcome.
            2 -> {
                val scope = p1 as SubcomposeScope
                val constraints = (p2 as LayoutConstraints).value
                val measureScope = MeasureScopeImpl(capturedFirst as ItemContentFactory, scope)
                (capturedSecond as Function2<Any?, Any?, Any?>).invoke(measureScope, LayoutConstraints(constraints)) as MeasureOutcome
            }
            // Composable kinds go to the overload below, with the boxed flag number converted to
            // Int; kind 12 lands in that overload's final branch.
            1, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            else -> {
                // Any kind not listed above, including negative values and values above 12,
                // expects a Bitmap and a file path. The captured handler receives a ShareCardEvent
                // that also carries the captured Context.
                val bitmap = p1 as Bitmap
                val filePath = p2 as String
                (capturedFirst as Function1<Any?, Any?>).invoke(ShareCardEvent(capturedSecond as Context, bitmap, filePath))
                Unit
            }
        }
    }

    /**
     * Emits UI for the composable kinds. Each branch skips its body only when the masked change
     * flags equal 2 and the composer reports skipping. For example, flags 2 or 6 give 2 under both
     * the 0xb and 3 masks, so the body may be skipped, while flags 8 gives 8 and the body always
     * runs.
     */
    fun invoke(composer: Composer, flags: Int) {
        // Row scope, vertical alignment and the empty base modifier are shared by the row and
        // popup branches below.
        val rowScope = RowScopeImpl.instance
        val verticalAlignment = Alignments.rowVertical
        val modifier = EmptyModifier.instance
        when (kind) {
            // Kind 1: composes one lazy item, identified by the cached content's key, and uses the
            // cached index only as a fast first guess.
            1 -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Trace events are emitted only while tracing is active, and each start is matched
                // by an end at the close of the branch.
                if (isTraceInProgress()) {
                    traceEventStart(1403994769, flags, -1,
                        "androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.createContentLambda.<anonymous> (LazyLayoutItemContentFactory.kt:91)")
                }
                val factory = capturedFirst as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val content = capturedSecond as CachedItemContent
                // The cached index can be stale after items are inserted, removed or moved, so it
                // is checked against the count and the key before use.
                var index = content.lastIndex
                val itemCount = provider.itemCount()
                val key = content.key
                // Re-resolve the index when the cached one no longer points at this key
                if (index >= itemCount || provider.keyAt(index) != key) {
                    // Example: a cached index of 5 with an item count of 3 fails the bound check,
                    // so indexOf searches by key. A result of 2 updates the cache, while -1 leaves
                    // the old cached index untouched.
                    index = provider.indexOf(key)
                    if (index != -1) {
                        content.lastIndex = index
                    }
                }
                // The reusable group takes presence as its data key. changed(present) tells
                // deactivateToEndGroup whether presence has just flipped, so a key missing from
                // the provider deactivates the item's content instead of composing it.
                val present = index != -1
                composer.startReusableGroup(207, present)
                val presenceChanged = composer.changed(present)
                if (present) {
                    // The item is composed with the resolved index, its key and the factory's
                    // state holder.
                    ItemContents.skippableItem(provider, factory.stateHolder, index, content.key, composer, 0)
                } else {
                    composer.deactivateToEndGroup(presenceChanged)
                }
                composer.endReusableGroup()
                // Keying the effect on the item key restarts it when the key changes. Its disposal
                // work is the DisposeEffectBlock bound to this cached content.
                DisposableEffect(key, DisposeEffectBlock(content, 13), composer, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 3: supplies a saveable state holder to the captured content through the
            // wrapper.
            3 -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1863926504, flags, -1,
                        "androidx.compose.foundation.lazy.layout.LazySaveableStateHolderProvider.<anonymous> (LazySaveableStateHolder.kt:49)")
                }
                val wrapper = capturedFirst as SaveableStateHolderWrapper
                // The holder is stored on the wrapper before the content runs, so the content,
                // which receives the wrapper, already finds its wrapped holder set for this
                // composition.
                val holder = rememberSaveableStateHolder(composer, 0)
                wrapper.wrappedHolder = holder
                (capturedSecond as Function3<Any?, Composer, Int, Any?>).invoke(wrapper, composer, 8)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 4: composes the captured content first, then draws selection handles from the
            // SelectionController on top of it.
            4 -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1375295262, flags, -1,
                        "androidx.compose.foundation.text.selection.SelectionContainer.<anonymous>.<anonymous>.<anonymous> (SelectionContainer.kt:102)")
                }
                (capturedFirst as Function2<Composer, Int, Any?>).invoke(composer, 0)
                val manager = capturedSecond as SelectionController
                // Handles are drawn only when the controller has focus and holds a selection whose
                // start and end differ. A collapsed or absent selection draws none.
                if (manager.hasFocus() && manager.hasSelection()) {
                    val selection = manager.currentSelection()
                    if (selection != null && selection.start != selection.end) {
                        // The selection is read again and null-checked before the loop uses it.
                        val current = manager.currentSelection()
                        if (current != null) {
                            // Two passes are made: true for the start handle and false for the end
                            // handle.
                            val handles = listOf(true, false)
                            val size = handles.size
                            for (index in 0 until size) {
                                val isStart = handles[index]
                                val observerKey: Any? = isStart
                                // Each handle remembers its drag observer in its own group keyed
                                // on isStart, so the observer is rebuilt only when that key
                                // changes or nothing has been stored yet.
                                composer.startReplaceableGroup(1157296644)
                                val observerKeyChanged = composer.changed(observerKey)
                                var observer = composer.rememberedValue()
                                if (observerKeyChanged || observer == Composer.Empty) {
                                    observer = HandleDragObserver(isStart, manager)
                                    composer.updateRememberedValue(observer)
                                }
                                composer.endReplaceableGroup()
                                val dragObserver = observer as TextDragObserver
                                val positionKey: Any? = isStart
                                composer.startReplaceableGroup(1157296644)
                                val positionKeyChanged = composer.changed(positionKey)
                                var position = composer.rememberedValue()
                                if (positionKeyChanged || position == Composer.Empty) {
                                    // The start handle gets HandlePositionBlock variant 0 and the
                                    // end handle variant 1. The block is remembered in the same
                                    // way as the observer.
                                    position = if (isStart) HandlePositionBlock(manager, 0) else HandlePositionBlock(manager, 1)
                                    composer.updateRememberedValue(position)
                                }
                                composer.endReplaceableGroup()
                                val positionBlock = position as Function0<Any?>
                                // The direction comes from the anchor of the handle being drawn,
                                // and handlesCrossed is passed through unchanged.
                                val direction = (if (isStart) current.start else current.end).direction
                                // The same remembered observer serves both as the pointer-input
                                // key and inside the HandlePointerInput block.
                                SharedComposables.selectionHandle(HandlePositionProvider(positionBlock), isStart, direction,
                                    current.handlesCrossed,
                                    PointerInputs.pointerInput(modifier, dragObserver, HandlePointerInput(dragObserver, null)),
                                    composer, 0)
                            }
                        }
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 5: lays out the captured row content in a single node. Its modifier is built
            // from the base modifier, the ButtonSizes minimums and the captured ContentPadding.
            5 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1327513942, flags, -1,
                        "androidx.compose.material3.Button.<anonymous>.<anonymous> (Button.kt:134)")
                }
                val rowModifier = androidx.compose.foundation.layout.b_2.h(
                    androidx.compose.foundation.layout.c_2.a(modifier, ButtonSizes.minWidth, ButtonSizes.minHeight),
                    capturedFirst as ContentPadding)
                val arrangement = Arrangements.buttonArrangement
                val content = capturedSecond as Function3<Any?, Composer, Int, Any?>
                composer.startReplaceableGroup(693286680)
                // The measure policy comes from the button arrangement and vertical alignment. The
                // groups opened here and on the next lines are closed in reverse order after
                // endNode, and a mismatch would corrupt the composer's slot table.
                val measurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.i(rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A node is created only while inserting. On recomposition the existing node is
                // reused, and the updater writes only the properties that changed.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<UiNode>(composer)
                updater.set(measurePolicy, UiNode.setMeasurePolicy)
                updater.set(currentCompositionLocalMap, UiNode.setLocalMap)
                val setHash = UiNode.setCompositeKeyHash
                // The composite key hash is written on insertion, or when it differs from the
                // remembered value, so it is not rewritten on every recomposition.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                }
                // The value derived from the row modifier is invoked with a skippable updater
                // before the children are composed.
                materialized.invoke(SkippableUpdater<UiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Children are composed with the row scope, and the flag value 6 is passed through
                // as given.
                content.invoke(rowScope, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 6: hands the captured typography's content style and the captured content to
            // TextStyles.provide.
            6 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1066563262, flags, -1,
                        "androidx.compose.material3.MaterialTheme.<anonymous> (MaterialTheme.kt:71)")
                }
                TextStyles.provide((capturedFirst as TypographySet).contentStyle,
                    capturedSecond as Function2<Composer, Int, Any?>, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 7: repeats kind 5's node sequence. Here the modifier is built from the base
            // modifier, insets padding from the captured InsetsHolder, BarSizes.height and the bar
            // semantics, and items are spaced by BarSizes.itemSpacing.
            7 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(105663120, flags, -1,
                        "androidx.compose.material3.NavigationBar.<anonymous> (NavigationBar.kt:115)")
                }
                val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                val insets = capturedFirst as InsetsHolder
                val barModifier = androidx.compose.foundation.layout.c_2.b(
                        SharedComposables.insetsPadding(fillModifier, ComposeLambdaDispatcher(insets, 3)), BarSizes.height, 1)
                    .semantics(false, NavigationProperties.barBlock)
                val spacing = BarSizes.itemSpacing
                val arrangement = SpacedArrangement(spacing, true, AlignmentBlocks.barAlignment)
                val content = capturedSecond as Function3<Any?, Composer, Int, Any?>
                composer.startReplaceableGroup(693286680)
                val measurePolicy = RowPolicies.measurePolicy(arrangement, verticalAlignment, composer, 54)
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.i(barModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<UiNode>(composer)
                updater.set(measurePolicy, UiNode.setMeasurePolicy)
                updater.set(currentCompositionLocalMap, UiNode.setLocalMap)
                val setHash = UiNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                }
                materialized.invoke(SkippableUpdater<UiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content.invoke(rowScope, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 8: emits a plain layout tagged "indicator". It uses a layer block that reads
            // the captured State, and a background in the captured colors' indicatorColor with a
            // shape resolved by ShapeTokens.
            8 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-474426875, flags, -1,
                        "androidx.compose.material3.NavigationBarItem.<anonymous>.<anonymous> (NavigationBar.kt:250)")
                }
                val indicatorModifier = androidx.compose.ui.layout.a_2.h(modifier, "indicator")
                composer.startReplaceableGroup(1844203561)
                val state = capturedFirst as State<*>
                // The StateLayerBlock is remembered and rebuilt only when the State argument
                // reports a change, so recomposition reuses the same block.
                val stateChanged = composer.changed(state)
                var block = composer.rememberedValue()
                if (stateChanged || block == Composer.Empty) {
                    block = StateLayerBlock(state, 3)
                    composer.updateRememberedValue(block)
                }
                val layerBlock = block as Function1<Any?, Any?>
                composer.endReplaceableGroup()
                val layered = androidx.compose.ui.graphics.a_2.l(indicatorModifier, layerBlock)
                val color = (capturedSecond as ItemColors).indicatorColor
                PlainLayout.layout(androidx.compose.foundation.a_2.c(layered, color, ShapeTokens.resolve(5, composer)),
                    composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 9: composes the captured content only while the subcompose node's active state
            // is true. Otherwise the reusable group is deactivated rather than composed.
            9 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(-1750409193, flags, -1,
                        "androidx.compose.ui.layout.LayoutNodeSubcompositionsState.subcompose.<anonymous>.<anonymous>.<anonymous> (SubcomposeLayout.kt:478)")
                }
                val active = (capturedFirst as SubcomposeNodeState).activeState.value as Boolean
                val content = capturedSecond as Function2<Composer, Int, Any?>
                composer.startReusableGroup(207, active)
                val activeChanged = composer.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    composer.deactivateToEndGroup(activeChanged)
                }
                composer.endReusableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 10: builds the popup layout node. It is positioned through a callback on the
            // captured PopupView and filled with content that reads the captured State.
            10 -> if ((flags and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1302892335, flags, -1,
                        "androidx.compose.ui.window.Popup.<anonymous>.<anonymous>.<anonymous> (AndroidPopup.android.kt:250)")
                }
                val semanticsModifier = modifier.semantics(false, PopupSemantics.block)
                composer.startReplaceableGroup(1511665070)
                val popupView = capturedFirst as PopupView
                // changedInstance compares by identity, so a different PopupView instance always
                // gets a fresh PositionCallback, even when it is equal to the old one.
                val instanceChanged = composer.changedInstance(popupView)
                var callback = composer.rememberedValue()
                if (instanceChanged || callback == Composer.Empty) {
                    callback = PositionCallback(popupView, 1)
                    composer.updateRememberedValue(callback)
                }
                val onPositioned = callback as Function1<Any?, Any?>
                composer.endReplaceableGroup()
                // Hidden until the popup position can be calculated
                val popupModifier = androidx.compose.ui.draw.a_2.a(semanticsModifier.then(PositionedElement(onPositioned)),
                    if (popupView.canCalculatePosition) 1.0f else 0.0f)
                // The popup body is wrapped with composableLambda around a PopupContent bound to
                // the captured State, then invoked inside the node below.
                val content = composableLambda(composer, 606497925, true, PopupContent(capturedSecond as State<*>, 2))
                composer.startReplaceableGroup(1406149896)
                // The shared PopupPolicy instance serves as the measure policy in place of a row
                // policy. The node and group sequence after it matches kind 5.
                val measurePolicy = PopupPolicy.instance
                composer.startReplaceableGroup(-1323940314)
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val nodeFactory = UiNode.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.i(popupModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<UiNode>(composer)
                updater.set(measurePolicy, UiNode.setMeasurePolicy)
                updater.set(currentCompositionLocalMap, UiNode.setLocalMap)
                val setHash = UiNode.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    NodeUpdates.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setHash)
                }
                materialized.invoke(SkippableUpdater<UiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                content.invoke(composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Kind 11: after the usual skip check, passes the captured NavBackStackEntry and the
            // composer on, with flag 8.
            11 -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (capturedFirst as androidx.navigation.compose.h_2).o.invoke(capturedSecond as NavBackStackEntry, composer, 8)
            }
            else -> if ((flags and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Kind 12, and any other value that reaches this overload, renders an OK text
                // button whose click handler combines both captured actions.
                if (isTraceInProgress()) {
                    traceEventStart(1633961588, flags, -1,
                        "me.newsdev.nowinnews.presentation.common.SelectDialog.<anonymous> (SelectDialog.kt:20)")
                }
                composer.startReplaceableGroup(-2015693075)
                val firstAction = capturedFirst as Function0<Any?>
                val firstChanged = composer.changed(firstAction)
                val secondAction = capturedSecond as Function0<Any?>
                // The non-short-circuit or makes sure changed is called for both actions on every
                // pass. Skipping the second call when the first reports a change would shift the
                // composer's slot reads.
                val invalid = firstChanged or composer.changed(secondAction)
                var action = composer.rememberedValue()
                if (invalid || action == Composer.Empty) {
                    // The click handler is a MultiTaskLambda of kind 23 over both captured
                    // actions. It is rebuilt only when either action changes, and it is reused
                    // across recompositions otherwise.
                    action = MultiTaskLambda(23, firstAction, secondAction)
                    composer.updateRememberedValue(action)
                }
                val onClick = action as Function0<Any?>
                composer.endReplaceableGroup()
                // The button receives null, the literal label, the remembered handler and the flag
                // values 48 and 1.
                NewsComposables.textButton(null, "OK", onClick, composer, 48, 1)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
