/*
 * Stores the clicked value in first before setting second to true, so whatever reacts to second
 * already finds first filled.
 */
package app.callbacks

import androidx.compose.runtime.MutableState

/** A card's share click in the hot list (kind 1, the only kind): the card goes into first and second becomes true (the dialog opens). */
class TwoStateCallback(
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        first.value = value
        second.value = true
    }
}
