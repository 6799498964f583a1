package me.pelnelor.nowinnews.domain.model

/**
 * One article of a site's list, a row of the Article table (key: position and siteName). The
 * properties carry the names their readers use: siteIcon is the siteIconUrl column, mode the
 * position, source the title, publishedAt the updateTime.
 */
data class Article(
    @JvmField val siteId: Int,
    @JvmField val siteName: String,
    @JvmField val siteIcon: String,
    @JvmField val mode: Int,
    @JvmField val source: String,
    @JvmField val url: String,
    @JvmField val imageUrl: String,
    @JvmField val popularity: String,
    @JvmField val publishedAt: Long,
)
