package app.animation

/**
 * Zero-argument function that ignores any context and always returns DefaultValue.
 */
object UnitLambda : () -> Any {
    override fun invoke(): Any = DefaultValue
}
