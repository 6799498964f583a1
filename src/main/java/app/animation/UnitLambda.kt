@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import androidx.compose.material.ripple.DebugRippleTheme as DefaultValue

/**
 * Zero-argument function that ignores any context and always returns DefaultValue.
 */
object UnitLambda : () -> Any {
    override fun invoke(): Any = DefaultValue
}
