@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package a0

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.getMagnifierCenter
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias d1_2 = SelectionManager
internal typealias r1_2 = TextFieldSelectionManager
internal typealias t_2 = Selection

object f1_2 {
    /** The magnifier's center for the dragged anchor, packed. */
    @JvmStatic
    internal fun b(manager: SelectionManager, containerSize: Long, anchor: Selection.AnchorInfo): Long =
        getMagnifierCenter(manager, IntSize(containerSize), anchor).packedValue
}

object j_2 {
    /** R8's null check. */
    @JvmStatic
    fun y(value: Any?) {
        value!!.javaClass
    }
}

internal fun SelectionManager.f() = this.selection
internal fun SelectionManager.d() = draggingHandle
internal val Selection.a get() = start
internal val Selection.b get() = end

internal fun TextFieldSelectionManager.h() = currentDragPosition
internal val TextFieldSelectionManager.d get() = state
internal val TextFieldSelectionManager.n: State<Handle?>
    get() = object : State<Handle?> {
        override val value get() = draggingHandle
    }
internal fun TextFieldSelectionManager.j() = value
internal val TextFieldSelectionManager.b get() = offsetMapping
