/*
 * A callback that opens entry.url through ArticleUtils.openUrl with the stored context when
 * invoked, making the same call whatever the mode value.
 */
package app.hot.ui

import android.content.Context
import app.article.ArticleUtils
import me.pelnelor.nowinnews.domain.model.Article

private class ArticleOpenAction(private val mode: Int, private val context: Context, private val entry: Article
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> ArticleUtils.openUrl(context, entry.url)
            else -> ArticleUtils.openUrl(context, entry.url)
        }
    }
}
