/*
 * Adds an extension that gives a child's rectangle in the coordinates of the bring-into-view node,
 * and gives the node type a readable alias.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package relocation

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias RelocationNode = BringIntoViewResponderNode

/**
 * BringIntoViewResponderNode.bringChildIntoView's local localRect() (BringIntoViewResponder.kt),
 * which Kotlin cannot call: the child's bounds in the node's own coordinates, or null while either
 * side is not placed.
 */
internal fun BringIntoViewResponderNode.localRectOf(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?): Rect? {
    // Returns null while the node itself has no layout coordinates.
    val layoutCoordinates = this.layoutCoordinates ?: return null
    if (!childCoordinates.isAttached) return null
    // boundsProvider gives the rectangle in the child's own coordinates. A null result also ends
    // in null.
    val childBounds = boundsProvider() ?: return null
    // The offset is the top-left of the child's box in the node, with clipping ignored. For
    // example, bounds of 0,0,10,10 with the child's box at 30,40 give 30,40,40,50.
    return childBounds.translate(layoutCoordinates.localBoundingBoxOf(childCoordinates, false).topLeft)
}
