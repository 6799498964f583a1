/*
 * Wraps a modifier, label and click handler so that invoking it draws one of four button
 * composables chosen by kind. Kind 0 gives NewsButton, 1 gives NewsCancelButton and 2 gives
 * NewsCancelTextButton. Any other value gives NewsTextButton.
 */
package ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.NewsButton
import app.compose.NewsCancelButton
import app.compose.NewsCancelTextButton
import app.compose.NewsTextButton

class ContentLambda(
    private val modifier: Modifier,
    private val label: String,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        //<editor-fold desc="Actual invoke Implementation">
        when (kind) {
            0 -> NewsButton(modifier = modifier, text = label, onClick = onClick)
            1 -> NewsCancelButton(modifier = modifier, text = label, onClick = onClick)
            2 -> NewsCancelTextButton(modifier = modifier, text = label, onClick = onClick)
            else -> NewsTextButton(modifier = modifier, text = label, onClick = onClick)
        }
        //</editor-fold>
    }
}
