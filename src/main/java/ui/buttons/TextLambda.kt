/*
 * Draws one SettingItem row, passing kind through as its icon resource. text becomes the title and
 * label the content shown in the given color, while onClick handles taps.
 */
package ui.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.SettingItem

class TextLambda(
    private val kind: Int,
    private val text: String,
    private val label: String,
    private val color: Color,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        //<editor-fold desc="Actual invoke Implementation">
        SettingItem(
            iconRes = kind,
            title = text,
            content = label,
            contentColor = color,
            onClick = onClick
        )
        //</editor-fold>
    }
}
