@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.compose2

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
internal typealias GridCellSlots = androidx.compose.foundation.lazy.grid.LazyGridSlots
