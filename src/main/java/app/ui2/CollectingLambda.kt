package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.ScrollScope as MotionScope

/**
 * Suspending body that passes [delayMs] and [filter] to [Animations.animate] together with a
 * [CollectingAction] bound to [collected] and [data].
 */
suspend fun CollectingLambda(data: MotionScope, delayMs: Float, filter: AnimationSpec<Float>, collected: kotlin.jvm.internal.Ref.FloatRef) {
    // Delay and filter pass through unchanged; only the collecting action is built here.
    animate(0f, delayMs, 0f, filter,
        { cur, _ -> collected.element += data.scrollBy(cur - collected.element) }
    )
}
