package app.loader

import app.usecase.article.ArticleLoadUseCase

/** Shell (filled with fetching and parsing): only the constructor the singleton component calls. */
class ArticleLoader(useCase: ArticleLoadUseCase)
