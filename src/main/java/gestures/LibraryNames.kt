/*
 * Names foundation's fling and content-in-view types, and forwards ContentInViewNode's internal
 * relocationOffset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package gestures

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
/**
 * scrollOffset differs from relocationOffset only in argument order: scrollOffset(size, rect)
 * calls relocationOffset(rect, size).
 */
internal typealias ViewportNode = ContentInViewNode

/** ContentInViewNode.relocationOffset, with the size first as the copy passes it. */
internal fun ContentInViewNode.scrollOffset(size: IntSize, rect: Rect) = relocationOffset(rect, size)
