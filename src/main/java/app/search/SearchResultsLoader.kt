package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import me.pelnelor.nowinnews.presentation.search.SearchViewModel

suspend fun CoroutineScope.asyncSearchQuery(viewModel: SearchViewModel, keyword: String) {
    // All three queries start at once; results are published one after another.
    val recordsDeferred = async {
        searchKeywordFlowJob(viewModel, keyword)
    }
    val sitesDeferred = async {
        siteConfigSearchQuery(viewModel, keyword)
    }
    val bookmarksDeferred = async {
        bookmarkSearchQuery(viewModel, keyword)
    }
    // Lists are published in this fixed order, so a slow records query also delays the site and
    // bookmark lists.
    viewModel.searchRecords.value = if (keyword.isEmpty()) emptyList() else recordsDeferred.await()
    viewModel.siteConfigs.value = if (keyword.isEmpty()) emptyList() else sitesDeferred.await()
    viewModel.bookmarks.value = if (keyword.isEmpty()) emptyList() else bookmarksDeferred.await()
    // Awaiting again returns the already computed results; no query runs twice. An empty keyword
    // shows nothing, which is not a "no results" state.
    viewModel.noResults.value = keyword.isNotEmpty() &&
        recordsDeferred.await().isEmpty() && sitesDeferred.await().isEmpty() && bookmarksDeferred.await().isEmpty()
}
