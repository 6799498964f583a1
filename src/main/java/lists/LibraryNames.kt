/*
 * Exposes foundation's internal LazyList as one static function. Every LazyList argument is
 * positional and is followed by the composer and by change and default masks. The call runs inside
 * composeCall with that composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lists

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyList
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ListLayouts {
    /** foundation's LazyList as compiled code calls it. */
    @JvmStatic
    fun render(
        modifier: Modifier, state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean,
        isVertical: Boolean, flingBehavior: FlingBehavior, userScrollEnabled: Boolean, beyondBoundsItemCount: Int,
        horizontalAlignment: Alignment.Horizontal?, verticalArrangement: Arrangement.Vertical?,
        verticalAlignment: Alignment.Vertical?, horizontalArrangement: Arrangement.Horizontal?,
        content: (Any?) -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = composeCall(composer) {
        // Slots 7 to 11 of the default mask cover beyondBoundsItemCount and the four alignment and
        // arrangement arguments. When default.isDefault(n) holds, 0 or null replaces the passed
        // value, and whatever the caller put there is ignored. For example, if only isDefault(7)
        // holds, beyondBoundsItemCount becomes 0 and the other four pass as given. The first seven
        // arguments always pass unchanged. content is cast, unchecked, to a LazyListScope receiver
        // lambda.
        LazyList(
            modifier, state, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            if (default.isDefault(7)) 0 else beyondBoundsItemCount,
            if (default.isDefault(8)) null else horizontalAlignment,
            if (default.isDefault(9)) null else verticalArrangement,
            if (default.isDefault(10)) null else verticalAlignment,
            if (default.isDefault(11)) null else horizontalArrangement,
            content as LazyListScope.() -> Unit,
        )
    }
}
