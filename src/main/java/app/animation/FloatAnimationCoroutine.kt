@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ripple.StateLayer as AnimationHolder

/**
 * Suspends the caller until the animatable reaches target under spec.
 */
suspend fun floatAnimationCoroutine(controller: AnimationHolder, target: Float, spec: AnimationSpec<Float>) {
    controller.animatedAlpha.animateTo(target, spec)
}
