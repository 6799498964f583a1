@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose2

import androidx.compose.foundation.lazy.grid.GridItemSpan

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias GridLineInfo = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemInfo

/** The grid's item span. */
fun ComposeBranchCounter(span: Int) = GridItemSpan(span)

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
internal typealias GridCellSlots = androidx.compose.foundation.lazy.grid.LazyGridSlots
