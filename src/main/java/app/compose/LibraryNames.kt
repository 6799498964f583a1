/*
 * Adapters in the calling shape of compiled Compose code: each takes the composer and the changed
 * and default bit masks. They call the real foundation and ui functions inside composeCall or
 * composeValue. The default mask marks which arguments the caller left out, and each adapter fills
 * those in with the library's own default values.
 */
@file:Suppress("UNCHECKED_CAST")

package app.compose

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.composeValue
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ComposeHelpers {
    /** foundation's LazyVerticalGrid as compiled code calls it. */
    @JvmStatic
    fun verticalGrid(
        columns: GridCells, modifier: Modifier, state: LazyGridState, contentPadding: PaddingValues,
        reverseLayout: Boolean, verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal, flingBehavior: FlingBehavior, userScrollEnabled: Boolean,
        content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = composeCall(composer) {
        // Each isDefault(n) test stands for parameter n, counting columns as 0, which has no
        // default. When a test holds, the library default replaces the argument: Modifier, a
        // remembered grid state, empty padding, no reversal, Bottom or Top by the passed
        // reverseLayout, Start, the scrollable fling behaviour and enabled scrolling. The content
        // cast holds because a lambda with a receiver is a one-argument function at run time.
        LazyVerticalGrid(
            columns,
            if (default.isDefault(1)) Modifier else modifier,
            if (default.isDefault(2)) rememberLazyGridState() else state,
            if (default.isDefault(3)) PaddingValues() else contentPadding,
            if (default.isDefault(4)) false else reverseLayout,
            if (default.isDefault(5)) (if (reverseLayout) Arrangement.Bottom else Arrangement.Top) else verticalArrangement,
            if (default.isDefault(6)) Arrangement.Start else horizontalArrangement,
            if (default.isDefault(7)) ScrollableDefaults.flingBehavior() else flingBehavior,
            if (default.isDefault(8)) true else userScrollEnabled,
            content as LazyGridScope.() -> Unit,
        )
    }

    /** ui's stringResource as compiled code calls it. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = composeValue(composer) { stringResource(id) }
}
