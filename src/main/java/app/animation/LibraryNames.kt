/*
 * Short names for the ripple's StateLayer and DebugRippleTheme, and animatable for the layer's
 * animatedAlpha; the Suppress list opens these internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.animation

import androidx.compose.material.ripple.StateLayer

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias AnimationHolder = StateLayer
internal typealias DefaultValue = androidx.compose.material.ripple.DebugRippleTheme

internal val StateLayer.animatable get() = animatedAlpha
