/*
 * Short names and accessors for Compose UI's lookahead layout internals, used when laying out
 * children. Each accessor reads or writes the library object itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package node

import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LookaheadDelegate

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias MeasureNode = LayoutNodeLayoutDelegate.LookaheadPassDelegate
internal typealias MeasurePassState = LayoutNodeLayoutDelegate
internal typealias OwnerHandle = LookaheadDelegate

/** The two alignment-line passes around the children's placement in layoutChildren. */
enum class MeasureStage { PRE_PLACE, POST_PLACE }

/** The layout delegate that owns this lookahead pass. */
internal val LayoutNodeLayoutDelegate.LookaheadPassDelegate.passState: LayoutNodeLayoutDelegate
    get() = innerCoordinator.layoutNode.layoutDelegate

/** The alignment-line owners' update before (PRE_PLACE) or after (POST_PLACE) the placement. */
internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.visitChildren(stage: MeasureStage) =
    forEachChildAlignmentLinesOwner {
        // PRE_PLACE clears each child's used-during-parent-layout flag so that placement can set
        // it afresh. POST_PLACE then saves the outcome as the previous value. Running POST_PLACE
        // without PRE_PLACE first would save the flag left over from an earlier pass.
        if (stage == MeasureStage.PRE_PLACE) {
            it.alignmentLines.usedDuringParentLayout = false
        } else {
            it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
        }
    }

internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.innerCoordinator() = innerCoordinator

/**
 * Reads and writes the delegate's counter for the next child's lookahead place order.
 */
internal var LayoutNodeLayoutDelegate.nextPlaceOrder
    get() = nextChildLookaheadPlaceOrder
    set(value) { nextChildLookaheadPlaceOrder = value }

/**
 * The lookahead delegate's current measure result.
 */
internal fun LookaheadDelegate.measureResult() = measureResult
