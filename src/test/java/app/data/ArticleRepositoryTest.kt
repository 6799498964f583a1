/*
 * Runs the article repository against local pages. loadSites points the four configured sites at
 * the server on the given port, and refreshSite fetches, parses and stores one site. The results
 * are then read back as the hot list, a full site list and a search. Each test runs through onMain
 * and closes the news and site-config databases afterwards. The article-count setting is set to 3
 * and removed in finally, so later tests see it unset.
 */
package app.data

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.room.RoomDatabase
import app.db.impl.SiteConfigDao
import app.hilt.SingletonComponentImpl
import article.ArticleGroupFlow
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import me.pelnelor.nowinnews.loadSites
import me.pelnelor.nowinnews.newsSitePort
import me.pelnelor.nowinnews.onMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import settings.SettingsStores
import settings.SiteConfigRepository
import settings.settingsStore

/** Fetching and parsing for the hot list: the shipped sites' pages, served by stubs/NewsSiteServer.java, through the singleton component's repository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleRepositoryTest {
    private val port = newsSitePort
    private val component = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    /**
     * Getters, so every access asks the component's provider again; the cast reaches the
     * implementation type.
     */
    private val repository get() = component.articleRepository.get() as ArticleRepositoryImpl
    private val siteConfigDao get() = component.siteConfigDao.get() as SiteConfigDao

    @After
    fun closeDatabases() {
        listOf(component.newsDatabase, component.siteConfigDatabase).forEach { (it.get() as RoomDatabase).close() }
    }

    @Test
    fun eachRuleTypesPageIsFetchedParsedStoredAndReadBackCutToTheArticleCount() = onMain {
        loadSites(component, port)
        val store = (component.siteConfigRepository.get() as SiteConfigRepository).application.settingsStore
        store.edit { it[SettingsStores.ARTICLE_COUNT] = 3 }
        try {
            // Starting undispatched puts the collector on events before the first refresh runs;
            // take(4) then completes after one event for each of the four sites.
            val events = async(start = CoroutineStart.UNDISPATCHED) { repository.events.take(4).toList() }
            for (id in 1..4) repository.refreshSite(id)
            // the hot list's cards, read back as HotListCollector reads them
            val hot = flow(ArticleGroupFlow(repository, null)).flowOn(Dispatchers.IO).first()

            val paths = listOf("position", "title", "default", "zhihu")
            assertEquals(listOf("Position News", "Title Daily", "Default Times", "Zhihu Hot"), hot.map { it.name })
            for ((summary, path) in hot.zip(paths)) {
                // Each site keeps three articles because ARTICLE_COUNT is 3, in page order 1 to 3.
                assertEquals((1..3).map { "$path article $it" }, summary.articles.map { it.source })
                assertEquals(listOf(1, 2, 3), summary.articles.map { it.mode })
                // The fourth site's links are question paths 1001 to 1003, and the other sites use
                // /path/n; all are resolved against the local host and port.
                val links = (1..3).map { if (path == "zhihu") "/question/${1000 + it}" else "/$path/$it" }
                assertEquals(links.map { "http://localhost:$port$it" }, summary.articles.map { it.url })
                // The "default" rule has no summary, so popularity is empty there; the other sites
                // carry their summaries.
                val summaries = (1..3).map { if (path == "default") "" else "$path summary $it" }
                assertEquals(summaries, summary.articles.map { it.popularity })
            }
            // The four events are exactly the hot list's summaries, in the same order.
            assertEquals(hot, events.await())
            // the full lists: the pinned, header, "More" and non-question entries give no article
            assertEquals(listOf(12, 12, 12, 12), (1..4).map { repository.siteArticles(it)!!.articles.size })
            // The search matches as a substring, so articles 1, 10, 11 and 12 contain "zhihu
            // article 1" and article 2 does not.
            assertEquals(listOf(1, 10, 11, 12).map { "zhihu article $it" }, repository.searchArticles("zhihu article 1").map { it.source })
        } finally {
            store.edit { it.remove(SettingsStores.ARTICLE_COUNT) }
        }
    }

    @Test
    fun optionalListsThatMatchNothingOrFewerItemsStillGiveArticles() = onMain {
        loadSites(component, port)
        // The shipped site configs, as loadSites stored them, in id order.
        val sites = siteConfigDao.getAll().first()
        // image (and, for default, summary) selectors that match nothing: the articles keep "" there
        val nothing = "//li/img/@src"
        siteConfigDao.insertAll(sites.take(3).map {
            // Only site 3, the "default" rule, also loses its summary selector; sites 1 and 2 keep
            // theirs.
            it.copy(rule = it.rule.copy(imageSelector = nothing, summarySelector = if (it.id == 3) nothing else it.rule.summarySelector))
        } + sites[3].copy(rule = sites[3].rule.copy(summarySelector = "//li[position() < 6]/span[@class='summary']/text()")))
        for (id in 1..4) repository.refreshSite(id)
        for (id in 1..3) {
            val articles = repository.siteArticles(id)!!.articles
            assertEquals(12, articles.size)
            // Every article's imageUrl is empty, yet all 12 articles are still produced.
            assertEquals(setOf(""), articles.map { it.imageUrl }.toSet())
        }
        assertEquals(setOf(""), repository.siteArticles(3)!!.articles.map { it.popularity }.toSet())
        // zhihu: five summaries bound the list
        assertEquals((1..5).map { "zhihu summary $it" }, repository.siteArticles(4)!!.articles.map { it.popularity })
    }

    @Test
    fun aSiteThatDoesNotAnswerKeepsItsOldArticles() = onMain {
        loadSites(component, port)
        repository.refreshSite(3)
        val stored = repository.siteArticles(3)
        // Binding port 0 gets a free port, and use closes the socket at once, so nothing is
        // listening there when the refresh runs.
        val closedPort = ServerSocket(0).use { it.localPort }
        loadSites(component, closedPort)
        repository.refreshSite(3)
        // The failed refresh leaves the stored result equal to the earlier one, and that result
        // still holds 12 articles.
        assertEquals(stored, repository.siteArticles(3))
        assertEquals(12, stored!!.articles.size)
    }
}
