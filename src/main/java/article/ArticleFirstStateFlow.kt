/*
 * Loads one site's articles once, ordered by position, and emits a single summary whose site id,
 * name and icon come from the first article. A site with no rows emits nothing. Only the first
 * value of the Room flow is read, so later table changes are not followed.
 */
package article

import app.data.ArticleRepositoryImpl

import app.db.impl.ArticleQueryCallable

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

/**
 * Emits the articles of one site as a summary, if the site has any.
 */
class ArticleFirstStateFlow(val repository: ArticleRepositoryImpl, val siteId: Int) {
    suspend operator fun invoke(collector: FlowCollector<ArticleSummary>)
    {
        val articleDao = repository.articleDao
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Article WHERE siteId = ? ORDER BY position", 1)
        // Room bind indexes start at 1, and the query has a single placeholder for the site id.
        query.bindLong(1, siteId.toLong())
        val flow = CoroutinesRoom.createFlow(articleDao.database, false, arrayOf("Article"), ArticleQueryCallable(articleDao, query, 0))
        @Suppress("UNCHECKED_CAST")
        val articles = flow.first() as List<Article>
        if (articles.isNotEmpty())
        {
            collector.emit(ArticleSummary(articles[0].siteId, articles[0].siteName, articles[0].siteIcon, articles))
        }
    }
}
