/*
 * Wraps one navigation step as a no-argument function bound to a NavController. Kind 0 opens the
 * searchScreen route and kind 1 opens nodeScreen, both using the shared single-top and
 * restore-state options, and any other kind navigates up.
 */
package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

class NavigationAction(private val navController: NavController, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (this.kind) {
            // The unchecked cast works because a NavOptionsBuilder receiver lambda is a
            // one-argument function at runtime, so the builder arrives as the lambda's argument.
            0 -> navController.navigate(
                "searchScreen",
                navOptions(NavActionLambda.NAVIGATE_OPTIONS as NavOptionsBuilder.() -> Unit)
            )
            1 -> navController.navigate(
                "nodeScreen",
                navOptions(NavActionLambda.NAVIGATE_OPTIONS as NavOptionsBuilder.() -> Unit)
            )
            else -> this.navController.navigateUp()
        }
    }
}
