/*
 * Refreshes a site by fetching and parsing its page, replacing its stored articles in one
 * transaction and broadcasting the site's summary on events. siteArticles and searchArticles read
 * the stored rows back. The fields are public so the article flow classes can read them.
 */
package app.data

import android.util.Log

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import app.db.impl.ArticleQueryCallable
import app.db.impl.DatabaseDaos
import app.db.impl.SiteConfigDao
import app.domain.ArticleRepository
import app.source.ConfigSource

import article.ArticleFirstStateFlow
import article.SiteArticleFlow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary

import news.article.HtmlFetcher
import news.article.PageFetcher
import news.article.fetchArticles

/**
 * The sites' articles: fetched and parsed by fetchArticles, stored in the news database, and read
 * back through the article flows (which, like HotListCollector, read its fields).
 */
class ArticleRepositoryImpl(
    val fetcher: PageFetcher,
    val articleDao: DatabaseDaos,
    val siteConfigDao: SiteConfigDao,
    val settings: ConfigSource,
) : ArticleRepository {
    /**
     * The extra buffer lets emit hold up to 16 pending summaries rather than suspend refreshSite
     * behind a slow collector; with no collector, an emitted summary is lost because nothing is
     * replayed.
     */
    private val refreshed = MutableSharedFlow<ArticleSummary>(extraBufferCapacity = 16)

    override val events: Flow<ArticleSummary> = refreshed.asSharedFlow()

    override suspend fun refreshSite(siteId: Int) {
        val site = siteConfigDao.getById(siteId) ?: return
        // A failed fetch is logged and returns before any write, so the site's previous articles
        // stay stored and nothing is emitted.
        val articles = try {
            fetchArticles(fetcher as HtmlFetcher, site)
        } catch (e: Exception) {
            Log.w("refreshSite", "${site.name}: ${e.stackTraceToString()}")
            return
        }
        withContext(Dispatchers.IO) {
            // Delete and insert share one transaction, so readers never see the site half-filled,
            // and a throwing insert rolls the delete back.
            articleDao.database.runInTransaction {
                articleDao.deleteBySite(siteId)
                articleDao.insertAll(articles)
            }
        }
        // The summary is read back from the database after the write; when siteArticles gives
        // null, nothing is emitted.
        siteArticles(siteId)?.let { refreshed.emit(SiteArticleFlow(this, it)()) }
    }

    override suspend fun siteArticles(siteId: Int): ArticleSummary? =
        flow { ArticleFirstStateFlow(this@ArticleRepositoryImpl, siteId)(this) }.firstOrNull()

    override suspend fun searchArticles(keyword: String): List<Article> {
        // The keyword is bound and joined to the wildcards in SQL, so a % or _ inside it still
        // acts as a wildcard; results come site by site in stored position order.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Article WHERE title LIKE '%' || ? || '%' ORDER BY siteId, position", 1)
        query.bindString(1, keyword)
        return CoroutinesRoom.execute(articleDao.database, false, createCancellationSignal(), ArticleQueryCallable(articleDao, query, 2))
    }
}
