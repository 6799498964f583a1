package app.usecase.article

import app.domain.ArticleRepository

/** Hands the article repository to the site detail screen (view more). */
class NewsRepository(@JvmField val repository: ArticleRepository)
