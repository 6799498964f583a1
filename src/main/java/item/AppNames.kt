package item

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import me.pelnelor.nowinnews.domain.model.Article

/* The name the copied code uses for the app's own composables, mapped to the real ones. */

object ArticleItems {
    /** The share card's article row: HotArticleItemWithoutEvent(article) as compiled code calls it. */
    @JvmStatic
    fun articleItem(article: Article, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeCall(composer) { app.compose.HotArticleItemWithoutEvent(article) }
}
