package app.compose.state

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ListState = androidx.compose.foundation.lazy.LazyListState
