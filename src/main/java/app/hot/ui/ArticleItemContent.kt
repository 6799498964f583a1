/*
 * A composable lambda object that draws one article row: mode 0 uses HotArticleItem and any other
 * mode uses HotArticleItemWithoutEvent, both given entry.
 */
package app.hot.ui

import androidx.compose.runtime.Composable
import app.compose.HotArticleItem
import app.compose.HotArticleItemWithoutEvent
import me.pelnelor.nowinnews.domain.model.Article

private class ArticleItemContent(private val mode: Int, private val entry: Article
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> HotArticleItem(entry)
            else -> HotArticleItemWithoutEvent(entry)
        }
    }
}
