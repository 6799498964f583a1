/*
 * Supplies a shared click handler that does nothing when called.
 */
package ui.buttons

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
