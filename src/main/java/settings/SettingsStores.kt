package settings

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keep these delegates top-level so each file name has a single DataStore; two live instances for
 * one file fail.
 */
val Context.settingsStore by preferencesDataStore(name = "appSetting")
private val Context.subscriptionDataStore by preferencesDataStore(name = "subscriptionConfiguration")

object SettingsStores {
    fun getAppDataStore(application: Application): DataStore<Preferences> =
        application.settingsStore

    /** Whether the site configs have been set up (MappedFlow id 3). */
    val SITE_INFO_CONFIGURED = booleanPreferencesKey("siteInfoConfigured")

    /** The colour palette (id 4). */
    val COLOR_INDEX = intPreferencesKey("colorIndex")

    /** The typography (id 5). */
    val TYPOGRAPHY_INDEX = intPreferencesKey("typographyIndex")

    /** Whether the app's theme is dark (id 7; the settings screen's switch). */
    val DARK_THEME = booleanPreferencesKey("darkTheme")

    /** How many articles each site's card shows (id 6). */
    val ARTICLE_COUNT = intPreferencesKey("articleCount")
}
