package article

import app.db.impl.ArticleQueryCallable

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import model.Article
import model.ArticleSummary

import sql.FlowBuilder
import sql.SqlQuery

/**
 * Emits the articles of one site as a summary, if the site has any.
 */
class ArticleFirstStateFlow(val repository: ArticleRepository, val siteId: Int) {
    suspend operator fun invoke(collector: FlowCollector<ArticleSummary>)
    {
        val articleDao = repository.articleDao
        // One bound argument, the site id, keeps the articles in position order.
        val query = SqlQuery.acquire(1, "SELECT * FROM Article WHERE siteId = ? ORDER BY position")
        query.bindLong(1, siteId.toLong())
        val flow = FlowBuilder.createFlow(articleDao.database, arrayOf("Article"), ArticleQueryCallable(articleDao, query, 0))
        @Suppress("UNCHECKED_CAST")
        val articles = flow.first() as List<Article>
        // If there are no articles, nothing is emitted. The site fields come from the first
        // article.
        if (articles.isNotEmpty())
        {
            collector.emit(ArticleSummary(articles[0].siteId, articles[0].siteName, articles[0].siteIcon, articles))
        }
    }
}
