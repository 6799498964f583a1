/*
 * Builds the app's NavHost on the given controller and hands every route registration to
 * NavHostBuilderLambda, passing all seven constructor values on unchanged. Of the supplied
 * padding, only the top is applied.
 */
package app.navigation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

/** Content lambda that renders the NavHost, starting at hotListScreen and padded at the top. */
class HotListContentLambda(
    val loadingSpec: MutableState<*>,
    val interceptState: MutableState<*>,
    val navController: NavHostController,
    val animationStyle: String,
    val menuWidth: String,
    val floatingIcon: String,
    val startRoute: String,
) {
    @Composable
    operator fun invoke(
        padding: PaddingValues,
    ) {
        // The start destination is always hotListScreen; startRoute does not set it and only
        // reaches the builder, which gives it to nodeScreen.
        NavHost(
            navController = navController,
            startDestination = "hotListScreen",
            modifier = Modifier.padding(top = padding.d()),
            builder = NavHostBuilderLambda(
                loadingSpec,
                interceptState,
                navController,
                animationStyle,
                menuWidth,
                floatingIcon,
                startRoute,
            ),
        )
    }
}
