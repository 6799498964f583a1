/*
 * Gives code in this package short accessors to LayoutNode internals: the modifier node chain with
 * its head and tail, the layout and lookahead pass delegates, the child lists and the
 * coordinators' lookahead delegates. usage maps UsageByParent to its ordinal plus one and back.
 * Setting 1 selects the first entry, and setting 0 throws on entries[-1].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package androidx.compose.ui.node

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias a_2 = LayoutNode

internal val LayoutNode.z get() = nodes
internal val NodeChain.e get() = head
internal val NodeChain.d get() = tail

internal val LayoutNode.A get() = layoutDelegate
internal val LayoutNodeLayoutDelegate.p get() = lookaheadPassDelegate
internal fun LayoutNode.r() = _children
internal fun LayoutNode.k() = children

/** How the parent uses the child, as R8 unboxed the enum: its ordinal plus one. */
internal var LayoutNodeLayoutDelegate.LookaheadPassDelegate.usage: Int
    get() = measuredByParent.ordinal + 1
    set(value) { measuredByParent = LayoutNode.UsageByParent.entries[value - 1] }

internal fun LayoutNodeLayoutDelegate.LookaheadPassDelegate.markNotPlaced() = markSubtreeAsNotPlaced()

internal fun NodeCoordinator.lookaheadFlagsOrNull() = lookaheadDelegate
internal val NodeCoordinator.lookaheadFlags get() = lookaheadDelegate
internal var LookaheadDelegate.placingForAlignment
    get() = isPlacingForAlignment
    set(value) { isPlacingForAlignment = value }
