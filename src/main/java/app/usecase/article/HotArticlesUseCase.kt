package app.usecase.article

import app.domain.ArticleRepository

/** Hands the article repository to the hot list. */
class HotArticlesUseCase(@JvmField val repository: ArticleRepository)
