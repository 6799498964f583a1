/*
 * Supplies gesture pieces in the shapes their callers build them: a press handler that does
 * nothing, one step of an animated scroll, and a block that starts tap detection. The scroll step
 * keeps a running total in a shared FloatRef. Each animation value is the target offset so far, so
 * the step scrolls only the difference from the total, then adds what was consumed. For example,
 * values 10 then 25 scroll by 10 and then 15; if only 12 of the 15 is consumed, the total is 22
 * and the next step makes up the shortfall. The tap block passes its callbacks on in
 * detectTapGestures' parameter order.
 */
@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui2

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias MotionScope = ScrollScope
internal typealias DeltaEvent = androidx.compose.foundation.gestures.DragEvent.DragDelta

/** detectTapGestures' default press gesture (private there): it does nothing. */
val NoPressGesture: suspend PressGestureScope.(Offset) -> Unit = {}

/** animateScrollBy's animation block: scrolls by each step and sums what was consumed in [previous]. */
fun CollectingAction(previous: Ref.FloatRef, scope: ScrollScope, @Suppress("UNUSED_PARAMETER") kind: Int): (Float, Float) -> Unit =
    { value, _ -> previous.element += scope.scrollBy(value - previous.element) }

/**
 * detectTapGestures' coroutineScope block, with the callbacks as the copy passes them: double
 * tap, long press, the continuation (unused), tap and press.
 */
fun ScopeBlock(
    scope: PointerInputScope, onDoubleTap: ((Offset) -> Unit)?, onLongPress: ((Offset) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, onTap: ((Offset) -> Unit)?,
    onPress: suspend PressGestureScope.(Offset) -> Unit,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { scope.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) }
