/*
 * Shows a SelectDialog built from two callbacks and two composable slots. first handles dismissal
 * and second handles confirmation, while firstContent fills the title and secondContent the body.
 */
package ui.buttons

import androidx.compose.runtime.Composable
import app.compose.SelectDialog

class PairContentLambda(
    private val first: () -> Unit,
    private val second: () -> Unit,
    private val firstContent: @Composable () -> Unit,
    private val secondContent: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        //<editor-fold desc="Actual invoke Implementation">
        SelectDialog(onDismiss = first, onConfirm = second, title = firstContent, content = secondContent)
        //</editor-fold>
    }
}
