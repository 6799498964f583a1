/*
 * Holds UI state as Compose states and StateFlows and keeps it in step with the appSetting
 * preferences store. Three init blocks each map that store's data with a different id (3, 4, 5),
 * pass every value to an updater built with this ViewModel, and collect in viewModelScope, which
 * stops them when the ViewModel is cleared.
 */
package me.pelnelor.nowinnews

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.compose.MappedFlow

import app.hilt.MainViewModelFirstStateUpdater
import app.hilt.MainViewModelSecondStateUpdater
import app.hilt.SiteInfoObserver

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn

import settings.AppContextHolder
import settings.SettingsStores

import app.usecase.settings.AppComponents
import app.usecase.settings.SettingsComponents
import app.usecase.settings.WidgetComponents
import app.usecase.settings.NavigationHost

class MainViewModel(
  appComponents: AppComponents,
  stateHolder: NavigationHost,
  settingsComponents: SettingsComponents,
  widgetComponents: WidgetComponents
) : ViewModel() {

  val stateHolder = stateHolder

  val splashVisible = mutableStateOf(true)
  /**
   * Each Backing field points to the same object as the field above it, so writes through either
   * one are seen through both.
   */
  val splashVisibleBacking = splashVisible

  val startRoute = mutableStateOf("appStartNavigation")
  val startRouteBacking = startRoute

  val navigationEvents = MutableStateFlow(2)
  val navigationEventsBacking = navigationEvents

  val uiState = MutableStateFlow(3)
  val uiStateBacking = uiState

  /**
   * Init blocks run after the fields above, so the updaters find them set. The cast throws
   * ClassCastException unless the repository is an AppContextHolder.
   */
  init {
    val appContext = (appComponents.repository as AppContextHolder).application
    // getAppDataStore returns the Application's appSetting store whichever component supplied it,
    // so all three blocks read the same store.
    MappedFlow(SettingsStores.getAppDataStore(appContext).data, 3)
      .onEach(SiteInfoObserver(this, null))
      .launchIn(viewModelScope)
  }

  init {
    val appContext = (settingsComponents.repository as AppContextHolder).application
    MappedFlow(SettingsStores.getAppDataStore(appContext).data, 4)
      .onEach(MainViewModelFirstStateUpdater(this, null) as suspend (Any) -> Unit)
      .launchIn(viewModelScope)
  }

  init {
    val appContext = (widgetComponents.repository as AppContextHolder).application
    MappedFlow(SettingsStores.getAppDataStore(appContext).data, 5)
      .onEach(MainViewModelSecondStateUpdater(this, null) as suspend (Any) -> Unit)
      .launchIn(viewModelScope)
  }
}
