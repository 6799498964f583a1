@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hot.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.TextComponentsAlternatePreview
import app.compose.TextComponentsPreview

// Restarts one of two parameterless composables; [lambda] selects which one.
class ComposableWrapper(
    private val changed: Int,
    private val lambda: Int,
) {
    /**
     * [changed] is not read.
     */
    @Composable
    operator fun invoke() {
        when (lambda) {
            0 ->
                TextComponentsPreview()

            else ->
                TextComponentsAlternatePreview()
        }
    }
}
