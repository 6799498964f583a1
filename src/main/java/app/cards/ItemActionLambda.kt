/*
 * A no-argument action that passes the callback a RefreshCardEvent for the article's site, the
 * article itself or its siteId, chosen by variant.
 */
package app.cards

import me.pelnelor.nowinnews.domain.model.ArticleSummary

class ItemActionLambda(
    val callback: (Any) -> Unit,
    val article: ArticleSummary,
    val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> callback(RefreshCardEvent(article.siteId))
            1 -> callback(article)
            else -> callback(article.siteId)
        }
    }
}
