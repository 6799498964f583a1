/*
 * Short names for foundation's lazy-list types, plus a getter for the scroll position's
 * nearest-range state; the file suppressions let it reach those internal library members.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.compose.state

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ListState = androidx.compose.foundation.lazy.LazyListState
/**
 * These are internal because they expand to library-internal types that a public alias would
 * expose.
 */
internal typealias ListContent = androidx.compose.foundation.lazy.LazyListIntervalContent
internal typealias ListItemProvider = androidx.compose.foundation.lazy.LazyListItemProviderImpl
internal typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScopeImpl

/** The scroll position's nearest-range state. */
internal val androidx.compose.foundation.lazy.LazyListScrollPosition.nearestRange get() = nearestRangeState
