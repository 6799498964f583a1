/*
 * Shared Compose pieces: the app frame NavGraph, placeholders for empty and loading screens, a
 * tinted drawable icon, a time formatter and prefixed labels. NavGraph owns the title and
 * bottom-bar holders and hands them to HotListContentLambda, which writes them. It keeps the
 * bottom bar's selected index in step with the back stack through a LaunchedEffect keyed on the
 * current entry. The other functions stand alone and keep no state.
 */
package app.common

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.draw.alpha
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.HotListContentLambda
import app.navigation.IntStateFactory
import app.navigation.NavActionLambda
import app.navigation.NavScreenLambda
import app.navigation.NavigationAction
import app.article.ArticleUtils
import app.util.DateFormats
import screens.NAVIGATION_ROUTES

/** The bottom bar's destinations' titles, in NAVIGATION_ROUTES order. */
private val NAVIGATION_TITLES = listOf("Hot list", "Bookmarks", "Settings")

/**
 * The app's frame: a top bar with the screen's title and the search and subscriptions actions, the
 * navigation host, and the bottom bar, which slides away while a list scrolls down. The screens
 * write the title and the bar's visibility. The host starts at hotListScreen (HotListContentLambda);
 * until the sites are configured the splash covers the app.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavGraph(startRoute: String) {
    // Remembered so the back stack survives recomposition; the top-bar actions, the bottom bar and
    // the content all share this one controller.
    val navController = rememberNavController()
    // The holders are typed Any? so they can be handed to HotListContentLambda as they are; the
    // casts below require title to hold a String and bottomBarVisible a Boolean, or they throw
    // ClassCastException.
    val title = remember { mutableStateOf<Any?>("") }
    val bottomBarVisible = remember { mutableStateOf<Any?>(true) }
    val selected = remember(IntStateFactory)
    val entry by navController.currentBackStackEntryAsState()
    // Keyed on the entry, so the effect reruns on every navigation. indexOf gives -1 for a null
    // entry or a route missing from NAVIGATION_ROUTES, and then the previous selection stays, so a
    // route off the bottom bar leaves the last tab highlighted.
    LaunchedEffect(entry) {
        val index = NAVIGATION_ROUTES.indexOf(entry?.destination?.route)
        if (index >= 0) selected.intValue = index
    }
    // The padding the Scaffold hands its content goes on to HotListContentLambda, so screens are
    // laid out between the top and bottom bars. The bar's enter and exit offsets come from the
    // NavActionLambda functions, and the casts only retype them as (Int) -> Int.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title.value as String) },
                actions = {
                    IconButton(onClick = NavigationAction(navController, 0)) {
                        // NavigationAction gets kind 0 for this button and 1 for the subscriptions
                        // button below; that argument is all that tells the two actions apart.
                        Icon(Icons.Filled.Search, contentDescription = "Search")
                    }
                    IconButton(onClick = NavigationAction(navController, 1)) {
                        Icon(Icons.Filled.List, contentDescription = "Subscriptions")
                    }
                },
            )
        },
        bottomBar = {
            @Suppress("UNCHECKED_CAST")
            AnimatedVisibility(
                visible = bottomBarVisible.value as Boolean,
                enter = slideInVertically(initialOffsetY = NavActionLambda.INT_IDENTITY as (Int) -> Int),
                exit = slideOutVertically(targetOffsetY = NavActionLambda.INT_IDENTITY_ALT as (Int) -> Int),
            ) {
                // Called with the AnimatedVisibility scope as receiver; it gets the same selected
                // holder the effect above updates, so the highlighted tab follows the back stack.
                NavScreenLambda(NAVIGATION_TITLES, selected, navController, 2)(this)
            }
        },
    ) { padding ->
        HotListContentLambda(title, bottomBarVisible, navController, NAVIGATION_TITLES[0], NAVIGATION_TITLES[1],
            NAVIGATION_TITLES[2], "Subscriptions")(padding)
    }
}

/** An icon over a hint, for a screen with nothing to list. */
@Composable
fun EmptyContent(@DrawableRes iconRes: Int, hintText: String) {
    // The 96 dp top padding pushes the icon and hint down from the top edge; the image has no
    // description because the hint text under it carries the meaning.
    Column(Modifier.fillMaxWidth().padding(top = 96.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(96.dp))
        Text(hintText, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.secondary)
    }
}

/** The spinner shown while something loads. */
@Composable
fun LoadingContent() {
    CircularProgressIndicator(Modifier.padding(16.dp))
}

/** A drawable resource drawn in one colour. */
@Composable
fun ResourceIcon(@DrawableRes iconRes: Int, tint: Color = MaterialTheme.colorScheme.primary, modifier: Modifier = Modifier) {
    // A null contentDescription makes the icon decorative to accessibility services, so a caller
    // using it as a button's only content must label the button elsewhere.
    Icon(painterResource(iconRes), contentDescription = null, modifier = modifier, tint = tint)
}

/** A time in milliseconds as date and minute, e.g. 2024-05-01 08:30. */
fun formatTime(time: Long): String = ArticleUtils.formatDate(time, DateFormats.DEFAULT_FORMAT)

/** A label: the string resource, then the text, drawn at the given alpha. */
@Composable
fun StyledLabel(@StringRes labelRes: Int, text: AnnotatedString, alpha: Float) {
    // The resource text comes first with no separator, so any space or colon must be part of the
    // resource; alpha fades the whole line, label included.
    Text(buildAnnotatedString { append(stringResource(labelRes)); append(text) }, Modifier.alpha(alpha))
}

/** StyledLabel for plain text. */
@Composable
fun PlainLabel(@StringRes labelRes: Int, text: String, alpha: Float) = StyledLabel(labelRes, AnnotatedString(text), alpha)
