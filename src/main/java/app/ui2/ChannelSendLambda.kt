@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.ui2

import geometry.scaled

import geometry.PackedOffset
import gesture.PointerTracking
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel
import pointer.PointerChange
import velocity.VelocityRecorder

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
        PointerTracking.addToTracker(target as VelocityRecorder, change)
        if (PointerTracking.isIgnored(change)) return
        val delta = PointerTracking.positionDelta(change, false)
        change.consume()
        val toSend = if (negate) PackedOffset.scaled(-1.0f, delta) else delta
        // trySend never suspends, and its result is ignored, so a delta is dropped when the
        // channel is full or closed.
        channel.trySend(DeltaEvent(toSend))
    }
}
