@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package popup

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias PopupView = androidx.compose.ui.window.PopupLayout
