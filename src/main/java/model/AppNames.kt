package model

import me.pelnelor.nowinnews.domain.model.Article

/* The names the copied code uses for the app's own model, mapped to the real ones. */

typealias ArticleSummary = me.pelnelor.nowinnews.domain.model.ArticleSummary

/** The item the site detail screen bookmarks: an article of its list. */
typealias ContentItem = Article

/** The article's time (its updateTime). */
val Article.time get() = publishedAt
