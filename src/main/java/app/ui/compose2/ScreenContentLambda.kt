@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.foundation.lazy.grid.LazyGridState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.ComposeHelpers
import app.ui.compose.ContentPadding
import app.ui.compose.FlingSource
import app.ui.compose.FlingSpec
import app.ui2.ScrollOwner

/**
 * Restart lambda for the vertical grid. Each invocation replays the call with the captured
 * arguments and flags.
 */
class ScreenContentLambda(
    val content: GridColumns,
    val modifier: Modifier,
    val state: LazyGridState,
    val colors: ContentPadding,
    val enabled: Boolean,
    val shape: FlingSpec,
    val onClick: FlingSource,
    val typography: ScrollOwner,
    val selected: Boolean,
    val onDismiss: Function1<*, *>,
    val changedFlags: Int,
    val forceFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. The captured flags are reused with the lowest bit
     * set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.verticalGrid(
            content, modifier, state, colors, enabled, shape, onClick, typography, selected, onDismiss,
            composer, updateChangedFlags(changedFlags or 1), forceFlags
        )
    }
}
