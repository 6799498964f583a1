/*
 * Turns question paths found in a page into full links on the site's host.
 */
package news.parser

import me.pelnelor.nowinnews.domain.model.SiteConfig

/**
 * Links of a "zhihu" page: the page names its questions as "/question/<id>" paths in its embedded
 * data (not in the titles' markup), one per hot item in list order.
 */
class ZhihuNewsParser {
    /**
     * Group 1 holds the digits: "/question/42" gives "42", and buildLink joins baseUrl with
     * "/question/42".
     */
    val linkRegex = Regex("/question/(\\d+)")

    /** The question's address on the site's host. */
    fun buildLink(match: MatchResult, site: SiteConfig): String = site.baseUrl + "/question/" + match.groupValues[1]
}
