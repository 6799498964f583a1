/*
 * Gives the code in package a0 short names for Compose text-selection internals and for the
 * runtime's node Updater. Type aliases stand for SelectionManager, TextFieldSelectionManager and
 * Selection. Extension functions and properties read those classes' internal state. f1_2 and j_2
 * hold static helpers that convert packed values or run Updater calls. The Suppress list lets this
 * file read internal members and expose internal types through its own names.
 */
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

/**
 * b unpacks containerSize into an IntSize and packs the Offset it gets back, so both sides of the
 * call deal in plain Longs.
 */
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
        // Throws NullPointerException when value is null; for any other value, reading javaClass
        // has no further effect.
        value!!.javaClass
    }

    /** The outlined part of Updater.set(Int, block), as app.text.selection.NodeHelpers has it. */
    @JvmStatic
    internal fun t(value: Int, composer: androidx.compose.runtime.Composer, key: Int, block: androidx.compose.ui.node.ComposeUiNode.(Int) -> Unit) =
        app.text.selection.NodeHelpers.setCompositeKeyHash(value, composer, key, block)

    /** Updater(composer): the measure policy and the composition locals set on the node; returns the composer. */
    @JvmStatic
    internal fun i(
        composer: androidx.compose.runtime.Composer, measurePolicy: androidx.compose.ui.layout.MeasurePolicy,
        setMeasurePolicy: androidx.compose.ui.node.ComposeUiNode.(androidx.compose.ui.layout.MeasurePolicy) -> Unit,
        localMap: androidx.compose.runtime.CompositionLocalMap,
        setLocalMap: androidx.compose.ui.node.ComposeUiNode.(androidx.compose.runtime.CompositionLocalMap) -> Unit,
    ): androidx.compose.runtime.Composer {
        // The two sets use consecutive remembered slots, so they must run in this order on every
        // recomposition. Each applies its block to the node only while inserting or when its value
        // differs from the one remembered.
        val updater = androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(composer)
        updater.set(measurePolicy, setMeasurePolicy)
        updater.set(localMap, setLocalMap)
        return composer
    }
}

internal fun SelectionManager.f() = this.selection
internal fun SelectionManager.d() = draggingHandle
internal val Selection.a get() = start
internal val Selection.b get() = end

internal fun TextFieldSelectionManager.h() = currentDragPosition
internal val TextFieldSelectionManager.d get() = state
/**
 * value reads draggingHandle on every access, so a holder of this State sees the current handle,
 * not the one from when n was read.
 */
internal val TextFieldSelectionManager.n: State<Handle?>
    get() = object : State<Handle?> {
        override val value get() = draggingHandle
    }
internal fun TextFieldSelectionManager.j() = value
internal val TextFieldSelectionManager.b get() = offsetMapping
