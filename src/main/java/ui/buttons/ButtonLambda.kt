/*
 * Renders a bold labelLarge text label as button content, with its color and sizing chosen by an
 * integer kind. ButtonLambda holds the label and kind, and when invoked from a row it dispatches
 * to one of four private composables. Those composables differ only in theme color and in whether
 * the text is clamped to one line.
 */
package ui.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

class ButtonLambda(
    private val text: String,
    private val kind: Int,
) {
    // Content of a button row; the label does not use the row scope itself.
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        //<editor-fold desc="Actual invoke Implementation">
        when (kind) {
            // Kind 0 shows the label in the primary color at 13sp, cut to one line with an
            // ellipsis.
            0 -> GeniusTextButton(value = text)
            1 -> GeniusErrorButton(value = text)
            // Kind 2 uses the secondary color, and any other value, including negatives such as
            // -1, falls through to the surface color.
            2 -> GeniusTextSurfaceButton(value = text)
            else -> GeniusSurfaceButton(value = text)
        }
        //</editor-fold>
    }
}

/**
 * The clamped variants keep to one line at 13sp, so a long label ends in an ellipsis instead of
 * widening the button.
 */
@Composable
private fun GeniusTextButton(value: String) = Text(
    text = value,
    color = MaterialTheme.colorScheme.primary,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    style = MaterialTheme.typography.labelLarge.copy(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
)

@Composable
private fun GeniusErrorButton(value: String) = Text(
    text = value,
    color = MaterialTheme.colorScheme.error,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    style = MaterialTheme.typography.labelLarge.copy(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold
    )
)

/**
 * The unclamped variants keep the theme's labelLarge size and may wrap across lines.
 */
@Composable
private fun GeniusTextSurfaceButton(value: String) = Text(
    text = value,
    color = MaterialTheme.colorScheme.secondary,
    style = MaterialTheme.typography.labelLarge.copy(
        fontWeight = FontWeight.Bold
    )
)

@Composable
private fun GeniusSurfaceButton(value: String) = Text(
    text = value,
    color = MaterialTheme.colorScheme.surface,
    style = MaterialTheme.typography.labelLarge.copy(
        fontWeight = FontWeight.Bold
    )
)
