package app.loader

import app.usecase.article.ArticleLoadUseCase

/** The view models' way to the article repository (useCase.repository). */
class ArticleLoader(@JvmField val useCase: ArticleLoadUseCase)
