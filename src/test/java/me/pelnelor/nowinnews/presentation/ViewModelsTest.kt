/*
 * Builds view models from a fresh singleton component and view-model component each test, on a
 * plain Application so the app's own start-up never runs. The view models are driven with
 * ViewModelEventHandler events. build records each view model, so the After hook can cancel their
 * scopes and close the three Room databases. Database and suspend work go through onMain.
 * awaitUntil advances looper time in steps until a condition on view-model state holds. Most tests
 * first load the shipped sites repointed at the shared news server.
 */
package me.pelnelor.nowinnews.presentation

import android.app.Application
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.MappedFlow
import androidx.room.RoomDatabase
import app.cards.RefreshCardEvent
import app.data.ArticleRepositoryImpl
import app.db.impl.BookmarkDao
import app.db.impl.SiteConfigDao
import app.hilt.SingletonComponentImpl
import app.hilt.ViewModelComponentImpl
import app.hilt.ViewModelSwitchingProvider
import app.navigation.ViewModelEventHandler
import app.navigation.ViewMoreLoader
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import java.time.Duration
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import me.pelnelor.nowinnews.domain.model.Bookmark
import me.pelnelor.nowinnews.loadSites
import me.pelnelor.nowinnews.newsSitePort
import me.pelnelor.nowinnews.onMain
import me.pelnelor.nowinnews.presentation.bookmark.BookmarkViewModel
import me.pelnelor.nowinnews.presentation.bookmark.DeleteBookmarkEvent
import me.pelnelor.nowinnews.presentation.hot.HotViewModel
import me.pelnelor.nowinnews.presentation.search.SearchClearEvent
import me.pelnelor.nowinnews.presentation.search.SearchKeywordEvent
import me.pelnelor.nowinnews.presentation.search.SearchViewModel
import me.pelnelor.nowinnews.presentation.setting.SettingNotifyEvent
import me.pelnelor.nowinnews.presentation.setting.SettingReloadEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSaveEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSelectEvent
import me.pelnelor.nowinnews.presentation.setting.SettingToggleEvent
import me.pelnelor.nowinnews.presentation.setting.SettingUpdateEvent
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel
import me.pelnelor.nowinnews.presentation.subscription.NodeLoadEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeSyncEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeUnsubscribeEvent
import me.pelnelor.nowinnews.presentation.subscription.NodeViewModel
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreLoadEvent
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsStores
import settings.settingsStore

/** The hot list, refresh, view more, subscriptions, search, bookmarks and settings through the view models the view-model component builds, over the stand-in news server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelsTest {
    private val port = newsSitePort
    private val application = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so each test gets its own component and databases.
     */
    private val component = SingletonComponentImpl(ApplicationContextModule(application))
    private val viewModels = ViewModelComponentImpl(component, null)
    private val created = ArrayList<ViewModel>()
    private val siteConfigDao get() = component.siteConfigDao.get() as SiteConfigDao
    private val bookmarkDao get() = component.bookmarkDao.get() as BookmarkDao
    private val repository get() = component.articleRepository.get() as ArticleRepositoryImpl

    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> build(provider: ViewModelSwitchingProvider) = (provider.get() as T).also { created.add(it) }

    @After
    fun close() {
        created.forEach { it.viewModelScope.cancel() }
        // The databases are closed so the next test's component opens its own.
        listOf(component.bookmarkDatabase, component.newsDatabase, component.siteConfigDatabase)
            .forEach { (it.get() as RoomDatabase).close() }
    }

    /** Idles the main looper, moving its clock on by step each round, until the condition holds. */
    private fun awaitUntil(step: Long = 100, condition: () -> Boolean) {
        // Runs up to 1000 rounds, each moving the looper clock by step ms. A step of 0 runs only
        // what is already due.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    /** The shipped sites, pointed at the server. */
    private fun loadSites() = onMain { loadSites(component, port) }

    /**
     * Returns each card as its siteId paired with its article count, in list order.
     */
    private fun HotViewModel.cards() = hotLists.value.map { it.siteId to it.articles.size }

    @Test
    fun aRefreshEventHoldsTheRefreshingFlagAndUpdatesThatSitesCard() {
        loadSites()
        val hot: HotViewModel = build(viewModels.hotViewModelProvider)
        // A step of 0 is enough here, because the configs come from the database and need no delay
        // to pass.
        awaitUntil(0) { hot.siteConfigs.size == 4 }
        // on first start the subscription sync fetches every subscribed site
        awaitUntil { hot.cards() == listOf(1 to 10, 2 to 10, 3 to 10, 4 to 10) }
        assertFalse(hot.isEmptyList.value)
        // Site 2's card is cut to one article, so the refresh can be seen to bring its ten back.
        hot.hotItems.value = hot.hotLists.value.map { if (it.siteId == 2) it.copy(articles = it.articles.take(1)) else it }

        ViewModelEventHandler(hot, 0).invoke(RefreshCardEvent(2))
        // The flag is already set right after the event is handled, before any fetch completes.
        assertTrue(hot.isRefreshing.value)
        awaitUntil { hot.cards() == listOf(1 to 10, 2 to 10, 3 to 10, 4 to 10) }
        // The card already holds its articles again. The flag is checked only after eight more
        // seconds of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertFalse(hot.isRefreshing.value)
    }

    @Test
    fun subscribingASiteAddsItsCardAndUnsubscribingRemovesIt() {
        loadSites()
        // Site 3 is unsubscribed before the view models exist, so the hot list starts with three
        // cards.
        onMain { siteConfigDao.updateSubscription(3, false) }
        val hot: HotViewModel = build(viewModels.hotViewModelProvider)
        val node: NodeViewModel = build(viewModels.nodeViewModelProvider)
        val nodeEvents = ViewModelEventHandler(node, 4)
        awaitUntil(0) { hot.siteConfigs.size == 3 }
        awaitUntil { hot.cards() == listOf(1 to 10, 2 to 10, 4 to 10) }
        nodeEvents(NodeLoadEvent)
        // The node list holds all four sites in order, with site 3 unsubscribed.
        awaitUntil { node.sites.value.map { it.isSubscribed } == listOf(true, true, false, true) }

        // site 3 has never been fetched: subscribing it fetches it
        nodeEvents(NodeSyncEvent(3))
        // Index 2 is site 3, the third site in order.
        awaitUntil { hot.cards() == listOf(1 to 10, 2 to 10, 3 to 10, 4 to 10) && node.sites.value[2].isSubscribed }

        nodeEvents(NodeUnsubscribeEvent(3))
        awaitUntil { hot.cards() == listOf(1 to 10, 2 to 10, 4 to 10) && !node.sites.value[2].isSubscribed }
    }

    @Test
    fun aKeywordFindsSitesArticlesAndBookmarksAndAnEmptyOneShowsNothing() {
        val search: SearchViewModel = build(viewModels.searchViewModelProvider)
        val events = ViewModelEventHandler(search, 3)
        // nothing stored yet: a keyword finds nothing, and the empty one is no "no results" state
        events(SearchKeywordEvent("position"))
        // searchState is true for a keyword that finds nothing.
        awaitUntil { search.searchState.value }
        events(SearchKeywordEvent(""))
        awaitUntil { !search.searchState.value }

        loadSites()
        val saved = Bookmark(1, "Position News", "", "position article 2", "http://localhost/position/2", "", "", 1)
        onMain {
            // Only sites 1 and 2 are fetched. "position" then matches site 1's name and its twelve
            // articles.
            repository.refreshSite(1)
            repository.refreshSite(2)
            bookmarkDao.insert(saved)
        }
        events(SearchKeywordEvent("position"))
        awaitUntil { search.bookMarkText.value.isNotEmpty() }
        assertEquals(listOf("Position News"), search.hotSearchText.value.map { it.name })
        assertEquals((1..12).map { "position article $it" }, search.searchHistory.value.map { it.source })
        // The hand-inserted bookmark is found by its title, "position article 2".
        assertEquals(listOf(saved), search.bookMarkText.value)
        // Once results are found, searchState goes back to false.
        assertFalse(search.searchState.value)

        // unsubscribing a found site shows it in the results
        events(SearchClearEvent(1, false))
        awaitUntil { !search.hotSearchText.value.single().isSubscribed }

        // The empty keyword clears all three result lists without setting searchState.
        events(SearchKeywordEvent(""))
        awaitUntil { search.bookMarkText.value.isEmpty() }
        assertFalse(search.searchState.value)
        assertTrue(search.searchHistory.value.isEmpty() && search.hotSearchText.value.isEmpty() && search.bookMarkText.value.isEmpty())
    }

    @Test
    fun deletingABookmarkRemovesIt() {
        val first = Bookmark(1, "Position News", "", "first", "http://localhost/position/1", "", "", 1)
        val second = first.copy(title = "second", url = "http://localhost/position/2", source = 2)
        // Both bookmarks are inserted before the view model is built, so its first emission holds
        // them in insert order.
        onMain { bookmarkDao.insert(first); bookmarkDao.insert(second) }
        val bookmarks: BookmarkViewModel = build(viewModels.bookmarkViewModelProvider)
        assertEquals(listOf(first, second), onMain { bookmarks.bookmarks.first() })
        assertFalse(bookmarks.isLoading.value)

        ViewModelEventHandler(bookmarks, 1).invoke(DeleteBookmarkEvent(first.url))
        // Each check reads a fresh first emission, so the list seen is the one after the delete.
        awaitUntil { onMain { bookmarks.bookmarks.first() } == listOf(second) }
    }

    @Test
    fun settingChangesReachTheStoreAndResetAndClearCacheRun() {
        val setting: SettingViewModel = build(viewModels.settingViewModelProvider)
        val events = ViewModelEventHandler(setting, 2)
        val store = application.settingsStore
        // finally removes the four settings even if the wait fails, so they cannot leak into later
        // tests that use the same store.
        try {
            events(SettingToggleEvent(true))
            events(SettingSelectEvent(1))
            events(SettingUpdateEvent(0))
            // The events set dark theme on, colour 1, typography 0 and article count 5.
            events(SettingSaveEvent(5))
            // the article count as the hot list reads it
            awaitUntil {
                setting.darkTheme.value && setting.colorIndex.value == 1 && setting.typographyIndex.value == 0 &&
                    onMain { MappedFlow(store.data, 6).first() } == 5
            }
        } finally {
            onMain {
                store.edit { prefs ->
                    listOf(SettingsStores.DARK_THEME, SettingsStores.COLOR_INDEX, SettingsStores.TYPOGRAPHY_INDEX, SettingsStores.ARTICLE_COUNT)
                        .forEach { prefs.remove(it) }
                }
            }
        }

        loadSites()
        // Site 2 is unsubscribed so the reload has something to undo.
        onMain { siteConfigDao.updateSubscription(2, false) }
        events(SettingReloadEvent)
        // After the reload, every site must be subscribed with its URL back on port 18080, undoing
        // loadSites' repointing.
        awaitUntil { onMain { siteConfigDao.getAll().first() }.all { it.isSubscribed && it.url.contains(":18080/") } }

        // card.png is placed in the external cache, and the clear-cache event must delete it.
        val cached = File(application.externalCacheDir, "card.png").apply { writeText("png") }
        events(SettingNotifyEvent(application))
        awaitUntil { !cached.exists() }
    }

    @Test
    fun viewMoreGivesTheSitesWholeListAndABookmarkAddedThereIsListed() {
        loadSites()
        // Only site 2 is fetched. View more then shows its whole list of twelve articles.
        onMain { repository.refreshSite(2) }
        val viewMore: ViewMoreViewModel = build(viewModels.viewMoreViewModelProvider)
        // ViewMoreLoader with 2 loads site 2 into the view model, which the wait below checks.
        onMain { ViewMoreLoader(viewMore, 2) }
        awaitUntil { viewMore.site.value != null }
        val site = viewMore.site.value!!
        assertEquals((1..12).map { "title article $it" }, site.articles.map { it.source })

        // This event on the fifth article ends with that article bookmarked, as the wait below
        // checks.
        ViewModelEventHandler(viewMore, 5).invoke(ViewMoreLoadEvent(site.articles[4]))
        val bookmarks: BookmarkViewModel = build(viewModels.bookmarkViewModelProvider)
        // A second BookmarkViewModel reads the same bookmark database, so the bookmark made in
        // view more is listed there.
        awaitUntil { onMain { bookmarks.bookmarks.first() }.map { it.url } == listOf(site.articles[4].url) }
    }
}
