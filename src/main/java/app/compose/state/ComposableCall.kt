@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.state

import androidx.compose.foundation.gestures.FlingBehavior as FlingHandler
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalSpacing
import androidx.compose.foundation.layout.Arrangement.Vertical as VerticalSpacing
import androidx.compose.foundation.layout.PaddingValues as Padding
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListState as ListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlign
import androidx.compose.ui.Alignment.Vertical as VerticalAlign
import androidx.compose.ui.Modifier as ElementModifier

/**
 * Holds every argument of one ListLayouts.render call so the call can be repeated with a new
 * Composer.
 */
class ComposableCall(
    @JvmField val modifier: ElementModifier,
    @JvmField val state: ListState,
    @JvmField val layoutState: Padding,
    @JvmField val enabled: Boolean,
    @JvmField val reverse: Boolean,
    @JvmField val flingBehavior: FlingHandler,
    @JvmField val fillMaxSize: Boolean,
    @JvmField val itemCount: Int,
    @JvmField val itemProvider: HorizontalAlign,
    @JvmField val scrollState: VerticalSpacing,
    @JvmField val verticalArrangement: VerticalAlign,
    @JvmField val spacing: HorizontalSpacing,
    @JvmField val contentPadding: (Any?) -> Unit,
    @JvmField val changed: Int,
    @JvmField val changedDirty: Int,
    @JvmField val flags: Int,
) : @Composable () -> Unit {
    /**
     * The low bit is set on changed so the call re-runs instead of being skipped. The Int argument
     * is not used.
     */
    @Composable
    override fun invoke() {
        LazyList(
            modifier, state, layoutState, enabled, reverse, flingBehavior, fillMaxSize, itemCount, itemProvider, scrollState, verticalArrangement, spacing, contentPadding,
        )
    }
}
