/*
 * Exercises the three Room databases and the settings store through SingletonComponentImpl over
 * the Robolectric application. Bookmark, article and site-config rows each round-trip. The shipped
 * XPath config loads into the site table, while bad JSON leaves that table as it was. Subscription
 * updates and bookmark deletes show in later reads, and ARTICLE_COUNT reaches MappedFlow with id
 * 6. The databases are closed after each test.
 */
package app.hilt

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.MappedFlow
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.db.impl.ArticleQueryCallable
import app.db.impl.BookmarkDao
import app.db.impl.DatabaseDaos
import app.db.impl.SiteConfigDao
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleRule
import me.pelnelor.nowinnews.domain.model.Bookmark
import me.pelnelor.nowinnews.domain.model.SiteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.SettingsStores
import settings.SiteConfigRepository
import settings.XpathConfigLoader
import settings.settingsStore

/** The data layer as the singleton component builds it over the application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SingletonComponentDataTest {
    private val component = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val siteConfigDao get() = component.siteConfigDao.get() as SiteConfigDao
    private val bookmarkDao get() = component.bookmarkDao.get() as BookmarkDao

    /**
     * Uses id for both of the first two constructor fields and points every site at the same local
     * host, with a "default" rule that reads link text and href.
     */
    private fun site(id: Int, subscribed: Boolean) = SiteConfig(
        id, id, "Site $id", "http://localhost:18080", subscribed, 5000, "http://localhost:18080/s$id", "",
        ArticleRule("default", "", "//li/a/text()", "", "", "//li/a/@href"),
    )

    /**
     * The time value goes both into the URL and into the last field, so deleting by URL removes
     * exactly the bookmark with that time.
     */
    private fun bookmark(title: String, time: Long) =
        Bookmark(1, "Site", "", title, "http://localhost:18080/$time", "", "hot", time)

    @After
    fun closeDatabases() {
        listOf(component.bookmarkDatabase, component.newsDatabase, component.siteConfigDatabase)
            .forEach { (it.get() as RoomDatabase).close() }
    }

    @Test
    fun eachDatabaseOpensThroughTheComponentAndRoundTripsItsEntity() = runBlocking {
        val saved = bookmark("Saved", 1)
        bookmarkDao.insert(saved)
        assertEquals(listOf(saved), bookmarkDao.getAll().first())

        val newsDao = component.newsDao.get() as DatabaseDaos
        val article = Article(3, "Site 3", "", 1, "First", "http://localhost:18080/a1", "", "99", 7L)
        // The query has one argument slot; bindLong uses 1-based indexes, so it sets siteId to 3.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Article WHERE siteId = ? ORDER BY position", 1)
        query.bindLong(1, 3)
        // The insert and the query run in the same block on IO, so the read sees the row just
        // inserted.
        val read = withContext(Dispatchers.IO) {
            newsDao.insertAll(listOf(article))
            // 0 is passed to ArticleQueryCallable as it stands; call runs the query and maps its
            // rows to Articles.
            ArticleQueryCallable(newsDao, query, 0).call()
        }
        assertEquals(listOf(article), read)

        val config = site(3, true)
        siteConfigDao.insertAll(listOf(config))
        assertEquals(config, siteConfigDao.getById(3))
    }

    @Test
    fun shippedXpathConfigFillsTheSiteConfigTableAndBadJsonReturnsFalse() = runBlocking {
        val repository = component.siteConfigRepository.get() as SiteConfigRepository
        // load returns true once the shipped JSON has been parsed and written.
        assertTrue(XpathConfigLoader(repository).load())
        val sites = siteConfigDao.getAll().first()
        assertEquals(listOf("position", "title", "default", "zhihu"), sites.map { it.rule.type })
        // Every shipped site points at the local test host and has a title selector.
        assertTrue(sites.all { it.url.startsWith("http://localhost:18080/") && it.rule.titleSelector.isNotEmpty() })

        // Malformed JSON and an empty list both return false.
        assertFalse(repository.configureSiteInfo("{ not a list"))
        assertFalse(repository.configureSiteInfo("[]"))
        // After both failures the table still holds exactly the shipped sites.
        assertEquals(sites, siteConfigDao.getAll().first())
    }

    @Test
    fun subscriptionUpdateAndBookmarkDeleteGiveTheirRows() = runBlocking {
        siteConfigDao.insertAll(listOf(site(1, true), site(2, true)))
        siteConfigDao.updateSubscription(1, false)
        // Only site 1 changes; site 2 stays subscribed.
        assertEquals(listOf(false, true), siteConfigDao.getAll().first().map { it.isSubscribed })

        listOf(bookmark("Kotlin flows", 2), bookmark("Room basics", 3), bookmark("More kotlin", 1)).forEach { bookmarkDao.insert(it) }
        // getAll orders by time ascending: times 1, 2 and 3 give this order, not the insertion
        // order 2, 3, 1 and not the alphabetical order.
        assertEquals(listOf("More kotlin", "Kotlin flows", "Room basics"), bookmarkDao.getAll().first().map { it.title })
        // Removes the bookmark with time 1, "More kotlin", leaving the other two in order.
        bookmarkDao.delete("http://localhost:18080/1")
        assertEquals(listOf("Kotlin flows", "Room basics"), bookmarkDao.getAll().first().map { it.title })
    }

    @Test
    fun articleCountSettingReachesMappedFlowId6() = runBlocking {
        val repository = component.siteConfigRepository.get() as SiteConfigRepository
        val store = repository.application.settingsStore
        store.edit { it[SettingsStores.ARTICLE_COUNT] = 5 }
        // MappedFlow with id 6 maps the store's preferences to the article count, so the 5 just
        // written appears.
        assertEquals(5, MappedFlow(store.data, 6).first())
        // the store outlives the test's application, so the setting is removed again: unset is 10
        store.edit { it.remove(SettingsStores.ARTICLE_COUNT) }
        assertEquals(10, MappedFlow(store.data, 6).first())
    }
}
