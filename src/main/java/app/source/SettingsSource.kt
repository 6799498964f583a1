package app.source

/** The app's settings holder; AppContextHolder is the one implementation. */
interface SettingsSource
