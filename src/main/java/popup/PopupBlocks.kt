/*
 * Supplies Popup's layout pieces as standalone values. The content lambda reads the popup body
 * from a State and calls it, so the current body is looked up each time the lambda runs. The size
 * callback stores the measured IntSize on the PopupLayout before asking it to update its position.
 * The semantics block marks the node as a popup, and the measure policy stacks the children. The
 * kind parameters are ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package popup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

/*
 * The lambdas of compose-ui's Popup (AndroidPopup.android.kt) that the optimized build had merged
 * into classes of their own.
 */

/** `{ currentContent() }`: the popup body read from its remembered state. */
@Suppress("UNCHECKED_CAST")
fun PopupContent(state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int): @Composable () -> Unit =
    { (state.value as @Composable () -> Unit)() }

/** `onSizeChanged { popupContentSize = it; updatePosition() }` of the popup layout. */
fun PositionCallback(popupLayout: PopupLayout, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Unit = {
    popupLayout.popupContentSize = it as IntSize
    popupLayout.updatePosition()
}

/**
 * One shared block that sets the popup semantics property.
 */
object PopupSemantics {
    /** `semantics { popup() }` */
    val block: SemanticsPropertyReceiver.() -> Unit = { popup() }
}

object PopupPolicy {
    /** SimpleStack's policy: every child measured with the popup's constraints and stacked at 0,0. */
    val instance = MeasurePolicy { measurables, constraints ->
        when (measurables.size) {
            // With no children the layout is 0 by 0 and places nothing.
            0 -> layout(0, 0) {}
            1 -> {
                // A single child is measured with the incoming constraints unchanged, and the
                // layout takes exactly its size.
                val placeable = measurables[0].measure(constraints)
                layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
            }
            else -> {
                // Every child gets the same constraints, and the layout is as large as the widest
                // and tallest child. For example, children of 100x20 and 60x40 give a 100x40
                // layout.
                val placeables = measurables.map { it.measure(constraints) }
                layout(placeables.maxOf { it.width }, placeables.maxOf { it.height }) {
                    // Every child is placed at the top-left corner, so the children overlap rather
                    // than follow one another.
                    placeables.forEach { it.placeRelative(0, 0) }
                }
            }
        }
    }
}
