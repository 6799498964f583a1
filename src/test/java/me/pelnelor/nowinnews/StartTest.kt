/*
 * Checks start-up one piece at a time on the application the manifest names. It verifies that the
 * Hilt singleton component is built once and the crash handler is installed. It verifies that an
 * uncaught exception passes its message and stack to CrashInfoActivity and kills the process. It
 * verifies that MainViewModel's first start on an empty store loads the four shipped sites and
 * hides the splash. It also checks how a colour index maps to light and dark schemes. Here
 * idleUntil runs the looper without moving its clock.
 */
package me.pelnelor.nowinnews

import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.db.impl.SiteConfigDao
import app.hilt.SingletonComponentImpl
import app.source.ConfigSource
import app.source.SettingsSource
import app.theme.colorScheme
import app.usecase.settings.AppComponents
import app.usecase.settings.NavigationHost
import app.usecase.settings.SettingsComponents
import app.usecase.settings.WidgetComponents
import crash.CrashHandler
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import settings.SettingsStores

/** Start-up: NinApplication from the manifest, its crash handler and MainViewModel's first start. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication() as NinApplication

    /**
     * Runs up to 200 rounds of idling the main looper, with 20 ms of real sleep for background
     * work between them, then fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Collects unmerged texts from the Compose roots found under v, searching each branch down to
     * its root. Views with no Compose root below them add nothing.
     */
    private fun texts(v: View): List<String> = (v as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(false)
        ?.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }?.map { it.text }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    @Test
    fun applicationBootsWithItsSingletonComponentAndCrashHandler() {
        val component = app.generatedComponent() as SingletonComponentImpl
        // A second call returns the same instance, so the component is held and not rebuilt.
        assertSame(component, app.generatedComponent())
        assertTrue(component.siteConfigDao.get() is SiteConfigDao)
        assertSame(CrashHandler, Thread.getDefaultUncaughtExceptionHandler())
    }

    @Test
    fun uncaughtExceptionOpensCrashInfoActivityWithMessageAndStack() {
        val error = IllegalStateException("feed broke")
        // The handler is called directly on the test thread, with no real exception thrown.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashInfoActivity::class.java.name, intent.component!!.className)
        assertEquals("feed broke", intent.getStringExtra("extra_error_message"))
        val stack = intent.getStringExtra("extra_error_stack")!!
        // The stack text starts with the exception's toString and names this class, where the
        // exception was created.
        assertTrue(stack, stack.startsWith("java.lang.IllegalStateException: feed broke") && "StartTest" in stack)
        // Robolectric's ShadowProcess records the kill instead of ending the JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))

        val activity = Robolectric.buildActivity(CrashInfoActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The crash screen shows exactly two texts: the message, then the stack.
        assertEquals(listOf("feed broke", stack), texts(activity.window.decorView))
    }

    @Test
    fun firstStartLoadsTheSitesThenLeavesTheSplashForTheHotList(): Unit = runBlocking {
        val component = app.generatedComponent() as SingletonComponentImpl
        val settings = component.bookmarkRepository.get() as SettingsSource
        val store = SettingsStores.getAppDataStore(app)
        // Clearing the store makes this a first start, because SITE_INFO_CONFIGURED is then
        // absent.
        store.edit { it.clear() }
        // The view model is built by hand from the singleton component's sources, without a
        // view-model component.
        val viewModel = MainViewModel(AppComponents(settings), NavigationHost(component.siteConfigRepository.get() as ConfigSource), SettingsComponents(settings), WidgetComponents(settings))
        assertTrue(viewModel.splashVisible.value)

        idleUntil { !viewModel.splashVisible.value }
        // Four rows means every shipped site was loaded before the splash went away.
        assertEquals(4, (component.siteConfigDao.get() as SiteConfigDao).getAll().first().size)
        assertEquals(true, store.data.first()[SettingsStores.SITE_INFO_CONFIGURED])

        // the colour and typography settings reach the values the theme reads
        store.edit { it[SettingsStores.COLOR_INDEX] = 0; it[SettingsStores.TYPOGRAPHY_INDEX] = 4 }
        // The stored colour index 0 and typography index 4 show up as navigationEvents 0 and
        // uiState 4.
        idleUntil { viewModel.navigationEvents.value == 0 && viewModel.uiState.value == 4 }
        // Cancelling its scope ends the view model's collectors before the store is cleared again.
        viewModel.viewModelScope.cancel()
        store.edit { it.clear() }
    }

    @Test
    fun colourSettingPicksThePaletteAndDarkTakesItsDarkSwatches() {
        // ColorPaletteC (green): light primary 006D3B; the dark scheme starts at darkSwatch04
        assertEquals(Color(0xFF006D3B), colorScheme(0, false).primary)
        assertEquals(Color(0xFF65DD92), colorScheme(0, true).primary)
        assertEquals(Color(0xFF8B938A), colorScheme(0, true).outline)
        // In the dark scheme, inversePrimary is the same colour as the light primary.
        assertEquals(Color(0xFF006D3B), colorScheme(0, true).inversePrimary)
        assertEquals(Color(0xFF414942), colorScheme(0, true).outlineVariant)
    }
}
