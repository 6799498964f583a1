/*
 * Captures the hot list's state and callbacks so they can later be shown through a no-argument
 * composable call to HotListScreen.
 */
package app.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.HotListScreen
import me.pelnelor.nowinnews.domain.model.ArticleSummary

class SiteListContent(
    val refreshing: Boolean,
    val empty: Boolean,
    val articles: List<ArticleSummary>,
    val onEvent: (Any) -> Unit,
    val onArticleAction: (Any) -> Unit,
    val onSiteAction: (Any) -> Unit,
    val changed: Int
) {
    /**
     * Shows HotListScreen with the captured arguments; changed is not read.
     */
    @Composable
    operator fun invoke() {
        // The callbacks are passed by position, so their order must match HotListScreen's
        // parameters.
        HotListScreen(
            refreshing,
            empty,
            articles,
            onEvent,
            onArticleAction,
            onSiteAction,
        )
    }

}
