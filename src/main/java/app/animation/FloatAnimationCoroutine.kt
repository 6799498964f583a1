package app.animation

import androidx.compose.animation.core.AnimationSpec

/**
 * Suspends the caller until the animatable reaches target under spec.
 */
suspend fun floatAnimationCoroutine(controller: AnimationHolder, target: Float, spec: AnimationSpec<Float>) {
    controller.animatable.animateTo(target, spec)
}
