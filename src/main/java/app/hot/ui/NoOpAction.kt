/*
 * A no-argument callback whose invoke does nothing when called.
 */
package app.hot.ui

private object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
