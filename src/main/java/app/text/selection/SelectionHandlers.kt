/*
 * Builds the callbacks and pointer-input blocks that SelectionManager's modifier needs, each
 * closing over the manager it is given. Together they clear the selection on a tap. They also keep
 * the manager's container coordinates, focus and touch mode current, and copy the selection when
 * the copy key is pressed. Dispatch is by an integer kind, so a caller must pair each kind with
 * the value type it expects, or the cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.text.selection

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.isCopyKeyEvent
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation

/*
 * The lambdas of foundation's SelectionManager.modifier (1.6.5) that the optimized build had
 * merged into classes of their own; ComposeBranchLambda builds them by these names.
 */

/** `{ onRelease() }`, the clear-selection callback of SelectionManager.modifier. */
fun SelectionAction(manager: SelectionManager, @Suppress("UNUSED_PARAMETER") kind: Int): () -> Unit = { manager.onRelease() }

/** The pointer-input block of SelectionManager.onClearSelectionRequested: a tap runs [onTap]. */
fun SelectionGestureHandler(
    manager: SelectionManager,
    onTap: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend PointerInputScope.() -> Unit = { with(manager) { detectNonConsumingTap { onTap() } } }

/**
 * Kind 4 stores the container coordinates, 5 follows the focus (losing it releases the
 * selection), 6 stores the touch mode and 7 copies on the copy key.
 */
fun SelectionEventHandler(manager: SelectionManager, kind: Int): (Any?) -> Any? = { value ->
    when (kind) {
        4 -> manager.containerLayoutCoordinates = value as LayoutCoordinates
        5 -> {
            val focused = (value as FocusState).isFocused
            // Releases only on a real loss of focus. A change from focused to unfocused releases
            // the selection; unfocused to unfocused releases nothing.
            if (!focused && manager.hasFocus) manager.onRelease()
            // Stored after the check, so the check compares against the previous focus state.
            manager.hasFocus = focused
        }
        // Any other kind changes nothing. For every kind except 7 the lambda returns Unit; kind 7
        // returns whether the event was the copy key, and copies when it was.
        6 -> manager.isInTouchMode = value as Boolean
    }
    if (kind == 7) isCopyKeyEvent(value as KeyEvent).also { if (it) manager.copy() } else Unit
}

/**
 * The pointer-input block of updateSelectionTouchMode: every pointer event seen in the initial
 * pass reports whether it came from a touch (not a precise pointer).
 */
@Suppress("UNCHECKED_CAST")
fun ClearSelectionGesture(
    updateTouchMode: Function1<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
): suspend PointerInputScope.() -> Unit = {
    awaitPointerEventScope {
        // Loops until the pointer-input coroutine is cancelled, suspending between events.
        while (true) {
            // The Initial pass sees each event before descendants can consume it, so events that
            // are handled further down still update touch mode.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            (updateTouchMode as (Boolean) -> Any?)(!event.isPrecisePointer)
        }
    }
}
