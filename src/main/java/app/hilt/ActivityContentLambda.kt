/*
 * Root composable for MainActivity: collects the colour, typography and dark-theme settings and
 * wraps NinApp in NinTheme with them, so a settings change recomposes the whole app.
 */
package app.hilt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.MappedFlow

import app.compose.NinApp
import app.theme.NinTheme

import me.pelnelor.nowinnews.MainActivity

import settings.SettingsStores

/**
 * MainActivity's root content: the app in its theme, with the colour (MappedFlow id 4) and
 * typography (id 5) settings MainViewModel collects and the dark-theme setting (id 7).
 */
class ActivityContentLambda(val activity: MainActivity, val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel = activity.viewModelDelegate.value
        val colorIndex by viewModel.navigationEvents.collectAsState()
        val typographyIndex by viewModel.uiState.collectAsState()
        // remember keeps one MappedFlow across recompositions so collection is not restarted;
        // darkTheme is false until the store emits, and the cast requires the mapped value to be a
        // Boolean.
        val darkTheme by remember { MappedFlow(SettingsStores.getAppDataStore(activity.application).data, 7) }.collectAsState(false)
        NinTheme(darkTheme as Boolean, colorIndex, typographyIndex) {
            NinApp(viewModel)
        }
    }
}
