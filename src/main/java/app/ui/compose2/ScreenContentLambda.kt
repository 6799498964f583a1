package app.ui.compose2

import androidx.compose.foundation.gestures.FlingBehavior as ScrollOwner
import androidx.compose.foundation.layout.Arrangement.Horizontal as FlingSource
import androidx.compose.foundation.layout.Arrangement.Vertical as FlingSpec
import androidx.compose.foundation.layout.PaddingValues as ContentPadding
import androidx.compose.foundation.lazy.grid.GridCells as GridColumns
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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
    val onDismiss: LazyGridScope.() -> Unit,
    val changedFlags: Int,
    val forceFlags: Int
) : @Composable () -> Unit {

    /**
     * The incoming changed value is ignored. The captured flags are reused with the lowest bit
     * set.
     */
    @Composable
    override fun invoke() {
        LazyVerticalGrid(
            content, modifier, state, colors, enabled, shape, onClick, typography, selected, onDismiss
        )
    }
}
