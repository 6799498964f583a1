/*
 * Reads the article limit from the settings store and looks up the ids of the subscribed sites. It
 * then fetches their articles in one query and emits all site summaries as a single list. The id
 * lookup is a blocking query on the calling thread. The article query is a Room flow, and only its
 * first result is read.
 */
package article

import app.data.ArticleRepositoryImpl

import androidx.navigation.compose.MappedFlow

import androidx.room.util.query

import app.db.impl.ArticleQueryCallable
import app.db.impl.SiteConfigDaoImpl

import kotlin.coroutines.Continuation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary

import settings.SiteConfigRepository
import settings.settingsStore

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import androidx.room.util.appendPlaceholders

/**
 * Emits one summary per subscribed site, each holding at most the configured number of articles.
 */
class ArticleGroupFlow(val repository: ArticleRepositoryImpl, continuation: Continuation<Unit>?) : suspend (FlowCollector<List<ArticleSummary>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<List<ArticleSummary>>)
    {
        val summaries = ArrayList<ArticleSummary>()
        val settings = repository.settings as SiteConfigRepository
        val data = settings.application.settingsStore.data
        // Only the current setting is read; a later change to it does not re-run this collection.
        val limit = (MappedFlow(data, 6).first() as Number).toInt()

        // Ids of the subscribed sites
        val siteConfigDao = repository.siteConfigDao as SiteConfigDaoImpl
        val idQuery = RoomSQLiteQuery.acquire("SELECT id FROM SiteConfig WHERE isSubscribed = 1", 0)
        val database = siteConfigDao.database
        // This is Room's check that the blocking query below is not running inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor = query(database, idQuery, false, null)
        val siteIds = try
        {
            val ids = ArrayList<Int>(cursor.count)
            while (cursor.moveToNext())
            {
                ids.add(cursor.getInt(0))
            }
            ids
        }
        finally
        {
            // The cursor is closed and the query released even when reading the ids throws.
            cursor.close()
            idQuery.release()
        }

        val articleDao = repository.articleDao
        val builder = StringBuilder()
        builder.append("SELECT * FROM Article WHERE siteId IN (")
        val size = siteIds.size
        appendPlaceholders(builder, size)
        // The filter keeps rows whose position is at most the limit, so how many rows each site
        // gets depends on how positions are numbered.
        val sql = builder.append(") AND position <= ").append("?").append(" ORDER BY siteId, position").toString()
        val argCount = size + 1
        val query = RoomSQLiteQuery.acquire(sql, argCount)
        var index = 1
        for (siteId in siteIds)
        {
            query.bindLong(index, siteId.toLong())
            index++
        }
        // With three site ids, the placeholders are bound at indexes 1 to 3 and the limit at index
        // 4, the last slot.
        query.bindLong(argCount, limit.toLong())
        val flow = CoroutinesRoom.createFlow(articleDao.database, false, arrayOf("Article"), ArticleQueryCallable(articleDao, query, 1))
        @Suppress("UNCHECKED_CAST")
        val articles = flow.first() as List<Article>

        // Group by site name, keeping the query order
        val groups = LinkedHashMap<String, MutableList<Article>>()
        for (article in articles)
        {
            // The LinkedHashMap keeps the order in which sites first appear, which follows the
            // ORDER BY siteId.
            groups.getOrPut(article.siteName) { ArrayList() }.add(article)
        }
        for ((_, value) in groups)
        {
            // A group only exists once an article has been added to it, so value[0] is always
            // present.
            summaries.add(ArticleSummary(value[0].siteId, value[0].siteName, value[0].siteIcon, value))
        }
        collector.emit(summaries)
    }
}
