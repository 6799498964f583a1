/*
 * Turns a callback on Any into one on Any?, passing each value through; a null value throws
 * NullPointerException before action runs.
 */
package app.lambdas

/** Hands its argument on to action (kind 5, the only kind: a card's "view more"). */
class CallbackWrapper(private val kind: Int, private val action: (Any) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        action(value!!)
    }
}
