/*
 * Keeps the splash screen up while the activity's view model has splashVisible true; each check
 * reads that state afresh.
 */
package activity

import androidx.core.splashscreen.SplashScreen

import me.pelnelor.nowinnews.MainActivity

/** Keeps the splash screen up while MainActivity's view model reports it visible. */
class BackPressCallback(val activity: MainActivity) : SplashScreen.KeepOnScreenCondition {
    override fun shouldKeepOnScreen(): Boolean = activity.viewModelDelegate.value.splashVisible.value
}
