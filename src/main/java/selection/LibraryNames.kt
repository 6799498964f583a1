/*
 * Gives SelectionManager a readable alias and plain functions over its members. They cover its
 * focus, whether the selection is more than a point, the current selection and the drag observer
 * of either handle. The composite-key-hash part of Updater.set is forwarded to NodeHelpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package selection

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias SelectionController = SelectionManager

internal fun SelectionManager.hasFocus() = hasFocus

/** A selection that is not collapsed to a point. */
internal fun SelectionManager.hasSelection() = !isTriviallyCollapsedSelection()
/**
 * The manager's selection, of nullable type Selection.
 */
internal fun SelectionManager.currentSelection() = this.selection

/** The drag observer of the start (true) or end handle. */
internal fun HandleDragObserver(isStartHandle: Boolean, manager: SelectionManager) = manager.handleDragObserver(isStartHandle)

/**
 * Only forwards its arguments. The work is done in NodeHelpers.
 */
object NodeUpdates {
    /** The outlined part of Updater.set(Int, block), as app.text.selection.NodeHelpers has it. */
    @JvmStatic
    internal fun applyCompositeKeyHash(value: Int, composer: Composer, key: Int, block: ComposeUiNode.(Int) -> Unit) =
        app.text.selection.NodeHelpers.setCompositeKeyHash(value, composer, key, block)
}
