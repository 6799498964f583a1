@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.state

class ActionRunner(
    private val secondary: Handler,
    private val mode: Int,
) : () -> Unit {

    /**
     * Mode 0 starts the handler; any other mode stops it.
     */
    override fun invoke() {
        if (mode == 0) {
            secondary.start()
        } else {
            secondary.stop()
        }
    }
}
