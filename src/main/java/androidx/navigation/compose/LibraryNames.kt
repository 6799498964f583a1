/*
 * Short names for DialogNavigator, its destination and its navigator state, plus popWithTransition
 * for popping an entry while saving or dropping its state.
 */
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

/**
 * o's Function3 takes the entry, the composer and the changed flags, in that order.
 */
typealias h_2 = DialogNavigator.Destination

/** The dialog destination's content, as the composable lambda it is compiled to. */
@Suppress("UNCHECKED_CAST")
val DialogNavigator.Destination.o
    get() = content as Function3<NavBackStackEntry, androidx.compose.runtime.Composer, Int, Unit>
