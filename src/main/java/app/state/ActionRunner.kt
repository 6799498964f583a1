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
