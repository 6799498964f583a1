/*
 * Downloads a page as one string over HttpURLConnection, on the IO dispatcher.
 */
package news.article

import android.app.Application

import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fetches pages with a plain HTTP GET. */
class HtmlFetcher(application: Application) : PageFetcher {
    override suspend fun fetchPage(url: String, timeout: Long): String = withContext(Dispatchers.IO) {
        // timeout applies separately to connecting and to reading, as an Int of milliseconds;
        // HttpURLConnection treats 0 as no limit.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = timeout.toInt()
        connection.readTimeout = timeout.toInt()
        try {
            // inputStream throws IOException for error statuses. readText loads the whole body
            // into memory as UTF-8.
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect()
        }
    }
}
