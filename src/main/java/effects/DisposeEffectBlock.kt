@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package effects

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** The item content's `DisposableEffect(key) { onDispose { _content = null } }` block of foundation's lazy layout. */
fun DisposeEffectBlock(content: CachedItemContent, @Suppress("UNUSED_PARAMETER") kind: Int): DisposableEffectScope.() -> DisposableEffectResult =
    { onDispose { content._content = null } }
