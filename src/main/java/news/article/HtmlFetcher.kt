package news.article

import android.app.Application

/** Shell (filled with fetching and parsing): only the constructor the singleton component calls. */
class HtmlFetcher(application: Application) : PageFetcher
