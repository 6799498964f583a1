/*
 * Compares two summaries by the sort value that order maps their siteId to, so sites missing from
 * order fall behind every mapped one.
 */
package ui.compose

import me.pelnelor.nowinnews.domain.model.ArticleSummary

/**
 * Orders the hot list's cards by their site's sort value; order maps site id to sort value, and a
 * site without one sorts last, as in UpsertCardAction. Kinds 1 and 2 (HotListCollector's two
 * sorts) order alike.
 */
class SiteOrderComparator(private val order: Map<Int, Int>, private val kind: Int) : Comparator<ArticleSummary> {
    /**
     * Missing ids become Int.MAX_VALUE, and compareTo avoids subtraction overflow. With order {1
     * to 0, 2 to 5}, site 2 sorts after site 1 and site 9 after both; kind plays no part.
     */
    override fun compare(a: ArticleSummary, b: ArticleSummary) =
        (order[a.siteId] ?: Int.MAX_VALUE).compareTo(order[b.siteId] ?: Int.MAX_VALUE)
}
