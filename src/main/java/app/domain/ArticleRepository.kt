package app.domain

/** Shell (filled with fetching and parsing): the article repository the view models use. */
interface ArticleRepository
