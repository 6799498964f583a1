package app.domain

import kotlinx.coroutines.flow.Flow

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.ArticleSummary

/** The sites' articles: fetched, parsed and stored per site, and read back for the screens. */
interface ArticleRepository {
    /** The card of each site that was refreshed, cut to the article-count setting. */
    val events: Flow<ArticleSummary>

    /**
     * Fetches the site's page, parses it by the site's rule and stores its articles in place of
     * the old ones, then emits the site's card on events. A site that does not answer keeps its
     * old articles.
     */
    suspend fun refreshSite(siteId: Int)

    /** All stored articles of one site (view more); null when it has none. */
    suspend fun siteArticles(siteId: Int): ArticleSummary?

    /** The stored articles whose title holds the keyword. */
    suspend fun searchArticles(keyword: String): List<Article>
}
