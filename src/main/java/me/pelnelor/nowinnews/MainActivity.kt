package me.pelnelor.nowinnews

import android.os.Build
import android.os.Bundle

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.ViewModelLazy

import app.hilt.ActivityContentLambda
import app.hilt.InjectableActivity
import app.hilt.ViewModelFactoryLambda

import app.ui.MultiTaskLambda

import activity.BackPressCallback
import activity.ContentHost

import splash.SplashScreenApi31
import splash.SplashScreenLegacy

class MainActivity : InjectableActivity() {
  /**
   * The view model is created on first access to the delegate's value, not when the activity is
   * constructed.
   */
  val viewModelDelegate: ViewModelLazy<MainViewModel> = ViewModelLazy(
    MainViewModel::class,
    ViewModelFactoryLambda(this, 1),
    ViewModelFactoryLambda(this, 0),
    MultiTaskLambda(20, null, this)
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // API 31 added a platform splash screen, so older devices get a separate implementation.
    val splashScreen = if (Build.VERSION.SDK_INT >= 31) SplashScreenApi31(this) else SplashScreenLegacy(this)
    splashScreen.install()
    // The splash stays on screen for as long as this condition reports true.
    splashScreen.setKeepOnScreenCondition(BackPressCallback(this))
    ContentHost.setContent(this, composableLambdaInstance(195115751, true, ActivityContentLambda(this, 1)))
  }
}
