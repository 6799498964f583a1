package app.usecase.article

import app.domain.ArticleRepository

/** Hands the article repository to the view models that load articles. */
class ArticleLoadUseCase(@JvmField val repository: ArticleRepository)
