@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package graphics

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ComposeCanvas = androidx.compose.ui.graphics.Canvas
internal typealias AndroidCanvas = androidx.compose.ui.graphics.AndroidCanvas

internal val androidx.compose.ui.graphics.AndroidCanvas.a get() = internalCanvas
