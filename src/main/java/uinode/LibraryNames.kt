/*
 * Exposes the layout node's companion members under readable names. The suppressions make these
 * members visible. nodeFactory creates a node. The three setters apply a measure policy, the
 * resolved composition locals and a composite key hash to a node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package uinode

import androidx.compose.ui.node.ComposeUiNode

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias UiNode = ComposeUiNode

internal val ComposeUiNode.Companion.nodeFactory get() = Constructor
internal val ComposeUiNode.Companion.setMeasurePolicy get() = SetMeasurePolicy
internal val ComposeUiNode.Companion.setLocalMap get() = SetResolvedCompositionLocals
internal val ComposeUiNode.Companion.setCompositeKeyHash get() = SetCompositeKeyHash
