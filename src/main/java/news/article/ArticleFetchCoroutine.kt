/*
 * Downloads a site's page, cleans it and turns it into a list of Article records using the site's
 * XPath rule. The HTML is fetched on the IO dispatcher, passed through the primary and then the
 * secondary filter, and parsed once into a JXDocument. rule.type then picks how the parallel node
 * lists for titles, links, images and summaries are paired into articles, and what rank number
 * each article gets. Relative links and image paths are made absolute the same way in every
 * branch, and each branch logs its article count before returning.
 */
package news.article

import android.util.Log

import me.pelnelor.nowinnews.domain.model.Article
import me.pelnelor.nowinnews.domain.model.SiteConfig

import filters.HtmlFilters

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import news.parser.ZhihuNewsParser

import org.seimicrawler.xpath.JXDocument

suspend fun fetchArticles(fetcher: HtmlFetcher, site: SiteConfig): List<Article> {
    // Only the page fetch runs on the IO dispatcher; filtering and parsing below stay on the
    // caller's context.
    var html = withContext(Dispatchers.IO) { fetcher.fetchPage(site.url, site.timeout) }
    // The primary filter's output is what the secondary filter receives, and the zhihu branch
    // scans this filtered text (not the raw page) with its link regex.
    html = HtmlFilters.secondary.filter(HtmlFilters.primary.filter(html))
    val doc = JXDocument.create(html)
    val rule = site.rule
    val siteName = site.name
    val baseUrl = site.baseUrl

    // A rule type matching none of the branches yields an empty list rather than an error.
    return when (rule.type) {
        "position" -> {
            val indexElements = doc.selN(rule.indexSelector)
            val titleElements = doc.selN(rule.titleSelector)
            // An empty summary or image selector skips the query and leaves null; a null list and
            // a query that matched nothing both give "" for that field below.
            val topElements = if (rule.summarySelector.isEmpty()) null else doc.selN(rule.summarySelector)
            val imageElements = if (rule.imageSelector.isEmpty()) null else doc.selN(rule.imageSelector)
            val linkElements = doc.selN(rule.linkSelector)
            val articles = mutableListOf<Article>()
            // i starts below the first entry, so i + 1 is the index entry's own item
            var i = -1
            // Only index entries that parse as a number produce an article
            indexElements.forEach {
                // Title, link, image and summary are all read at i + 1, the entry's own item.
                val n = it.asString().toLongOrNull()
                // The parsed number becomes the article's rank; toInt() on a Long keeps only its
                // low 32 bits, so values outside the Int range change.
                if (n != null) {
                    articles += Article(
                        site.id, siteName, site.category, n.toInt(),
                        titleElements[i + 1].asString(),
                        if (linkElements[i + 1].asString().startsWith("https://")) linkElements[i + 1].asString()
                        else if (linkElements[i + 1].asString().startsWith("//")) "https:${linkElements[i + 1].asString()}"
                        else baseUrl + linkElements[i + 1].asString(),
                        if (imageElements.isNullOrEmpty()) ""
                        else if (imageElements!![i + 1].asString().startsWith("https://")) imageElements[i + 1].asString()
                        else if (imageElements[i + 1].asString().startsWith("//")) "https:${imageElements[i + 1].asString()}"
                        else baseUrl + imageElements[i + 1].asString(),
                        if (topElements.isNullOrEmpty()) "" else topElements!![i + 1].asString(),
                        System.currentTimeMillis()
                    )
                }
                // i advances for non-numeric entries too, so each entry stays paired with its own
                // item; index ["Top", "3", "4"] gives articles from titles[1] and titles[2],
                // ranked 3 and 4.
                i++
            }
            Log.d("getArticles", "${siteName}, num:${articles.size}")
            articles
        }

        "title" -> {
            val titleElements = doc.selN(rule.titleSelector)
            val topElements = if (rule.summarySelector.isEmpty()) null else doc.selN(rule.summarySelector)
            val imageElements = if (rule.imageSelector.isEmpty()) null else doc.selN(rule.imageSelector)
            val linkElements = doc.selN(rule.linkSelector)
            val articles = mutableListOf<Article>()
            // i tracks title positions, while j separately walks the summary list from its start.
            var i = 0
            var j = 0
            // The first title entry is skipped
            titleElements.forEach {
                // i++ runs before the comparison finishes, so the first entry sees 0 and is
                // skipped, and entry k (k >= 1) reads index i - 1 = k and is ranked k.
                if (i++ != 0) {
                    // The summary index j lags the title index by one: for titles [header, A, B]
                    // and summaries [sA, sB], A gets sA and rank 1, and B gets sB and rank 2.
                    articles += Article(
                        site.id, siteName, site.category, i - 1, titleElements[i - 1].asString(),
                        if (linkElements[i - 1].asString().startsWith("https://")) linkElements[i - 1].asString()
                        else if (linkElements[i - 1].asString().startsWith("//")) "https:${linkElements[i - 1].asString()}"
                        else baseUrl + linkElements[i - 1].asString(),
                        if (imageElements.isNullOrEmpty()) ""
                        else if (imageElements!![i - 1].asString().startsWith("https://")) imageElements[i - 1].asString()
                        else if (imageElements[i - 1].asString().startsWith("//")) "https:${imageElements[i - 1].asString()}"
                        else baseUrl + imageElements[i - 1].asString(),
                        if (topElements.isNullOrEmpty()) "" else topElements!![j++].asString(),
                        System.currentTimeMillis()
                    )
                }
            }
            Log.d("getArticles", "${siteName}, num:${articles.size}")
            articles
        }

        "default" -> {
            val titleElements = doc.selN(rule.titleSelector)
            val topElements = if (rule.summarySelector.isEmpty()) null else doc.selN(rule.summarySelector)
            val imageElements = if (rule.imageSelector.isEmpty()) null else doc.selN(rule.imageSelector)
            val linkElements = doc.selN(rule.linkSelector)
            val articles = mutableListOf<Article>()
            // The count is bounded by titles, links and every optional list that has entries. For
            // example, 10 titles, 8 links, 12 images and no summary give 8. With neither optional
            // list present, titles and links bound it.
            val num = if (imageElements.isNullOrEmpty() && !topElements.isNullOrEmpty())
                min(titleElements.size, min(linkElements.size, topElements.size)) else
                if (!imageElements.isNullOrEmpty() && topElements.isNullOrEmpty()) min(titleElements.size, min(linkElements.size, imageElements.size))
                else if (!imageElements.isNullOrEmpty() && !topElements.isNullOrEmpty()) min(titleElements.size, intArrayOf(linkElements.size, imageElements.size, topElements.size).min())
                else min(titleElements.size, linkElements.size)
            // Ranks here are positional, starting at 1 for the first title.
            for (i in 0..<num) {
                articles += Article(
                    site.id, siteName, site.category, i + 1, titleElements[i].asString(),
                    if (linkElements[i].asString().startsWith("https://")) linkElements[i].asString()
                    else if (linkElements[i].asString().startsWith("//")) "https:${linkElements[i].asString()}"
                    else baseUrl + linkElements[i].asString(),
                    if (imageElements.isNullOrEmpty()) ""
                    else if (imageElements!![i].asString().startsWith("https://")) imageElements[i].asString()
                    else if (imageElements[i].asString().startsWith("//")) "https:${imageElements[i].asString()}"
                    else baseUrl + imageElements[i].asString(),
                    if (topElements.isNullOrEmpty()) "" else topElements!![i].asString(),
                    System.currentTimeMillis()
                )
            }
            Log.d("getArticles", "${siteName}, num:${articles.size}")
            articles
        }

        "zhihu" -> {
            // The parser supplies the link regex and the builder that turns each match into a full
            // link for this site.
            val parser = ZhihuNewsParser()
            val titleElements = doc.selN(rule.titleSelector)
            val summaryElements = if (rule.summarySelector.isEmpty()) null else doc.selN(rule.summarySelector)
            val imageElements = if (rule.imageSelector.isEmpty()) null else doc.selN(rule.imageSelector)
            // Links come from regex matches over the page source rather than from an XPath
            val hlink = parser.linkRegex.findAll(html).map {
                parser.buildLink(it, site)
            }.toList()
            val articles = mutableListOf<Article>()
            var i = 0
            // Titles beyond the links, images or summaries found give no article
            titleElements.take(minOf(hlink.size, imageElements?.size ?: hlink.size, summaryElements?.size ?: hlink.size)).forEach {
                articles += Article(
                    site.id, siteName, site.category, i + 1, titleElements[i].asString(), hlink[i],
                    if (rule.imageSelector.isEmpty()) ""
                    else if (imageElements!![i].asString().startsWith("https://")) imageElements[i].asString()
                    else if (imageElements!![i].asString().startsWith("//")) "https:${imageElements[i].asString()}"
                    else baseUrl + imageElements[i].asString(),
                    if (rule.summarySelector.isEmpty()) "" else summaryElements!![i].asString(),
                    System.currentTimeMillis()
                )
                // i gives both the shared position in every list and, plus one, the rank, so ranks
                // run 1, 2, 3 and so on.
                i++
            }
            Log.d("getArticles", "${siteName}, num:${articles.size}")
            articles
        }

        else -> emptyList()
    }
}
