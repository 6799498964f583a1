/*
 * Bundles several unrelated Compose bodies into one two-argument function object, picked by the
 * integer branch, with value, state and callback cast differently by each branch. Branch 0
 * measures: it splits a width into four grid cell sizes and positions. Every other branch goes
 * through the composable overload, which emits a selection container, a padded and aligned box, an
 * outlined container, a forward to w1_2.a, or a remembered confirm button. The secondary
 * constructor fixes branch 3 and reorders its arguments to match what that branch casts. Each
 * composable branch either skips to its group end or runs its body between optional trace events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose2

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import app.text.selection.draggingHandle
import selection.hasFocus
import app.text.selection.isInTouchMode
import app.text.selection.selection
import app.ui.compose.arrange
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.n1_2
import androidx.compose.ui.platform.w1_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.compose.ComposeHelpers
import app.compose.NewsComposables
import app.compose.state.DeferredAction
import app.text.selection.ClearSelectionGesture
import app.text.selection.NodeHelpers
import app.text.selection.SelectionAction
import app.text.selection.SelectionController
import app.text.selection.SelectionEventHandler
import app.text.selection.SelectionGestureHandler
import app.ui.compose.BoxLayouts
import app.ui.compose.ContentPadding
import app.ui.compose.FlingSource
import androidx.compose.ui.Alignment
import app.ui.foundation.MagnifierSupport
import app.ui.foundation.OutlineCutout
import androidx.compose.ui.geometry.Size
import app.ui.input.PointerInputs
import app.ui.material.DialogSpacing
import app.ui.material.TextFieldDimensions
import ui.lambda.ComposeLambdaDispatcher
import app.ui.node.NodeSetters
import app.ui2.MultiLambda
import app.util.ComposeUtils
import me.pelnelor.nowinnews.R

/**
 * The three untyped slots mean different things per branch, and each branch casts them to what its
 * body needs. A branch given the wrong argument types fails with a ClassCastException when
 * invoked.
 */
class ComposeBranchLambda(
    val value: Any?,
    val state: Any?,
    val callback: Any?,
    val branch: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds branch 3 with padding in value, the state in state and the content lambda in
     * callback, which is the order branch 3 casts them back in. The parameter order here differs
     * from the primary constructor's.
     */
    constructor(state: MutableState<*>, padding: ContentPadding, content: Function2<*, *, *>) :
        this(padding, state, content, 3)

    /**
     * Branch 0 takes Density and Constraints and returns a GridCellSlots. Every other branch
     * expects a Composer and a changed-flags number and returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (branch) {
            0 -> {
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded maximum width cannot be divided into four cells, so the branch
                // throws before doing any arithmetic on it.
                if (constraints.maxWidth == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val padding = value as ContentPadding
                // Layout direction is fixed to Ltr for both padding lookups and for the arrange
                // call below.
                val layoutDirection = LayoutDirection.Ltr
                val startPadding = androidx.compose.foundation.layout.b_2.e(padding, layoutDirection)
                // horizontalPadding is the sum of the two b_2 results for this padding. It is
                // rounded to pixels once, then subtracted from the maximum width.
                val horizontalPadding = androidx.compose.foundation.layout.b_2.d(padding, layoutDirection) + startPadding
                val availableWidth = constraints.maxWidth - with(density) { horizontalPadding.roundToPx() }
                val arrangement = callback as FlingSource
                val spacing = with(density) { arrangement.spacing.roundToPx() }
                // Four equal cells; the remainder goes one pixel each to the first cells.
                val cellsWidth = availableWidth - 3 * spacing
                // Example: availableWidth 1000 and spacing 10 give cellsWidth 970, cellWidth 242
                // and remainder 2, so the sizes are 243, 243, 242, 242, which sum back to 970. If
                // cellsWidth is negative, Kotlin's truncating division makes the remainder zero or
                // negative, so no cell gets the extra pixel.
                val cellWidth = cellsWidth / 4
                val remainder = cellsWidth % 4
                val sizes = ArrayList<Int>(4)
                for (i in 0 until 4) {
                    sizes.add((if (i < remainder) 1 else 0) + cellWidth)
                }
                val cellSizes = sizes.toIntArray()
                // positions starts as zeros, one slot per cell, and is handed to arrange together
                // with the sizes and available width. Both arrays then go into the returned
                // GridCellSlots.
                val positions = IntArray(cellSizes.size)
                arrangement.arrange(density, availableWidth, cellSizes, layoutDirection, positions)
                GridCellSlots(cellSizes, positions)
            }
            else -> {
                // Non-zero branches reuse the composable overload, and toInt lets any boxed Number
                // serve as the changed flags.
                invoke(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
        }
    }

    /**
     * modifier starts as the empty Modifier and is replaced only in branch 1, when the magnifier
     * is added. topStart is the alignment both box measure policies receive.
     */
    fun invoke(composer: Composer, changed: Int) {
        val topStart = Alignment.TopStart
        var modifier: Modifier = Modifier
        when (branch) {
            1 -> {
                // The body is skipped only when the masked changed bits equal 2 and the composer
                // allows skipping; otherwise it runs in full.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart runs only while tracing is active. The matching
                    // traceEventEnd is guarded by the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(935424596, changed, -1, "androidx.compose.foundation.text.selection.SelectionContainer.<anonymous>.<anonymous> (SelectionContainer.kt:101)")
                    }
                    val outerModifier = value as Modifier
                    val manager = state as SelectionController
                    // The same SelectionAction instance goes to the gesture handler below. The
                    // SelectionEventHandler instances differ only by their integer argument, 4
                    // through 7.
                    val gestureCallback = SelectionAction(manager, 3)
                    val focusedModifier = androidx.compose.foundation.b_2.a(
                        null,
                        androidx.compose.ui.focus.a_2.t(
                            androidx.compose.ui.focus.a_2.j(
                                androidx.compose.ui.layout.a_2.j(
                                    if (manager.hasFocus()) {
                                        // Selection pointer input is attached only while the
                                        // manager reports focus. Without focus, the empty Modifier
                                        // passes unchanged into the a_2 chain.
                                        PointerInputs.pointerInput(modifier, Unit, SelectionGestureHandler(manager, gestureCallback, null))
                                    } else {
                                        modifier
                                    },
                                    SelectionEventHandler(manager, 4)
                                ),
                                manager.focusRequester
                            ),
                            SelectionEventHandler(manager, 5)
                        ),
                        true
                    )
                    val clearHandler = SelectionEventHandler(manager, 6)
                    // A clear gesture with a fixed key is layered over the focus chain, and key
                    // events go to one more SelectionEventHandler.
                    val keyModifier = PointerInputs.pointerInput(focusedModifier, 8675309, ClearSelectionGesture(clearHandler, null))
                        .onKeyEvent(SelectionEventHandler(manager, 7) as (KeyEvent) -> Boolean)
                    // The magnifier is added only when a handle is being dragged, the manager is
                    // in touch mode, a selection exists with start differing from end, and
                    // MagnifierSupport reports support. In every other case modifier stays the
                    // empty Modifier.
                    if (manager.draggingHandle() != null && manager.isInTouchMode()) {
                        val selection = manager.selection()
                        if (selection != null && selection.start != selection.end && MagnifierSupport.isSupported()) {
                            modifier = ComposeUtils.composedModifier(modifier, ComposeLambdaDispatcher(manager, 6))
                        }
                    }
                    // The chain applies outerModifier first, then the key and gesture chain, then
                    // the optional magnifier. The child content is wrapped in a composableLambda
                    // holding a MultiLambda over the callback and manager.
                    @Suppress("UNCHECKED_CAST")
                    ComposeUtils.simpleLayout(
                        outerModifier.then(keyModifier.then(modifier)),
                        composableLambda(
                            composer, 1375295262, true,
                            MultiLambda(4, callback as Function2<Composer, Int, Unit>, manager)
                        ),
                        composer, 48, 0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(434448772, changed, -1, "androidx.compose.material3.AlertDialogContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AlertDialog.kt:77)")
                    }
                    val paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, DialogSpacing.titlePadding)
                    // Any non-null state centres the content horizontally. A null state keeps it
                    // at the start edge.
                    val alignment = if (state as Function2<*, *, *>? == null) Alignment.Start else Alignment.CenterHorizontally
                    val alignedModifier = paddedModifier.then(HorizontalAlignElement(alignment))
                    @Suppress("UNCHECKED_CAST")
                    val content = callback as Function2<Composer, Int, Unit>
                    // Groups must open in this order: outer replaceable group, inner replaceable
                    // group, reusable node, content group. The closing calls below unwind them in
                    // reverse, and any mismatch would leave the composer's groups unbalanced.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = NodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a_2.i(alignedModifier)
                    // The applier's type is checked before any node is emitted, and invalidApplier
                    // is called when it is not an Applier.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is created from nodeFactory only while inserting. On
                    // recomposition the existing node is reused, and only the updater calls below
                    // change it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from the current hash, so an unchanged hash is not rewritten
                    // on recomposition.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The materializer applies alignedModifier to the node before the content runs
                    // inside its own replaceable group.
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    content(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1902535592, changed, -1, "androidx.compose.material3.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:224)")
                    }
                    // The modifier carries the "Container" string. The label size held in the
                    // MutableState is passed as its packed long, together with the padding, into
                    // OutlineCutout.
                    val containerModifier = androidx.compose.ui.layout.a_2.h(modifier, "Container")
                    val labelSize = ((state as MutableState<*>).value as Size).packedValue
                    val padding = value as ContentPadding
                    val textFieldPadding = TextFieldDimensions.padding
                    val outlinedModifier = androidx.compose.ui.draw.a_2.f(containerModifier, OutlineCutout(padding, labelSize))
                    @Suppress("UNCHECKED_CAST")
                    val content = callback as Function2<Composer, Int, Unit>
                    composer.startReplaceableGroup(733328855)
                    // This is the same node-emission sequence as branch 2, except the measure
                    // policy is requested with true instead of false and with flags 48.
                    val measurePolicy = BoxLayouts.rememberMeasurePolicy(topStart, true, composer, 48)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val nodeFactory = NodeSetters.nodeFactory
                    val materializer = androidx.compose.ui.layout.a_2.i(outlinedModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(localMap, NodeSetters.setCompositionLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        NodeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    content(composer, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(1471621628, changed, -1, "androidx.compose.ui.platform.ProvideAndroidCompositionLocals.<anonymous> (AndroidCompositionLocals.android.kt:125)")
                    }
                    // Apart from tracing, this branch forwards the view, the n1_2 value and the
                    // content lambda to w1_2.a.
                    @Suppress("UNCHECKED_CAST")
                    w1_2.a(value as AndroidComposeView, state as n1_2, callback as Function2<Composer, Int, Unit>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(-1649915197, changed, -1, "com.example.nowinnews.presentation.bookmark.BookmarkScreen.<anonymous> (BookmarkScreen.kt:119)")
                    }
                    // The label comes from the confirm string resource, read through the composer.
                    val title = ComposeHelpers.stringResource(R.string.confirm, composer)
                    // The remember logic sits in its own replaceable group, so its slot stays at a
                    // fixed position across recompositions.
                    composer.startReplaceableGroup(1832169542)
                    val onResult = value as Function1<*, *>
                    // Only onResult is checked with changed. A new DeferredAction is built when
                    // that lambda changes or when nothing has been remembered yet
                    // (Composer.Empty); otherwise the remembered action, holding the states from
                    // its creation, is reused.
                    val key = composer.changed(onResult)
                    val firstState = state as MutableState<*>
                    val secondState = callback as MutableState<*>
                    var remembered = composer.rememberedValue()
                    if (key || remembered == Composer.Empty) {
                        remembered = DeferredAction(onResult, firstState, secondState, 6)
                        composer.updateRememberedValue(remembered)
                    }
                    val confirmAction = remembered as Function0<*>
                    composer.endReplaceableGroup()
                    NewsComposables.textButton(null, title, confirmAction, composer, 0, 1)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}
