package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/* Names the navigation code reads library members under. */

/** The padding's top (PaddingValues.calculateTopPadding). */
fun PaddingValues.d() = calculateTopPadding()

/**
 * The top of the back stack, oldest first: the entry below the current one that is not a graph
 * (previousBackStackEntry), then the current one. NavController's own backQueue is private.
 */
val NavController.backQueue: List<NavBackStackEntry> get() = listOfNotNull(previousBackStackEntry, currentBackStackEntry)
