/*
 * Defines the bottom bar's route names and draws the bar. Items are labelled from a list of
 * titles, and each title is paired by position with a fixed icon. An item is selected when its
 * position equals selected, and a click reports the position, not a route.
 */
package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The bottom bar's destinations: the hot list, the bookmarks and the settings. */
val NAVIGATION_ROUTES = listOf("hotListScreen", "bookMarkScreen", "settingsScreen")

/**
 * Icons are looked up by index, so items may hold at most three entries. A fourth would throw
 * IndexOutOfBoundsException.
 */
private val icons = listOf(Icons.Filled.Home, Icons.Filled.Star, Icons.Filled.Settings)

/** The bottom bar: one item per title, in NAVIGATION_ROUTES order; a click hands on its index. */
@Composable
fun NavigationBar(items: List<*>, selected: Int, onClick: (Any?) -> Unit) {
    androidx.compose.material3.NavigationBar {
        // Each item must be a String, or the label's cast throws. A selected value outside 0 to 2,
        // such as -1, highlights no item.
        items.forEachIndexed { index, item ->
            NavigationBarItem(
                selected = index == selected,
                onClick = { onClick(index) },
                icon = { Icon(icons[index], contentDescription = null) },
                label = { Text(item as String) },
            )
        }
    }
}
