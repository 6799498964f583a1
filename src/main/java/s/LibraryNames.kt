/*
 * Maps short names to lazy-list internals. It aliases the interval content and the list state. A
 * factory builds the item provider from the state, the content and the key-index map, adding a new
 * LazyItemScopeImpl. Two accessors lead from the state to its scroll position and on to the
 * nearest-range state.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package s

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListScrollPosition
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias k_2 = LazyListIntervalContent
typealias o0_2 = LazyListState

/** The list's item provider (1.6.5 also takes the item scope). */
internal fun o_2(state: LazyListState, intervalContent: LazyListIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap) =
    LazyListItemProviderImpl(state, intervalContent, LazyItemScopeImpl(), keyIndexMap)

/**
 * Used as state.a.e, these give the state that holds the range of indices near the visible items.
 */
internal val LazyListState.a get() = scrollPosition
internal val LazyListScrollPosition.e get() = nearestRangeState
