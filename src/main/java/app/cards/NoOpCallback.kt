/*
 * A shared callback that ignores its argument and always returns null.
 */
package app.cards

class NoOpCallback : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = null

    companion object {
        val NO_OP = NoOpCallback()
    }
}
