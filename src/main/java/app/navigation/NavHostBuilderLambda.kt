/*
 * Registers six routes, wrapping each screen in InjectedEntry with its back stack entry. Every
 * route gets the same loadingSpec and interceptState objects, so a write from one screen is
 * visible to the others and to the host. Two classes serve two routes each, told apart by id:
 * NavScreenLambda draws bookmarks and settings, and ScreenLambda draws search and site detail.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import lambdas.RouteContentLambda
import ui.lambda.NodeScreenLambda

/** NavHost builder containing all navigation composable registrations. */
class NavHostBuilderLambda(
    val loadingSpec: MutableState<*>,
    val interceptState: MutableState<*>,
    val navController: NavHostController,
    val animationStyle: String,
    val menuWidth: String,
    val floatingIcon: String,
    val startRoute: String,
) : (NavGraphBuilder) -> Unit {
    /**
     * NavHost calls this once while building the graph; each content lambda runs later, whenever
     * its route is composed.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // The content lambdas capture these locals; because the properties are vals, they hold the
        // same values.
        val animationStyle = animationStyle
        val loadingSpec = loadingSpec
        val interceptState = interceptState

        builder.composable(
            route = "hotListScreen",
            content = { InjectedEntry(it) { RouteContentLambda(animationStyle, loadingSpec, interceptState, navController, 3)() } },
        )

        builder.composable(
            route = "bookMarkScreen",
            content = { InjectedEntry(it) { NavScreenLambda(menuWidth, loadingSpec, interceptState, 0)(it) } },
        )

        builder.composable(
            route = "settingsScreen",
            content = { InjectedEntry(it) { NavScreenLambda(floatingIcon, loadingSpec, interceptState, 1)(it) } },
        )

        builder.composable(
            route = "searchScreen",
            content = { InjectedEntry(it) { ScreenLambda(navController, 0)(it) } },
        )

        // nodeScreen is the only route that receives startRoute.
        builder.composable(
            route = "nodeScreen",
            content = { InjectedEntry(it) { NodeScreenLambda(5, startRoute, loadingSpec)() } },
        )

        builder.composable(
            route = "siteDetailScreen",
            content = { InjectedEntry(it) { ScreenLambda(navController, 1)(it) } },
        )
    }
}
