/*
 * Animates the holder's animatable back to zero with the given spec, suspending until that
 * animation finishes or is cancelled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.animation

import androidx.compose.animation.core.AnimationSpec

suspend fun resetAnimationCoroutine(controller: AnimationHolder, spec: AnimationSpec<Float>) {
    controller.animatable.animateTo(0f, spec)
}
