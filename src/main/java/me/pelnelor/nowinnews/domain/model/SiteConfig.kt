package me.pelnelor.nowinnews.domain.model

import kotlinx.serialization.Serializable

/**
 * A news site and the rule its page is parsed by, a row of the SiteConfig table (key: id) and an
 * entry of assets/XpathConfig.json. sortOrder is the sort column, baseUrl host, timeout delay, url
 * siteUrl, category siteIconUrl and rule articleXpath.
 */
@Serializable
data class SiteConfig(
    @JvmField val id: Int,
    @JvmField val sortOrder: Int,
    @JvmField val name: String,
    @JvmField val baseUrl: String,
    @JvmField val isSubscribed: Boolean,
    @JvmField val timeout: Long,
    @JvmField val url: String,
    @JvmField val category: String,
    @JvmField val rule: ArticleRule,
)

/** XPath selectors of a site's page; type is "position", "title", "default" or "zhihu". */
@Serializable
data class ArticleRule(
    @JvmField val type: String,
    @JvmField val indexSelector: String,
    @JvmField val titleSelector: String,
    @JvmField val summarySelector: String,
    @JvmField val imageSelector: String,
    @JvmField val linkSelector: String,
)
