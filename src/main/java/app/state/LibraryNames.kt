@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones:
 * foundation's text drag observer (LongPressTextDragObserver.kt) under the copy's names.
 */

internal typealias Handler = TextDragObserver

/** The drag-end callback. */
internal fun TextDragObserver.start() = onStop()

/** The drag-cancel callback. */
internal fun TextDragObserver.stop() = onCancel()

/** The pointer-up callback. */
internal fun TextDragObserver.finish() = onUp()

/** The drag-start callback, with the start point as a packed Offset. */
internal fun TextDragObserver.handleEvent(startPoint: Long) = onStart(Offset(startPoint))

/** The drag callback. */
internal fun TextDragObserver.accept(delta: Offset) = onDrag(delta)
