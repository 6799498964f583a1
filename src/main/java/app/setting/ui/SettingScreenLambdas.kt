/*
 * Holds composable lambdas for the settings screen. Three render nothing, and LAMBDA_4 shows, in
 * bodyLarge style, a prompt asking to confirm resetting the app's subscription configuration.
 */
package app.setting.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object SettingScreenLambdas {
    internal val LAMBDA_1: @Composable () -> Unit = {}

    internal val LAMBDA_2: @Composable () -> Unit = {}

    internal val LAMBDA_3: @Composable () -> Unit = {}

    internal val LAMBDA_4: @Composable () -> Unit = {
        Text(text = "是否确认重置App的订阅配置", style = MaterialTheme.typography.bodyLarge)
    }
}
