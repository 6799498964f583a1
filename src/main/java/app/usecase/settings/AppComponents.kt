package app.usecase.settings

import app.source.SettingsSource

/** MainViewModel's holder of the settings source for the site-configured setting. */
class AppComponents(val repository: SettingsSource)
