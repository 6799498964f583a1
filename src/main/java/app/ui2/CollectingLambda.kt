package app.ui2

import animation.Animations
import animation.MotionSpec

/**
 * Suspending body that passes [delayMs] and [filter] to [Animations.animate] together with a
 * [CollectingAction] bound to [collected] and [data].
 */
suspend fun CollectingLambda(data: MotionScope, delayMs: Float, filter: MotionSpec, collected: kotlin.jvm.internal.Ref.FloatRef) {
    // Delay and filter pass through unchanged; only the collecting action is built here.
    Animations.animate(delayMs, filter,
        CollectingAction(collected, data, 0)
    )
}
