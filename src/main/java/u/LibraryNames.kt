/*
 * Gives the lazy grid's state, interval content and item provider short names, and exposes two
 * library members through extension getters that the file-level suppressions make readable. u_2
 * builds the grid's item provider from a state, its interval content and a key-index map. The
 * chain state.e.f walks from a grid state to its scroll position and then to that position's
 * nearest-range state.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package u

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias i0_2 = LazyGridState
/**
 * Kept internal, unlike i0_2, because the aliased interval content is not public in the library; a
 * public alias would expose it.
 */
internal typealias s_2 = LazyGridIntervalContent

/** The grid's item provider. */
internal fun u_2(state: LazyGridState, intervalContent: LazyGridIntervalContent, keyIndexMap: LazyLayoutKeyIndexMap) =
    LazyGridItemProviderImpl(state, intervalContent, keyIndexMap)

/**
 * Reads scrollPosition, which is not public, so the chain e then f can reach the scroll position's
 * nearest-range state.
 */
internal val LazyGridState.e get() = scrollPosition
internal val LazyGridScrollPosition.f get() = nearestRangeState
