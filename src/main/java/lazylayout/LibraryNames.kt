/*
 * Gives short local names to Compose foundation's lazy-layout internals: the measure scope
 * implementation, the item content factory with its cached item content, the saveable state holder
 * wrapper and the item provider. The suppressions at the top let these aliases and accessors reach
 * internal members. Each accessor only forwards to the library member, so reads and writes act on
 * the library object itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ItemMeasureScope = androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
/**
 * ItemMeasureScopeImpl and MeasureScopeImpl name the same class, so a value of one passes wherever
 * the other is expected.
 */
internal typealias ItemMeasureScopeImpl = LazyLayoutMeasureScopeImpl

internal val LazyLayoutMeasureScopeImpl.subcomposeScope get() = subcomposeMeasureScope

/** The key-index map of the items near the visible range. */
@Suppress("FunctionName")
internal fun RangeKeyIndexMap(
    nearestRange: IntRange,
    intervalContent: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent<*>,
) = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap(nearestRange, intervalContent)

internal typealias ItemContentFactory = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
internal typealias CachedItemContent = androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
typealias ItemProvider = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
internal typealias MeasureScopeImpl = LazyLayoutMeasureScopeImpl
internal typealias SaveableStateHolderWrapper = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder

/**
 * The factory keeps owning this holder; callers only borrow it.
 */
internal val androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.stateHolder get() = saveableStateHolder
/**
 * Reads and assigns the cached content's index, so a write changes the cache entry in place.
 */
internal var androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent.lastIndex
    get() = index
    set(value) { index = value }
/**
 * These three forward to the provider: the item count, the key at a position and the position of a
 * key.
 */
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.itemCount() = itemCount
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.keyAt(index: Int) = getKey(index)
fun androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider.indexOf(key: Any) = getIndex(key)
