package settings

import android.app.Application
import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keep these delegates top-level so each file name has a single DataStore; two live instances for
 * one file fail.
 */
private val Context.appDataStore by preferencesDataStore(name = "appSetting")
private val Context.subscriptionDataStore by preferencesDataStore(name = "subscriptionConfiguration")

object SettingsStores {
    fun getAppDataStore(application: Application): DataStore<Preferences> =
        application.appDataStore
}
