package news.article

/** Shell (filled with fetching and parsing): fetches a site's page. */
interface PageFetcher
