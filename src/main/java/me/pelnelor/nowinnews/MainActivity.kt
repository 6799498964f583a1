/*
 * Hosts the app's Compose UI: it declares MainViewModel lazily, and in onCreate it installs the
 * splash screen, gives it a keep-on-screen condition and sets the content.
 */
package me.pelnelor.nowinnews

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras

import app.hilt.ActivityContentLambda
import app.hilt.InjectableActivity
import app.hilt.ViewModelFactoryLambda

import app.ui.MultiTaskLambda

import activity.BackPressCallback

class MainActivity : InjectableActivity() {
  /**
   * ViewModelLazy takes the store producer, the factory producer and the extras producer in that
   * order, and nothing is created until the value is first read.
   */
  val viewModelDelegate: ViewModelLazy<MainViewModel> = ViewModelLazy(
    MainViewModel::class,
    ViewModelFactoryLambda(this, 1),
    ViewModelFactoryLambda(this, 0),
    MultiTaskLambda(20, null, this) as () -> CreationExtras
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val splashScreen = installSplashScreen()
    splashScreen.setKeepOnScreenCondition(BackPressCallback(this))
    setContent { ActivityContentLambda(this, 1)() }
  }
}
