package ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.CommonComposables
import ui.base.ComposeUnits
import ui.frame.FrameOptions
import ui.layout.LayoutComposables

/** Restarts one of four composables with the same options, content and flags. */
class ComposableWrapper(
    val options: FrameOptions,
    val content: (Composer, Int) -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored; the stored changed flags are reused with bit 0 set so the
     * restarted call recomposes.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Variants 0, 1 and 2 pick a named composable, and any other value falls through to
        // BookmarkScreen.
        when (variant) {
            0 -> CommonComposables.CardShareDialog(
                options,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            1 -> CommonComposables.HotArticleItemWithoutEvent(
                options,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            2 -> LayoutComposables.ContentFrame(
                options,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )

            else -> ComposeUnits.BookmarkScreen(
                options,
                content,
                composer,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
