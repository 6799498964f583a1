/*
 * Runs the whole app under Robolectric. Before each test, the shipped sites are loaded and
 * repointed at the shared local news server, the article count is set to three, and MainActivity
 * is set up until the hot list shows. Tests read the screen through the merged semantics trees of
 * every window root. They act either by invoking a node's click action or by sending real touch
 * events. Time moves through idleUntil, which also lays out Compose because Robolectric draws no
 * frames. The After hook removes the two settings, so each test starts from the same store.
 */
package me.pelnelor.nowinnews

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import app.hilt.SingletonComponentImpl
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import settings.SettingsStores

/**
 * The app as MainActivity joins it, over the shipped sites served by stubs/NewsSiteServer.java: the
 * hot list, the routes of the navigation host, opening an article and sharing a card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
// native graphics draw the card that the share dialog captures (the default mode draws nothing)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@OptIn(ExperimentalComposeUiApi::class)
class MainActivityTest {
    /**
     * Reading newsSitePort starts the server on first use. Every later test reuses that same port.
     */
    private val port = newsSitePort
    /**
     * This is a getter, so each access reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as NinApplication
    private val store get() = SettingsStores.getAppDataStore(app)
    private lateinit var activity: MainActivity

    /** The shipped sites pointed at the server, marked configured so the first start keeps them; three articles a card. */
    @Before
    fun startApp() {
        // Robolectric empties the main looper and the Choreographer between tests, while Compose's
        // main dispatcher lives on and may still wait for a dispatch or a frame it had asked for.
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Both flags are cleared by reflection. Left set, the dispatcher would think a dispatch or
        // frame is still pending and post nothing, so coroutines on the main dispatcher would
        // stall.
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
        // runBlocking holds the setup until both edits finish, so the activity never starts on a
        // half-written store.
        runBlocking {
            loadSites(app.generatedComponent() as SingletonComponentImpl, port)
            store.edit { it[SettingsStores.SITE_INFO_CONFIGURED] = true; it[SettingsStores.ARTICLE_COUNT] = 3 }
        }
        // setup() runs create, start and resume before returning the activity.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Among the four card titles, "Zhihu Hot" comes last in screen order, so waiting on it
        // waits for the end of the list.
        idleUntil { "Zhihu Hot" in texts() }
    }

    @After
    fun removeSettings(): Unit = runBlocking {
        store.edit { it.remove(SettingsStores.SITE_INFO_CONFIGURED); it.remove(SettingsStores.ARTICLE_COUNT) }
    }

    /** Runs the main looper, moving its clock on, and lays out what Compose has left unmeasured (Compose does it in a frame's draw, which Robolectric does not run), until done holds. */
    private fun idleUntil(done: () -> Boolean) {
        // Each round gives the looper 100 ms of its own clock and sleeps 10 ms of real time for
        // background work. The loop returns on the first round where done holds. After 600 rounds
        // it fails and reports the screen's texts.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Every root is laid out, dialogs included, so that new nodes and their bounds reach
            // texts() and clickable().
            roots().forEach { it.measureAndLayoutForTest() }
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out on ${texts()}")
    }

    /**
     * Depth-first search for the first ViewRootForTest in a view tree. Returns null when the tree
     * has none.
     */
    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    /** The Compose roots of the app's windows: the activity's and its dialogs'. */
    private fun roots() = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.mapNotNull { root(wm.getRootView(it)) } }

    /**
     * Merged semantics are used, so a button's child texts count as the button's own labels and
     * carry its OnClick.
     */
    private fun nodes(): List<SemanticsNode> = roots().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    /**
     * A node's labels are its texts followed by its content descriptions. A missing property adds
     * nothing.
     */
    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap { labels(it) }

    /**
     * Returns the first node in tree order that shows label and has a click action, or null while
     * none is laid out.
     */
    private fun clickable(label: String) = nodes().firstOrNull { label in labels(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }

    /** Clicks the clickable node showing label, then waits until the screen shows expected. */
    private fun click(label: String, expected: String) {
        // Waiting first keeps the non-null assertion below from failing before the node appears.
        idleUntil { clickable(label) != null }
        // Invokes the semantics action directly, with no touch events or hit testing.
        clickable(label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { expected in texts() }
    }

    /** Taps the node showing label by real touch events (down, then up at its centre) through the activity's window, as a user does. */
    private fun tap(label: String) {
        idleUntil { clickable(label) != null }
        // The centre is in window coordinates, the space the decor view's dispatchTouchEvent works
        // in.
        val at = clickable(label)!!.boundsInWindow.center
        // Both events share this down time, as the events of one gesture must.
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // dispatchTouchEvent returns true only when a view consumed the event, so the
            // assertion fails if nothing sat under the point.
            assertTrue(activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, at.y, 0)))
            // Idling after each event runs what that event posted before the next one is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun startsToTheHotListWithACardPerSiteAndAnArticleOpensItsPage() {
        val texts = texts()
        val cards = listOf("Position News", "Title Daily", "Default Times", "Zhihu Hot")
        // filter keeps screen order, so the four card titles must appear in exactly this order.
        assertEquals(cards, texts.filter { it in cards })
        val paths = listOf("position", "title", "default", "zhihu")
        // With three articles a card, each site shows its articles 1 to 3 in turn. That gives
        // twelve texts, from "position article 1" to "zhihu article 3".
        assertEquals(paths.flatMap { path -> (1..3).map { "$path article $it" } }, texts.filter { " article " in it })
        assertTrue(texts.toString(), texts.containsAll(listOf("Hot list", "Bookmarks", "Settings")))

        tap("title article 2")
        // Robolectric records the activity start for the article rather than launching it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The test server's port appears in the link, which shows that loadSites' repointing
        // reached the article URLs.
        assertEquals("http://localhost:$port/title/2", intent.dataString)
    }

    @Test
    fun eachRouteOpensItsScreen() {
        // view more: the site's full list, whose articles can be bookmarked
        click("查看更多", "position article 12")
        // The first clickable "Bookmark" in tree order belongs to article 1, which is the one the
        // Bookmarks screen then lists.
        click("Bookmark", "position article 12")
        click("Bookmarks", "position article 1")
        // This waits for the view-more list to be gone, since the bookmarks screen shows only the
        // saved article.
        idleUntil { "position article 12" !in texts() }
        assertFalse("No bookmarks yet" in texts())
        // its delete, once confirmed, removes it
        click("删除", "OK")
        click("OK", "No bookmarks yet")
        assertFalse("position article 1" in texts())

        click("Settings", "Dark theme")
        assertTrue(texts().containsAll(listOf("Colour", "Text size", "Articles per site", "Reset subscriptions", "Clear cache")))
        click("Search", "Search articles, sites and bookmarks")
        click("Subscriptions", "Unsubscribe")
        // There is one "Unsubscribe" per shipped site, because all four are subscribed after
        // startApp.
        assertEquals(4, texts().count { it == "Unsubscribe" })
    }

    @Test
    fun aCardsShareButtonOpensTheDialogWhoseShareOffersTheCardAsPngToAChooser() {
        // FileProvider keeps the roots it has read in a static cache, which outlives each test's folders
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // the share button is the first unlabelled button on the header row of the first card
        val header = nodes().first { "Position News" in labels(it) }.boundsInRoot
        // Only unlabelled clickable nodes right of the title and crossing its vertical centre lie
        // on the header row. Of these, the leftmost is taken.
        nodes().filter { labels(it).isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .filter { it.boundsInRoot.left > header.right && header.center.y in it.boundsInRoot.top..it.boundsInRoot.bottom }
            .minBy { it.boundsInRoot.left }.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { texts().any { it == "Share Position News" } }

        // the dialog asks for the card 300 ms after it opens and gets it at the card's next draw;
        // Robolectric draws no frames by itself. Share shows once the card is captured.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        idleUntil {
            dialog.draw(Canvas(Bitmap.createBitmap(dialog.width, dialog.height, Bitmap.Config.ARGB_8888)))
            clickable("Share") != null
        }
        clickable("Share")!!.config[SemanticsActions.OnClick].action!!.invoke()

        // the job writes the PNG off the main thread, then the activity starts the chooser
        val chooser = (1..500).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            // null.also sleeps and then yields null, so firstNotNullOfOrNull goes on to the next
            // round.
            shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(10) }
        }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享至", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        // The chooser wraps the send intent, which carries the type, flags and stream.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        // The read grant lets the chosen app open the content URI without holding its own
        // permission on the provider.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // Only the folder part of the URI is compared, because the file name is set when the PNG
        // is written.
        assertEquals("content://me.pelnelor.nowinnews.fileprovider/external_cache/", stream.toString().substringBeforeLast('/') + "/")
        // the stream's file in the cache folder is a PNG of the card: drawn, not blank
        val png = File(activity.externalCacheDir, stream.lastPathSegment!!).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertTrue(png.width > 0 && png.height > 0)
        val pixels = IntArray(png.width * png.height).also { png.getPixels(it, 0, png.width, 0, 0, png.width, png.height) }
        // More than one distinct pixel value rules out a blank or single-colour image.
        assertTrue(pixels.distinct().size > 1)
    }
}
