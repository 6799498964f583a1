/*
 * Builds the singleton and view-model components over the Robolectric application, takes the hot
 * view model from them, and runs a ShareImageJob twice with no bitmap in the event. The first run
 * targets a path with nothing there; the second runs after bytes have been written to that path.
 * Each test relies on FileProvider's static root cache being cleared both before and after it.
 * Each test also relies on close cancelling the view model's scope and then closing all three Room
 * databases.
 */
package app.cards

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import androidx.room.RoomDatabase
import app.hilt.SingletonComponentImpl
import app.hilt.ViewModelComponentImpl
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Sharing a card without a captured image: only a file already at the event's path is offered (the whole path is MainActivityTest's). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareImageJobTest {
    private val component = SingletonComponentImpl(ApplicationContextModule(RuntimeEnvironment.getApplication()))
    private val hot = ViewModelComponentImpl(component, null).hotViewModelProvider.get() as HotViewModel
    /**
     * setup drives the activity through its lifecycle to the resumed state, so its cacheDir and
     * the started-activity record are usable.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // FileProvider keeps the roots it has read in a static cache, which outlives each test's folders
    @Before @After
    fun forgetFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun close() {
        // The view model's coroutines are cancelled first, before the databases they may still use
        // are closed.
        hot.viewModelScope.cancel()
        listOf(component.bookmarkDatabase, component.newsDatabase, component.siteConfigDatabase)
            .forEach { (it.get() as RoomDatabase).close() }
    }

    @Test
    fun withoutABitmapOnlyAFileAlreadyAtThePathIsShared() {
        // Nothing has been written to this path yet, so the first run finds no file.
        val file = File(activity.cacheDir, "earlier.png")
        runBlocking { ShareImageJob(ShareCardEvent(activity, null, file.path), hot).run() }
        // With neither a bitmap nor a file, no activity is started and the job leaves no file
        // behind.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(file.exists())

        file.writeBytes(byteArrayOf(1, 2, 3))
        runBlocking { ShareImageJob(ShareCardEvent(activity, null, file.path), hot).run() }
        // The started activity carries the send intent in EXTRA_INTENT, as a chooser does; the !!
        // fails the test if it is absent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The stream URI is the provider authority, the cache root name and the file name, so
        // cacheDir/earlier.png becomes /cache/earlier.png.
        assertEquals(Uri.parse("content://me.pelnelor.nowinnews.fileprovider/cache/earlier.png"),
            send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The existing file is shared as it is, with its three bytes unchanged.
        assertArrayEquals(byteArrayOf(1, 2, 3), file.readBytes())
    }
}
