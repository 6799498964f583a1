package me.pelnelor.nowinnews.domain.model

/** One site's card: the site's id, name and icon with its articles. */
data class ArticleSummary(
    @JvmField val siteId: Int,
    @JvmField val name: String,
    @JvmField val iconUrl: String,
    @JvmField val articles: List<Article>,
)
