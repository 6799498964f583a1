/*
 * Turns a bottom-bar index into a navigation call with single-top, state-saving back-stack
 * handling.
 */
package androidx.navigation.compose

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import screens.NAVIGATION_ROUTES

/**
 * The app's bottom-bar click (not a Navigation class, despite the package, like MappedFlow): kind
 * 1, the only one, opens the destination of the clicked index, keeping a single entry of it above
 * the start destination and saving and restoring the state of the ones it leaves.
 */
class BottomBarNavigation(private val navController: NavHostController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(index: Any?) {
        // index must be an Int within NAVIGATION_ROUTES. Another type throws ClassCastException,
        // and an out-of-range Int throws on the lookup.
        navController.navigate(NAVIGATION_ROUTES[index as Int]) {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
    }
}
