package app.animation

import androidx.compose.animation.core.AnimationSpec

/**
 * Same as floatAnimationCoroutine with the target fixed at 0f.
 */
suspend fun resetAnimationCoroutine(controller: AnimationHolder, spec: AnimationSpec<Float>) {
    controller.animatable.animateTo(0f, spec)
}
