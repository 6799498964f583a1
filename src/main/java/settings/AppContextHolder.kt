package settings

import android.app.Application

import app.source.SettingsSource

/** Holds the application, through which the settings store is reached. */
class AppContextHolder(val application: Application) : SettingsSource
