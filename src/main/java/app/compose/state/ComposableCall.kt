/*
 * Stores every argument of one ListLayouts.render call so the call can be replayed later as a
 * (Composer, Int) -> Unit function. Each invoke passes the stored fields through unchanged,
 * supplies the composer it receives, rewrites the first two flag words and ignores its own Int
 * argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.compose.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import gestures.FlingHandler
import lists.ListLayouts
import spacing.HorizontalSpacing
import spacing.Padding
import spacing.VerticalSpacing
import ui.ElementModifier
import ui.HorizontalAlign
import ui.VerticalAlign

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
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) {
        // Bit 0 of changed is forced on before updateChangedFlags, so a stored changed of 6 is
        // passed as updateChangedFlags(7). changedDirty goes through without that bit, and flags
        // is passed as stored.
        ListLayouts.render(
            modifier, state, layoutState, enabled, reverse, flingBehavior, fillMaxSize, itemCount, itemProvider, scrollState, verticalArrangement, spacing, contentPadding, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changedDirty), flags,
        )
    }
}
