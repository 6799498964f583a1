package ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocal

class SingleSelectionState(
    val key: ModifierLocal<*>
) {
    val value: MutableState<Any?> = mutableStateOf(null)

    fun get(selectable: ModifierLocal<*>): Any? {
        // Keys are compared by identity, so reading with any other reference, even an equal one,
        // throws.
        check(selectable === key)
        return value.value
    }

    fun contains(item: ModifierLocal<*>): Boolean = item === key
}
