package app.usecase.settings

import app.source.SettingsSource

/** OnBoardingViewModel's holder of the settings source. */
class SettingsRepository(val repository: SettingsSource)
