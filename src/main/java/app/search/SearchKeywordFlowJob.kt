package app.search

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.presentation.search.SearchViewModel

/** The stored articles whose title holds the keyword. */
suspend fun searchKeywordFlowJob(viewModel: SearchViewModel, keyword: String): List<Article> =
    viewModel.searchArticlesUseCase.repository.searchArticles(keyword)
