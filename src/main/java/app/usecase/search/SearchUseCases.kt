package app.usecase.search

import app.db.impl.BookmarkDao
import app.domain.ArticleRepository

/** Hands the article repository to the search, which looks up stored articles by title. */
class SearchArticlesUseCase(@JvmField val repository: ArticleRepository)

/** Hands the bookmark DAO to the search. */
class SearchBookmarksUseCase(@JvmField val dao: BookmarkDao)
