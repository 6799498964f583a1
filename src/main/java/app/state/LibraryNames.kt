/*
 * Gives text-field code outside Compose's foundation module a way to its internal members: a tap
 * callback, a holder for the inputs of the minimum-size cache, and a size computation. The
 * file-wide suppressions allow the references to internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.state

import androidx.compose.ui.geometry.Offset

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** The cursor handle's tap callback (CoreTextField's TextFieldCursorHandle): it shows the selection toolbar. */
internal fun ActionCallback(
    manager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (Offset) -> Unit = { manager.showSelectionToolbar() }

/**
 * foundation's TextFieldSize (private there), as the copied textFieldMinSize builds it field by
 * field: the layout direction, density, font resolver, resolved style and typeface that the
 * minimum size was computed from, and the size itself (f, packed).
 */
class i2_2 {
    /**
     * Every reference field starts null and the caller fills each one, so a reader must allow for
     * fields not yet set.
     */
    @JvmField
    var a: androidx.compose.ui.unit.LayoutDirection? = null

    @JvmField
    var b: androidx.compose.ui.unit.Density? = null

    @JvmField
    var c: androidx.compose.ui.text.font.FontFamily.Resolver? = null

    @JvmField
    var d: androidx.compose.ui.text.TextStyle? = null

    /**
     * Typed as Any?, so nothing checks the type of what is stored here.
     */
    @JvmField
    var e: Any? = null

    /**
     * Stays 0L until the caller stores the packed result of v1_2.b.
     */
    @JvmField
    var f: Long = 0L
}

/**
 * Wraps foundation's internal computeSizeForDefaultText and returns its result as the raw packed
 * Long, ready to store in i2_2.f.
 */
object v1_2 {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed. */
    @JvmStatic
    fun b(
        style: androidx.compose.ui.text.TextStyle, density: androidx.compose.ui.unit.Density,
        fontFamilyResolver: androidx.compose.ui.text.font.FontFamily.Resolver,
    ): Long = androidx.compose.foundation.text.computeSizeForDefaultText(style, density, fontFamilyResolver).packedValue
}
