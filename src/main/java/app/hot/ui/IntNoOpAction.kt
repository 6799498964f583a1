/*
 * An (Int) -> Unit callback that ignores its argument and does nothing.
 */
package app.hot.ui

private object IntNoOpAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
