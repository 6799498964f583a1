/*
 * Collector for the site-configured setting that loads the sites on first start and then hides the
 * splash.
 */
package app.hilt

import androidx.datastore.preferences.core.edit

import kotlin.coroutines.Continuation

import me.pelnelor.nowinnews.MainViewModel

import settings.SettingsStores
import settings.SiteConfigRepository
import settings.XpathConfigLoader

/**
 * Takes the site-configured setting (MappedFlow id 3). On the first start it is false: the sites
 * are loaded from XpathConfig.json and, once they are, the setting is stored as true. Then the splash
 * screen goes and the hot list shows.
 */
class SiteInfoObserver(val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (Any) -> Unit {
    override suspend fun invoke(configured: Any) {
        // Only a value equal to false starts loading; true or any other value goes straight to
        // hiding the splash.
        if (configured == false) {
            val repository = viewModel.stateHolder.repository as SiteConfigRepository
            // The flag is stored only when load reports success, so a failed load runs again when
            // false next arrives; the splash is hidden either way.
            if (XpathConfigLoader(repository).load()) {
                SettingsStores.getAppDataStore(repository.application).edit { it[SettingsStores.SITE_INFO_CONFIGURED] = true }
            }
        }
        viewModel.splashVisible.value = false
    }
}
