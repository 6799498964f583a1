package app.cards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.hilt.SingletonComponentImpl
import app.hilt.ViewModelComponentImpl
import app.navigation.ViewModelEventHandler
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import me.pelnelor.nowinnews.presentation.hot.HotViewModel
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Job 6's share side: a ShareCardEvent handed to HotViewModel writes the card's PNG and offers it to other apps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareImageJobTest {
    private val component = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val hot = ViewModelComponentImpl(component, null).hotViewModelProvider.get() as HotViewModel
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // FileProvider keeps the roots it has read in a static cache, which outlives each test's folders
    @Before @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun close() {
        hot.viewModelScope.cancel()
        listOf(component.bookmarkDatabase, component.newsDatabase, component.siteConfigDatabase)
            .forEach { (it.get() as RoomDatabase).close() }
    }

    @Test
    fun aShareEventWritesTheCardAsPngInTheCacheAndOffersItThroughTheFileProvider() {
        val card = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File(activity.externalCacheDir, "card.png")
        ViewModelEventHandler(hot, 0).invoke(ShareCardEvent(activity, card, file.path))

        // the job runs off the main thread; its chooser is started on the event's activity
        val chooser = (1..500).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity ?: null.also { Thread.sleep(10) }
        }!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("分享至", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // the stream is the file at the event's path, and that file is the card as a PNG
        assertEquals(Uri.parse("content://me.pelnelor.nowinnews.fileprovider/external_cache/card.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        val png = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(40 to 20, png.width to png.height)
        assertEquals(Color.RED, png.getPixel(20, 10))
    }

    @Test
    fun withoutABitmapOnlyAFileAlreadyAtThePathIsShared() {
        val file = File(activity.cacheDir, "earlier.png")
        runBlocking { ShareImageJob(ShareCardEvent(activity, null, file.path), hot).run() }
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(file.exists())

        file.writeBytes(byteArrayOf(1, 2, 3))
        runBlocking { ShareImageJob(ShareCardEvent(activity, null, file.path), hot).run() }
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://me.pelnelor.nowinnews.fileprovider/cache/earlier.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
    }
}
