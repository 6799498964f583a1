@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.hot.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.TextComponentsAlternatePreview
import app.compose.TextComponentsPreview

// Restarts one of two parameterless composables; [lambda] selects which one.
class ComposableWrapper(
    private val changed: Int,
    private val lambda: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming flags are ignored. Each call reuses the [changed] value given at construction.
     */
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        // Bit 0 is set so the restarted call recomposes instead of skipping.
        when (lambda) {
            0 ->
                TextComponentsPreview(
                    composer,
                    updateChangedFlags(changed or 0x1),
                )

            else ->
                TextComponentsAlternatePreview(
                    composer,
                    updateChangedFlags(changed or 0x1),
                )
        }
    }
}
