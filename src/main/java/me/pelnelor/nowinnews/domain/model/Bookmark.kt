package me.pelnelor.nowinnews.domain.model

/**
 * A saved article, a row of the Bookmark table (key: url). site is the siteName column, siteIcon
 * siteIconUrl, summary popularity and source the collectionTime.
 */
data class Bookmark(
    @JvmField val siteId: Int,
    @JvmField val site: String,
    @JvmField val siteIcon: String,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val imageUrl: String,
    @JvmField val summary: String,
    @JvmField val source: Long,
)
