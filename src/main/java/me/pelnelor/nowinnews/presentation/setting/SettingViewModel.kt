/*
 * Holds the settings screen's values as StateFlows read from the application's settings store,
 * plus the jobs that write them back. Each repository is cast to AppContextHolder to reach that
 * store, so a repository of another type throws ClassCastException, at construction or on edit.
 * Reads and writes meet only in the store: a job edits a key, the store emits new preferences, and
 * the StateFlows recompute from them.
 */
package me.pelnelor.nowinnews.presentation.setting

import android.content.Context

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.MappedFlow

import app.usecase.node.NodeReader
import app.usecase.settings.ConfigActions
import app.usecase.settings.ConfigReader
import app.usecase.settings.ConfigUpdater
import app.usecase.settings.ConfigWriter
import app.usecase.settings.SettingsComponents
import app.usecase.settings.SettingsUpdater
import app.usecase.settings.SettingsWriter
import app.usecase.settings.WidgetComponents

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

import settings.AppContextHolder
import settings.SettingsStores
import settings.settingsStore

/**
 * The settings screen over the settings store that MainViewModel and the hot list read. Events
 * come through ViewModelEventHandler kind 2: SettingToggleEvent (dark theme), SettingSelectEvent
 * (colour palette), SettingUpdateEvent (typography), SettingSaveEvent (articles per site),
 * SettingReloadEvent (reset the subscriptions) and SettingNotifyEvent (clear the cache).
 */
class SettingViewModel(
    val configReader: ConfigReader,
    val configWriter: ConfigWriter,
    val settingsComponents: SettingsComponents,
    val settingsWriter: SettingsWriter,
    val widgetComponents: WidgetComponents,
    val settingsUpdater: SettingsUpdater,
    val configUpdater: ConfigUpdater,
    val settingUseCase: ConfigActions,
    val nodeReader: NodeReader,
) : ViewModel() {
    /**
     * darkTheme and colorIndex share this one flow, reached through settingsComponents.
     * typographyIndex reaches its store through widgetComponents instead.
     */
    private val data = (settingsComponents.repository as AppContextHolder).application.settingsStore.data

    /**
     * SharingStarted.Eagerly starts collecting at construction and continues until viewModelScope
     * ends, so the value is false before the store's first emission. The cast throws if the mapped
     * value is not a Boolean.
     */
    val darkTheme: StateFlow<Boolean> =
        MappedFlow(data, 7).map { it as Boolean }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts at 2 until the store first emits.
     */
    val colorIndex: StateFlow<Int> = MappedFlow(data, 4).map { it as Int }.stateIn(viewModelScope, SharingStarted.Eagerly, 2)

    /**
     * Starts at 3 until the store first emits.
     */
    val typographyIndex: StateFlow<Int> =
        MappedFlow((widgetComponents.repository as AppContextHolder).application.settingsStore.data, 5)
            .map { it as Int }.stateIn(viewModelScope, SharingStarted.Eagerly, 3)

    /** Writes the settings store. */
    suspend fun edit(block: (MutablePreferences) -> Unit) {
        (settingsWriter.repository as AppContextHolder).application.settingsStore.edit(block)
    }
}

/**
 * Base type of the six settings events.
 */
abstract class SettingEvent

class SettingToggleEvent(val isDarkTheme: Boolean) : SettingEvent()

class SettingSelectEvent(val colorIndex: Int) : SettingEvent()

class SettingUpdateEvent(val typographyIndex: Int) : SettingEvent()

class SettingSaveEvent(val articleCount: Int) : SettingEvent()

object SettingReloadEvent : SettingEvent()

/** Clears the app's cache folder. */
class SettingNotifyEvent(val context: Context) : SettingEvent()

/**
 * Each of these four jobs writes one key in a single DataStore edit. The edit applies atomically
 * and suspends until it is written. The StateFlows above pick up the change from the store, not
 * from the job.
 */
suspend fun toggleSettingJob(event: SettingToggleEvent, viewModel: SettingViewModel) =
    viewModel.edit { it[SettingsStores.DARK_THEME] = event.isDarkTheme }

suspend fun selectSettingJob(event: SettingSelectEvent, viewModel: SettingViewModel) =
    viewModel.edit { it[SettingsStores.COLOR_INDEX] = event.colorIndex }

suspend fun updateSettingJob(event: SettingUpdateEvent, viewModel: SettingViewModel) =
    viewModel.edit { it[SettingsStores.TYPOGRAPHY_INDEX] = event.typographyIndex }

/**
 * articleCount is stored as given, with no range check here.
 */
suspend fun saveSettingJob(event: SettingSaveEvent, viewModel: SettingViewModel) =
    viewModel.edit { it[SettingsStores.ARTICLE_COUNT] = event.articleCount }
