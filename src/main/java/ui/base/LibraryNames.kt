/*
 * Declares the abstract read side of a modifier-local lookup: subclasses answer get and contains,
 * and nothing here decides what get returns for an absent local.
 */
package ui.base

import androidx.compose.ui.modifier.ModifierLocal

/*
 * The read side of compose-ui's ModifierLocalMap, which the copied SingleLocalMap extends. The
 * library class is sealed, so the copy extends this stand-in with the same two members.
 */
abstract class ComposeUnits {
    abstract fun get(selectable: ModifierLocal<*>): Any?

    abstract fun contains(item: ModifierLocal<*>): Boolean
}
