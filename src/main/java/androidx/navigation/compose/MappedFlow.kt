/*
 * Reads one setting out of a Preferences flow, choosing the key and the default by id.
 */
package androidx.navigation.compose

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

import settings.SettingsStores

/**
 * The app's own settings reader (not a Navigation class, despite the package): maps the settings
 * store's data to one setting's value, or its default while unset. id 3: site configs set up
 * (false), 4: colour palette (2), 5: typography (3), 7: dark theme (false), any other id: articles
 * per site (10).
 */
class MappedFlow(private val flow: Flow<Preferences>, private val id: Int) : Flow<Any> {
    /**
     * Each collect subscribes to the store flow anew and emits once per Preferences emission. This
     * happens even when only another key changed, so collectors can see the same value repeated.
     */
    override suspend fun collect(collector: FlowCollector<Any>) = flow.map { prefs ->
        when (id) {
            3 -> prefs[SettingsStores.SITE_INFO_CONFIGURED] ?: false
            // For example, an unset COLOR_INDEX emits 2, and a stored 0 emits 0.
            4 -> prefs[SettingsStores.COLOR_INDEX] ?: 2
            5 -> prefs[SettingsStores.TYPOGRAPHY_INDEX] ?: 3
            7 -> prefs[SettingsStores.DARK_THEME] ?: false
            else -> prefs[SettingsStores.ARTICLE_COUNT] ?: 10
        }
    }.collect(collector)
}
