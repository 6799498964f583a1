/*
 * Holders that each carry one data source, either site configs or settings, to the screens and
 * view models that use it; none adds behaviour of its own.
 */
package app.usecase.settings

import app.source.ConfigSource
import app.source.SettingsSource

/** Hands the site config source (SiteConfigRepository) to the hot list and the settings screen. */
class ConfigReader(@JvmField val repository: ConfigSource)

/**
 * Holds the same ConfigSource type as ConfigReader, and nothing here limits it to writing.
 */
class ConfigWriter(@JvmField val repository: ConfigSource)

class ConfigUpdater(@JvmField val repository: ConfigSource)

/** The settings screen's way to the site configs: resetting the subscriptions reloads them. */
class ConfigActions(@JvmField val repository: ConfigSource)

/** Hands the settings source (AppContextHolder) to the settings screen, which writes the store. */
class SettingsWriter(@JvmField val repository: SettingsSource)

/**
 * Holds the same SettingsSource type as SettingsWriter.
 */
class SettingsUpdater(@JvmField val repository: SettingsSource)
