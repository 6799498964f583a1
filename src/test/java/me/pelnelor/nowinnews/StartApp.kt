/*
 * Polls up to 600 rounds. Each round advances the main looper 50 ms, lays out the activity's
 * Compose root and reads its unmerged texts. Polling stops once every subscribed site in the
 * database has its name on screen. The last texts read are printed whether or not the loop stopped
 * early. The screenshot is drawn from the decor view into a bitmap. The server process is
 * destroyed in finally, even if a step throws.
 */
package me.pelnelor.nowinnews

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.db.impl.SiteConfigDao
import app.hilt.SingletonComponentImpl
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README, "Start"), not a test (its name keeps it out of `mvn test`): starts
 * stubs/NewsSiteServer.java on 18080, the port XpathConfig.json names, boots NinApplication and
 * MainActivity under Robolectric as on a first start, waits until the hot list shows a card for
 * every subscribed site, prints the text on the screen and writes a PNG of it to
 * target/screen.png, then stops the server. The screen is tall enough for the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2400dp")
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class StartApp {
    /**
     * Depth-first search for the first ViewRootForTest in the view tree. Returns null when there
     * is none.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    @Test
    fun start() {
        // The sites are not repointed here, so the server must take the exact port the shipped
        // config names.
        val (server, port) = startNewsSiteServer(18080)
        try {
            println("news sites on port $port")
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The DAO comes from the app's Hilt singleton component. It is read each round to
            // learn which sites are subscribed.
            val dao = (RuntimeEnvironment.getApplication() as NinApplication).generatedComponent().let {
                (it as SingletonComponentImpl).siteConfigDao.get() as SiteConfigDao
            }
            var texts = emptyList<String>()
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                // Compose measures in a frame's draw, which Robolectric does not run by itself
                val root = root(activity.window.decorView)
                root?.measureAndLayoutForTest()
                // Unmerged nodes are used, so each Text node contributes its own strings.
                texts = root?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
                    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }
                // runBlocking takes the flow's first emission, which is the table as it stands
                // this round.
                val sites = runBlocking { dao.getAll().first().filter { it.isSubscribed } }
                // An empty list means the first start has not loaded the sites yet, so the loop
                // keeps polling instead of stopping at once.
                if (sites.isNotEmpty() && sites.all { it.name in texts }) break
                Thread.sleep(10)
            }
            println(texts.joinToString("\n"))

            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory. The target folder must already exist,
            // or opening the stream throws.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen written to target/screen.png")
        } finally {
            server.destroy()
        }
    }
}
