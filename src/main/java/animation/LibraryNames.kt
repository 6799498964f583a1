/*
 * Names AnimationSpec<Float> MotionSpec and gives animate a fixed start of 0 with zero initial
 * velocity; block receives each frame's value and velocity until targetValue.
 */
package animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias MotionSpec = AnimationSpec<Float>

object Animations {
    /** animation-core's animate(0f, targetValue, 0f, animationSpec, block). */
    @JvmStatic
    suspend fun animate(targetValue: Float, animationSpec: AnimationSpec<Float>, block: (Float, Float) -> Unit) =
        animate(0f, targetValue, 0f, animationSpec, block)
}
