/*
 * Shared helpers for the app's tests. They start NewsSiteServer as a child JVM, load the shipped
 * sites pointed at its port, and run suspend code on the main dispatcher while driving
 * Robolectric's main looper.
 */
package me.pelnelor.nowinnews

import android.os.Looper
import app.db.impl.SiteConfigDao
import app.hilt.SingletonComponentImpl
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import settings.SiteConfigRepository
import settings.XpathConfigLoader

/** Starts stubs/NewsSiteServer.java on port (0: a free one); gives the process and the port it listens on. */
fun startNewsSiteServer(port: Int = 0): Pair<Process, Int> {
    // The server runs on the same Java installation as the tests, launched straight from its
    // source file.
    val java = File(System.getProperty("java.home"), "bin/java").path
    val server = ProcessBuilder(java, "stubs/NewsSiteServer.java", "$port").redirectErrorStream(true).start()
    // readLine blocks until the server prints its first line. That line must hold "listening on "
    // followed by the port, or toInt throws.
    return server to server.inputStream.bufferedReader().readLine().substringAfter("listening on ").toInt()
}

/** The port of a NewsSiteServer started at first use and stopped when the tests' JVM exits. */
val newsSitePort: Int by lazy {
    val (server, port) = startNewsSiteServer()
    // The shutdown hook kills the child process when the JVM exits, because no test stops it.
    Runtime.getRuntime().addShutdownHook(Thread { server.destroy() })
    port
}

/** The shipped sites, loaded as the app loads them, pointed at the server's port. */
suspend fun loadSites(component: SingletonComponentImpl, port: Int) {
    XpathConfigLoader(component.siteConfigRepository.get() as SiteConfigRepository).load()
    val dao = component.siteConfigDao.get() as SiteConfigDao
    // Every url and baseUrl naming port 18080 gets the server's port instead. For example, with
    // port 41234, localhost:18080/title becomes localhost:41234/title.
    dao.insertAll(dao.getAll().first().map { it.copy(url = it.url.replace(":18080", ":$port"), baseUrl = it.baseUrl.replace(":18080", ":$port")) })
}

/** Runs the block on the main dispatcher, as the app's view models do, idling the main looper until it ends. */
fun <T> onMain(block: suspend CoroutineScope.() -> T): T {
    // async on the main dispatcher only posts to the main looper, which nothing runs in a
    // Robolectric test unless it is idled. So the loop idles it until the block completes.
    val result = CoroutineScope(Dispatchers.Main).async(block = block)
    while (!result.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    // The block has already completed, so runBlocking only unwraps its result, rethrowing any
    // failure.
    return runBlocking { result.await() }
}
