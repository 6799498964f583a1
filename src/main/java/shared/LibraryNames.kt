@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package shared

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.style.ResolvedTextDirection

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object SharedComposables {
    /** foundation's SelectionHandle as compiled code calls it. */
    @JvmStatic
    internal fun selectionHandle(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeCall(composer) { SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier) }

    /** windowInsetsPadding's body: the composed modifier its factory builds. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, factory: Function3<*, *, *, *>) =
        modifier.composed(factory = factory as @Composable Modifier.() -> Modifier)
}
