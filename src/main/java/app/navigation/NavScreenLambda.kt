/*
 * Draws the bookmarks screen, the settings screen or the bottom navigation bar, chosen by
 * singleId. The untyped invoke sends ids 0 and 1 to the typed overload and draws the bar for any
 * other id, reading nodeId, sideLoader and pageState as a list, an int state and a controller.
 * Both screens first copy nodeId into sideLoader and then draw from a view model's state.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.BottomBarNavigation
import app.compose.BookmarkScreen
import app.state.StateUpdater
import me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel
import me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel
import screens.NavigationBar
import screens.SettingsScreen

/** Merged lambda for bookMarkScreen, settingsScreen and the animated navigation bar. */
class NavScreenLambda(
    val nodeId: Any,
    val sideLoader: MutableState<*>,
    val pageState: Any,
    val singleId: Int,
) {
    /**
     * Generic entry point. Ids 0 and 1 forward to the typed overload, so p1 must be a back stack
     * entry. Any other id draws the navigation bar, which needs
     * nodeId to be a List and sideLoader a MutableIntState.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        when (singleId) {
            // The cast gives the argument the static type NavBackStackEntry, so this resolves to
            // the typed overload and does not recurse; any other argument throws
            // ClassCastException.
            0, 1 -> invoke(p1 as NavBackStackEntry)
            else -> NavigationBar(nodeId as List<*>, (sideLoader as MutableIntState).intValue, BottomBarNavigation(pageState as NavHostController, 1))
        }
    }

    @Composable
    fun invoke(
        backStackEntry: NavBackStackEntry,
    ) {
        when (singleId) {
            // Id 0 is bookmarks; like the settings branch, it writes nodeId into sideLoader on
            // every composition, so both values must be Strings here.
            0 -> {
                (sideLoader as MutableState<String>).value = (nodeId as String)
                val bookmarkViewModel: BookmarkViewModel = viewModel()
                // Starts as emptyList() until the flow first emits.
                val articleList by bookmarkViewModel.bookmarks.collectAsState(emptyList())
                val isScreenLoading = bookmarkViewModel.isLoading.value
                // remember keeps a single StateUpdater across recompositions, built from the first
                // pageState.
                val onStateChange = remember { StateUpdater(pageState as MutableState<Any?>, 4) }
                // The empty flag is true only once loading is finished and the list is empty, so
                // an empty list shown during loading does not count as empty. Deleting wraps the
                // article in DeleteBookmarkEvent.
                BookmarkScreen(articleList, !isScreenLoading && articleList.isEmpty(), onStateChange) { ViewModelEventHandler(bookmarkViewModel, 1)(DeleteBookmarkEvent(it)) }
            }
            else -> {
                (sideLoader as MutableState<String>).value = (nodeId as String)
                val settingsViewModel: SettingViewModel = viewModel()
                val isDarkTheme by settingsViewModel.darkTheme.collectAsState()
                val colorIndex by settingsViewModel.colorIndex.collectAsState()
                val typographyIndex by settingsViewModel.typographyIndex.collectAsState()
                val onStateChange = remember { StateUpdater(pageState as MutableState<Any?>, 5) }
                SettingsScreen(isDarkTheme, colorIndex, typographyIndex, onStateChange, ViewModelEventHandler(settingsViewModel, 2))
            }
        }
    }
}
