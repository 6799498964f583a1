/*
 * Aliases for Compose's State, and an extension that reads a state's current value.
 */
package snapshot

import androidx.compose.runtime.State

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias StateObject = State<*>
typealias ValueState = State<*>

val State<*>.storedValue get() = value
