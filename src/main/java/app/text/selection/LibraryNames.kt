/*
 * Exposes SelectionManager's internal state under function names, and under a type alias for the
 * class, so code outside the foundation module can read it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.text.selection

import androidx.compose.foundation.text.selection.SelectionManager

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias SelectionController = SelectionManager

/**
 * Each function reads the current value when called; nothing is cached.
 */
internal fun SelectionManager.draggingHandle() = draggingHandle
internal fun SelectionManager.isInTouchMode() = isInTouchMode
internal fun SelectionManager.selection() = this.selection
