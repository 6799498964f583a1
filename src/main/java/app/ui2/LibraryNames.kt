@file:Suppress("ILLEGAL_RESTRICTED_SUSPENDING_FUNCTION_CALL", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui2

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.jvm.internal.Ref

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ScrollOwner = androidx.compose.foundation.gestures.FlingBehavior
typealias MotionScope = ScrollScope
internal typealias DeltaEvent = androidx.compose.foundation.gestures.DragEvent.DragDelta

object Fetcher {
    /** awaitFirstDown(requireUnconsumed = false), as foundation's pre-drag detector waits. */
    @JvmStatic
    suspend fun fetch(scope: AwaitPointerEventScope) = scope.awaitFirstDown(requireUnconsumed = false)
}

/** animateScrollBy's animation block: scrolls by each step and sums what was consumed in [previous]. */
fun CollectingAction(previous: Ref.FloatRef, scope: ScrollScope, @Suppress("UNUSED_PARAMETER") kind: Int): (Float, Float) -> Unit =
    { value, _ -> previous.element += scope.scrollBy(value - previous.element) }
