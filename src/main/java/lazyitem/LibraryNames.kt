@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazyitem

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.foundation.lazy.layout.StableValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.saveable.SaveableStateHolder

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ItemContents {
    /** The lazy layout's SkippableItem (private there) as compiled code calls it. */
    @JvmStatic
    fun skippableItem(
        itemProvider: LazyLayoutItemProvider, saveableStateHolder: SaveableStateHolder, index: Int, key: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeCall(composer) { SkippableItem(itemProvider, StableValue(saveableStateHolder), index, StableValue(key)) }
}
