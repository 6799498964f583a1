package app.usecase.article

import app.domain.ArticleRepository

/** Shell (filled with fetching and parsing): only the constructor the singleton component calls. */
class ArticleLoadUseCase(repository: ArticleRepository)
