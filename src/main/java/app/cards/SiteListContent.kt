package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.NewsComposables
import me.pelnelor.nowinnews.domain.model.ArticleSummary

class SiteListContent(
    val refreshing: Boolean,
    val empty: Boolean,
    val articles: List<ArticleSummary>,
    val onEvent: (Any) -> Unit,
    val onArticleAction: (Any) -> Unit,
    val onSiteAction: (Any) -> Unit,
    val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; HotListScreen is restarted with the captured arguments and
     * bit 0 set on the stored changed flags to force recomposition.
     */
    override fun invoke(
        composer: Composer,
        flags: Int
    ) {
        NewsComposables.HotListScreen(
            refreshing,
            empty,
            articles,
            onEvent,
            onArticleAction,
            onSiteAction,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
