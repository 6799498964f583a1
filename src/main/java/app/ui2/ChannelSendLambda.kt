@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.gestures.DragEvent.DragDelta as DeltaEvent
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.input.pointer.util.VelocityTracker as VelocityRecorder

/**
 * Adds each pointer change to the tracker in [target] and, unless [PointerTracking.isIgnored] holds for it,
 * consumes it and sends its position delta to [channel], negated when [negate] is set.
 */
class ChannelSendLambda(
    val target: Any?,
    val negate: Boolean,
    val channel: Channel<Any?>,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Every change, including ignored ones, reaches the velocity tracker before the early return
     * below.
     */
    override fun invoke(p1: Any?) {
        val change = p1 as PointerChange
        (target as VelocityRecorder).addPointerInputChange(change)
        if (change.changedToUpIgnoreConsumed()) return
        val delta = change.positionChange()
        change.consume()
        val toSend = if (negate) delta * -1.0f else delta
        // trySend never suspends, and its result is ignored, so a delta is dropped when the
        // channel is full or closed.
        channel.trySend(DeltaEvent(toSend))
    }
}
