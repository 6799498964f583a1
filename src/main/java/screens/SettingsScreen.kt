/*
 * Draws the settings screen. Theme, colour and text size come from the caller, while the
 * articles-per-site count is read from the settings store as a flow. Each row sends its change as
 * an event object. The reset and clear rows only set a local dialog number. The dialog they open
 * gets one callback that sets the number back to 0 and one that sends the event. Nested scrolling
 * goes to a SwipeDirectionListener that reports the bottom bar's visibility through
 * onBottomBarVisible.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.MappedFlow
import app.cards.SwipeDirectionListener
import app.setting.ui.SettingScreenLambdas
import app.setting.ui.SettingsRowHost
import me.pelnelor.nowinnews.R
import me.pelnelor.nowinnews.presentation.setting.SettingNotifyEvent
import me.pelnelor.nowinnews.presentation.setting.SettingReloadEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSaveEvent
import me.pelnelor.nowinnews.presentation.setting.SettingSelectEvent
import me.pelnelor.nowinnews.presentation.setting.SettingToggleEvent
import me.pelnelor.nowinnews.presentation.setting.SettingUpdateEvent
import settings.settingsStore
import ui.buttons.PairContentLambda
import ui.buttons.TextLambda

/**
 * The settings: dark theme, colour palette, text size and articles per site, each written through
 * event as its SettingEvent, and resetting the subscriptions and clearing the cache, each after a
 * confirmation. Scrolling down hides the bottom bar, scrolling up shows it.
 */
@Composable
fun SettingsScreen(
    darkTheme: Boolean,
    colorIndex: Int,
    typographyIndex: Int,
    onBottomBarVisible: (Any?) -> Unit,
    event: (Any?) -> Unit,
) {
    val context = LocalContext.current
    // The mapped flow is remembered, so it is created only once. It shows 10 until the store first
    // emits. The value is later cast to Int, so the flow must emit an Int.
    val articleCount by remember { MappedFlow(context.settingsStore.data, 6) }.collectAsState(10)
    // 0: no dialog, 1: reset the subscriptions, 2: clear the cache
    var dialog by remember { mutableIntStateOf(0) }
    // nestedScroll sits before verticalScroll, so the listener receives this column's scroll
    // deltas. Its remember has no key, so it keeps the first onBottomBarVisible it was given.
    Column(
        Modifier.fillMaxSize().nestedScroll(remember { SwipeDirectionListener(onBottomBarVisible) })
            .verticalScroll(rememberScrollState())
    ) {
        // TextLambda returns a composable that is called at once. A click sends the negated flag;
        // for example, with darkTheme true it sends SettingToggleEvent(false).
        TextLambda(R.drawable.baseline_public_24, "Dark theme", if (darkTheme) "On" else "Off", MaterialTheme.colorScheme.secondary) {
            event(SettingToggleEvent(!darkTheme))
        }()
        // The three rows differ by their first argument (0, 1, 2). Each gets its current value and
        // a lambda that wraps the chosen value in its own event.
        SettingsRowHost(0, "Colour", colorIndex, { event(SettingSelectEvent(it)) }, 0)()
        SettingsRowHost(1, "Text size", typographyIndex, { event(SettingUpdateEvent(it)) }, 0)()
        SettingsRowHost(2, "Articles per site", articleCount as Int, { event(SettingSaveEvent(it)) }, 0)()
        // These two rows only open a dialog. The events are sent from the dialogs below.
        TextLambda(R.drawable.baseline_refresh_24, "Reset subscriptions", "Subscribe to the sites of the app's configuration again",
            MaterialTheme.colorScheme.secondary) { dialog = 1 }()
        TextLambda(R.drawable.baseline_share_24, "Clear cache", "Delete the files the app keeps in its cache", MaterialTheme.colorScheme.secondary) {
            dialog = 2
        }()
    }
    // A single number means at most one dialog shows at a time. A value of 0 draws nothing.
    when (dialog) {
        1 -> PairContentLambda({ dialog = 0 }, { event(SettingReloadEvent) }, SettingScreenLambdas.LAMBDA_1, SettingScreenLambdas.LAMBDA_4)()
        // The clear-cache event carries the context. This dialog's body is a text lambda written
        // here, where the reset dialog uses a shared lambda.
        2 -> PairContentLambda({ dialog = 0 }, { event(SettingNotifyEvent(context)) }, SettingScreenLambdas.LAMBDA_2) {
            Text("Clear the cache?", style = MaterialTheme.typography.bodyLarge)
        }()
    }
}
