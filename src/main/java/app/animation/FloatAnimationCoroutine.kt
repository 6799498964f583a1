/*
 * Animates the holder's animatable toward the given target value using the supplied spec,
 * suspending until the animation ends or is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.animation

import androidx.compose.animation.core.AnimationSpec

suspend fun floatAnimationCoroutine(controller: AnimationHolder, target: Float, spec: AnimationSpec<Float>) {
    controller.animatable.animateTo(target, spec)
}
