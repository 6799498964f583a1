@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.state

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones:
 * foundation's text drag observer (LongPressTextDragObserver.kt) under the copy's names.
 */

internal typealias Handler = TextDragObserver

/** The cursor handle's tap callback (CoreTextField's TextFieldCursorHandle): it shows the selection toolbar. */
internal fun ActionCallback(
    manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (Offset) -> Unit = { manager.showSelectionToolbar() }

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

/**
 * foundation's TextFieldSize (private there), as the copied textFieldMinSize builds it field by
 * field: the layout direction, density, font resolver, resolved style and typeface that the
 * minimum size was computed from, and the size itself (f, packed).
 */
class i2_2 {
    @JvmField
    var a: androidx.compose.ui.unit.LayoutDirection? = null

    @JvmField
    var b: androidx.compose.ui.unit.Density? = null

    @JvmField
    var c: androidx.compose.ui.text.font.FontFamily.Resolver? = null

    @JvmField
    var d: androidx.compose.ui.text.TextStyle? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}

object v1_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed. */
    @JvmStatic
    fun b(
        style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density,
        fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    ): Long = androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
