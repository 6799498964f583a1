/*
 * Binds a MutableState to a mode that chooses what invoke does. Mode 0 reads the state back as a
 * list, and any other mode writes a fixed Boolean through setFlag and returns Unit.
 */
package app.state

import androidx.compose.runtime.MutableState

class FlagSetter(
    private val state: MutableState<Any?>,
    private val mode: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        if (mode == 0) {
            return state.value as List<*>
        } else {
            setFlag()
        }
        return Unit
    }

    fun setFlag() {
        val s = state
        // Modes 4 to 7 store true. Modes 1 to 3, 8 to 10 and any other value store false.
        when (mode) {
            1 -> s.value = false
            2 -> s.value = false
            3 -> s.value = false
            4 -> s.value = true
            5 -> s.value = true
            6 -> s.value = true
            7 -> s.value = true
            8 -> s.value = false
            9 -> s.value = false
            10 -> s.value = false
            else -> s.value = false
        }
    }
}
