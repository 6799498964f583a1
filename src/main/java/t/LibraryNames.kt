/*
 * Short names for lazy-layout pieces. They pin and release an item, and build the key-to-index map
 * for items near the visible range from that range and the interval content.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package t

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** The lazy layout item that is both the pinnable container and its pinned handle. */
internal typealias a0_2 = LazyLayoutPinnableItem

/**
 * a pins the item and b releases it. The library counts pins, so each a needs a later b before the
 * item is released.
 */
internal fun LazyLayoutPinnableItem.a() = pin()
internal fun LazyLayoutPinnableItem.b() = release()

/** The key-index map of the items near the visible range. */
internal fun t0_2(nearestRange: IntRange, intervalContent: LazyLayoutIntervalContent<*>) =
    NearestRangeKeyIndexMap(nearestRange, intervalContent)
