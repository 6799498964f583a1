@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.navigation.compose

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias i_2 = DialogNavigator

/** Navigator.state. */
fun DialogNavigator.b() = state

/** NavigatorState.popWithTransition. */
fun NavigatorState.e(entry: NavBackStackEntry, saveState: Boolean) = popWithTransition(entry, saveState)
