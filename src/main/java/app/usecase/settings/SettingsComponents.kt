package app.usecase.settings

import app.source.SettingsSource

/** Holder of the settings source for the colour setting (MainViewModel, SettingViewModel). */
class SettingsComponents(val repository: SettingsSource)
