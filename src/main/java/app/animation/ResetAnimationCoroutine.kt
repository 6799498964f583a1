@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ripple.StateLayer as AnimationHolder

/**
 * Same as floatAnimationCoroutine with the target fixed at 0f.
 */
suspend fun resetAnimationCoroutine(controller: AnimationHolder, spec: AnimationSpec<Float>) {
    controller.animatedAlpha.animateTo(0f, spec)
}
