/*
 * A ComposeUnits subclass that serves one ModifierLocal key from a single mutable state. contains
 * is true only for that exact key instance, and get throws IllegalStateException for any other.
 */
package ui.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.modifier.ModifierLocal
import ui.base.ComposeUnits

class SingleSelectionState(
    val key: ModifierLocal<*>
) : ComposeUnits() {
    val value: MutableState<Any?> = mutableStateOf(null)

    override fun get(selectable: ModifierLocal<*>): Any? {
        check(selectable === key)
        return value.value
    }

    override fun contains(item: ModifierLocal<*>): Boolean = item === key
}
