package news.article

/** Fetches a site's page. */
interface PageFetcher {
    /**
     * The page at url as text; timeout (ms) bounds connecting and reading. Main-safe: the blocking
     * I/O runs on the IO dispatcher. Throws IOException when the site does not answer.
     */
    suspend fun fetchPage(url: String, timeout: Long): String
}
