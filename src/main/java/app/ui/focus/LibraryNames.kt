@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.ui.focus

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias FocusTarget = androidx.compose.ui.focus.FocusTargetNode
