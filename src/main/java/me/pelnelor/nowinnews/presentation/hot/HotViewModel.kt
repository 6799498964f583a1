/*
 * Holds the hot list's Compose state together with the DAO, the settings reader and the repository
 * its jobs need. Construction launches three jobs in viewModelScope. Each job is handed this
 * ViewModel, which is how it reaches these fields and writes the state. siteConfigs is a plain
 * field, not state, so changing it redraws nothing by itself.
 */
package me.pelnelor.nowinnews.presentation.hot

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.cards.DataStoreObserverJob
import app.cards.HotEventsCollectorJob
import app.cards.SiteConfigObserverJob
import app.db.impl.SiteConfigDao
import app.domain.ArticleRepository
import app.loader.ArticleLoader
import app.usecase.article.HotArticlesUseCase
import app.usecase.settings.ConfigReader

import kotlinx.coroutines.launch

import me.pelnelor.nowinnews.domain.model.ArticleSummary
import me.pelnelor.nowinnews.domain.model.SiteConfig

/**
 * The hot list: one card per subscribed site in site order (app/cards fills it). Events come
 * through ViewModelEventHandler kind 0: RefreshCardEvent and ShareCardEvent.
 */
class HotViewModel(
    articleLoader: ArticleLoader,
    @JvmField val useCases: HotArticlesUseCase,
    @JvmField val siteConfigDao: SiteConfigDao,
    @JvmField val settings: ConfigReader,
) : ViewModel() {
    /** Refreshes one site and emits its new card (events). */
    val hotRepository: ArticleRepository = articleLoader.useCase.repository

    /** The subscribed sites in sort order, the cards' order. */
    @JvmField var siteConfigs: List<SiteConfig> = emptyList()

    /**
     * Change the cards by assigning a new list: the state holds a read-only List, and only a new
     * value triggers recomposition.
     */
    @JvmField val hotLists: MutableState<List<ArticleSummary>> = mutableStateOf(emptyList())
    /**
     * Returns the same state object as hotLists, not a copy, so a write through either one shows
     * through both.
     */
    val hotItems get() = hotLists

    /** Whether the loaded list has no card (the empty hint). */
    @JvmField val isEmpty: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The same object as isEmpty.
     */
    val isEmptyList get() = isEmpty

    /**
     * The refresh indicator, false until a job sets it.
     */
    @JvmField val isRefreshing: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Each job has its own launch. viewModelScope runs on a supervisor job, so one job failing
     * leaves the other two running. Clearing the ViewModel cancels all three.
     */
    init {
        viewModelScope.launch { HotEventsCollectorJob(this@HotViewModel).run() }
        viewModelScope.launch { SiteConfigObserverJob(this@HotViewModel).run() }
        viewModelScope.launch { DataStoreObserverJob(this@HotViewModel).run() }
    }
}
