/*
 * Draws the crash screen at a given composer. A full-size Surface holds a scrolling, padded column
 * with the message in titleMedium and the stack trace below it in bodySmall.
 */
package app

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The crash screen's content: the exception's message above its stack trace, scrollable.
 * CrashInfoActivity (Java) hands it on as the composable function it is compiled to.
 */
class CrashInfoContent(
    val activity: Activity,
    val message: String,
    val stack: String,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * composeCall runs the content whatever changed says, so it is drawn on every call.
     */
    override fun invoke(composer: Composer, changed: Int) = composeCall(composer) {
        Surface(Modifier.fillMaxSize()) {
            // verticalScroll comes before padding, so the 16.dp inset scrolls with the text rather
            // than staying fixed at the edges.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(text = message, style = MaterialTheme.typography.titleMedium)
                Text(text = stack, modifier = Modifier.padding(top = 8.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
