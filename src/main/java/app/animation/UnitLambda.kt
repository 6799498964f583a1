/*
 * Supplies one shared no-argument function object that returns DefaultValue on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.animation

object UnitLambda : () -> Any {
    override fun invoke(): Any = DefaultValue
}
