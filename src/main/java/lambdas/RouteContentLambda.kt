/*
 * Composes the hot-list route. It publishes its title, gets the HotViewModel, and wires the site
 * list's callbacks. Scrolling updates the bottom bar, and "view more" opens site details with the
 * chosen site's id.
 */
package lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.cards.SiteListContent
import app.navigation.ViewModelEventHandler
import app.state.StateUpdater
import me.pelnelor.nowinnews.domain.model.ArticleSummary
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

/**
 * The hotListScreen route (kind 3, the only kind): writes title into titleState, then shows
 * HotViewModel's cards, whose refresh and share go to the view model as events. "View more" stores
 * the site's id under "id" in the current entry's savedStateHandle, where siteDetailScreen reads it,
 * and opens siteDetailScreen. Scrolling the list sets bottomBarState.
 */
class RouteContentLambda(
    val title: String,
    val titleState: MutableState<*>,
    val bottomBarState: MutableState<*>,
    val navController: NavHostController,
    val kind: Int,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        (titleState as MutableState<String>).value = title
        // viewModel() returns the same HotViewModel from the current ViewModelStoreOwner on every
        // recomposition.
        val hotViewModel: HotViewModel = viewModel()
        // remember keeps one updater across recompositions, so the list gets the same callback
        // object each time.
        val onBottomBarVisible = remember { StateUpdater(bottomBarState as MutableState<Any?>, 3) }
        // With no current back-stack entry, the id is skipped but navigation still happens. A site
        // of any other type than ArticleSummary throws ClassCastException.
        val viewMore: (Any) -> Unit = { site ->
            navController.currentBackStackEntry?.savedStateHandle?.set("id", (site as ArticleSummary).siteId)
            navController.navigate("siteDetailScreen")
        }
        // SiteListContent returns a composable block, and the trailing () runs it here with the
        // view model's current values.
        SiteListContent(
            hotViewModel.isRefreshing.value,
            hotViewModel.isEmpty.value,
            hotViewModel.hotLists.value,
            onBottomBarVisible,
            ViewModelEventHandler(hotViewModel, 0),
            viewMore,
            0,
        )()
    }
}
