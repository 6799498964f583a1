/*
 * Strips HTML comments, or unescapes JSON-escaped slashes, in page text through two fixed regex
 * replacements.
 */
package filters

/**
 * Cleans a fetched page before it is parsed. primary drops HTML comments, so that commented-out
 * markup yields no articles or links; secondary undoes the JSON escaping of "/" ("\u002F", "\/")
 * in data that pages embed in scripts, so that the "zhihu" link regex reads plain paths.
 */
class HtmlFilters private constructor(private val pattern: Regex, private val replacement: String) {
    fun filter(html: String): String = pattern.replace(html, replacement)

    companion object {
        // The lazy match ends at the first closing marker, and [\s\S] crosses newlines. For
        // example, "a<!--x-->b<!--y-->c" becomes "abc".
        @JvmField val primary = HtmlFilters(Regex("<!--[\\s\\S]*?-->"), "")
        @JvmField val secondary = HtmlFilters(Regex("\\\\u002[fF]|\\\\/"), "/")
    }
}
