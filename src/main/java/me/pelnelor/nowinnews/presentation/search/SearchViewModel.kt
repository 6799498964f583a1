/*
 * Holds the search screen's state, the DAOs and use cases that fill it, and the jobs for submitted
 * searches and subscription changes. A submit drives two jobs on the same flag. searchRequestJob
 * raises isSearching and lowers it when the search ends. searchTimeoutJob lowers it after
 * SEARCH_TIMEOUT, whatever the search is doing. With both running, the flag is down within 5000
 * ms.
 */
package me.pelnelor.nowinnews.presentation.search

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import app.db.impl.SiteConfigDao
import app.loader.ArticleLoader
import app.search.asyncSearchQuery
import app.search.siteConfigByIdsQuery
import app.usecase.node.NodeUpdater
import app.usecase.node.NodeWriter
import app.usecase.search.SearchArticlesUseCase
import app.usecase.search.SearchBookmarksUseCase

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.Bookmark
import me.pelnelor.nowinnews.domain.model.SiteConfig

/**
 * The search over stored articles (searchRecords), sites (siteConfigs) and bookmarks, filled by
 * app/search; the screen reads them as searchHistory, hotSearchText and bookMarkText, and
 * noResults as searchState. Events come through ViewModelEventHandler kind 3.
 */
class SearchViewModel(
    val articleLoader: ArticleLoader,
    val searchArticlesUseCase: SearchArticlesUseCase,
    val siteConfigDao: SiteConfigDao,
    val bookmarkRepository: SearchBookmarksUseCase,
    val nodeWriter: NodeWriter,
    val nodeUpdater: NodeUpdater,
) : ViewModel() {
    /**
     * Each list has a getter alias (searchHistory, hotSearchText, bookMarkText) that returns the
     * same state object, so writes to the list show through the alias.
     */
    val searchRecords: MutableState<List<Article>> = mutableStateOf(emptyList())
    val searchHistory get() = searchRecords

    val siteConfigs: MutableState<List<SiteConfig>> = mutableStateOf(emptyList())
    val hotSearchText get() = siteConfigs

    val bookmarks: MutableState<List<Bookmark>> = mutableStateOf(emptyList())
    val bookMarkText get() = bookmarks

    /** True when a keyword found nothing (never for the empty keyword). */
    val noResults: MutableState<Boolean> = mutableStateOf(false)
    /**
     * searchState is noResults itself.
     */
    val searchState get() = noResults

    /** True while a submitted search runs, at most SEARCH_TIMEOUT. */
    val isSearching: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * Base type of the three search events.
 */
abstract class SearchEvent

/** The keyword as typed: the results follow it, and an empty keyword clears them. */
class SearchKeywordEvent(val keyword: String) : SearchEvent()

/** The keyword submitted: searched like a typed one, with the searching flag up meanwhile. */
class SearchSubmitEvent(val keyword: String) : SearchEvent()

/** Sets (isSubscribed true) or clears the subscription of a site in the results. */
class SearchClearEvent(val siteId: Int, val isSubscribed: Boolean) : SearchEvent()

/** How long the searching flag may stay up. */
const val SEARCH_TIMEOUT = 5000L

/**
 * coroutineScope returns only after every coroutine that asyncSearchQuery starts inside it has
 * finished, so the flag drops after the last result is in. If the search throws, the next line is
 * skipped and searchTimeoutJob lowers the flag later.
 */
suspend fun searchRequestJob(viewModel: SearchViewModel, event: SearchSubmitEvent) {
    viewModel.isSearching.value = true
    coroutineScope { asyncSearchQuery(viewModel, event.keyword) }
    viewModel.isSearching.value = false
}

/**
 * For example, a search that takes 8000 ms shows the flag down at 5000 ms while its results still
 * arrive afterwards.
 */
suspend fun searchTimeoutJob(viewModel: SearchViewModel, event: SearchSubmitEvent) {
    delay(SEARCH_TIMEOUT)
    viewModel.isSearching.value = false
}

/** Writes the subscription, then reads the found sites again so the results show it. */
suspend fun searchSubscribeJob(viewModel: SearchViewModel, event: SearchClearEvent) {
    // Subscribing goes through nodeWriter's DAO and unsubscribing through nodeUpdater's. Both call
    // updateSubscription with the flag spelled out.
    if (event.isSubscribed) {
        viewModel.nodeWriter.dao.updateSubscription(event.siteId, true)
    } else {
        viewModel.nodeUpdater.dao.updateSubscription(event.siteId, false)
    }
    // Runs only after the write has returned, so the re-read sees the new subscription.
    siteConfigByIdsQuery(viewModel)
}
