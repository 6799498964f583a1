/*
 * Draws the search screen or the article detail screen, chosen by singleId. Search reads its
 * values straight from SearchViewModel state and receives an event handler and a navigation
 * action. Detail reads an Int "id" from the saved state of the nearest earlier back stack entry
 * that is not a graph, starts one load for it and renders the view model's site flow.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.pelnelor.nowinnews.presentation.search.SearchViewModel
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel
import screens.ArticleDetail
import screens.SearchScreen

/** Merged lambda for searchScreen and siteDetailScreen. */
class ScreenLambda(
    val navController: NavHostController,
    val singleId: Int,
) {
    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        when (singleId) {
            0 -> {
                val searchViewModel: SearchViewModel = viewModel()

                SearchScreen(
                    searchViewModel.searchHistory.value,
                    searchViewModel.bookMarkText.value,
                    searchViewModel.hotSearchText.value,
                    searchViewModel.searchState.value,
                    searchViewModel.isSearching.value,
                    ViewModelEventHandler(searchViewModel, 3),
                    NavigationAction(navController, 2),
                )
            }

            else -> {
                // The entry below the current one that is not a navigation graph.
                val iterator = navController.backQueue.reversed().iterator()
                // In reversed order the first element is the current entry, so it is skipped.
                // Example: a queue of graph, hotListScreen, siteDetailScreen reverses to
                // siteDetailScreen, hotListScreen, graph; after the skip, hotListScreen is the
                // first non-graph entry.
                if (iterator.hasNext()) {
                    iterator.next()
                }
                val previousEntry =
                    iterator.asSequence().firstOrNull { entry -> entry.destination !is NavGraph }
                val argument = previousEntry?.savedStateHandle?.get<Int>("id")

                // If there is no such entry or it holds no id, nothing is drawn.
                if (argument != null) {
                    val viewMoreViewModel: ViewMoreViewModel = viewModel()
                    val articleDetail by viewMoreViewModel.site.collectAsState()

                    // Keyed on Unit, the effect runs once while this screen stays in composition.
                    // ViewMoreLoader launches on viewModelScope and returns at once, so leaving
                    // the screen does not cancel the load.
                    LaunchedEffect(Unit) {
                        ViewMoreLoader(viewMoreViewModel, argument)
                    }

                    ArticleDetail(
                        articleDetail,
                        ViewModelEventHandler(viewMoreViewModel, 5),
                    )
                }
            }
        }
    }
}
