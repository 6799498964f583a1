package app.usecase.settings

import app.source.SettingsSource

/** Holder of the settings source for the typography setting (MainViewModel, SettingViewModel). */
class WidgetComponents(val repository: SettingsSource)
