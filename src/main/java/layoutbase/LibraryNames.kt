/*
 * Exposes foundation layout pieces, some internal, to callers that pass a Composer and masks. It
 * provides aliases for padding and insets, the row scope singleton, fixed arrangements, and
 * wrappers that build a spaced arrangement, a row measure policy and an empty Box.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")

package layoutbase

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.composeValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias InsetsHolder = androidx.compose.foundation.layout.WindowInsets

/**
 * RowScopeInstance is internal to foundation; this field hands the same object out.
 */
object RowScopeImpl {
    @JvmField
    internal val instance = RowScopeInstance
}

/**
 * Center places the Button row's children together in the middle of the row's width.
 */
object Arrangements {
    /** The Button row's arrangement. */
    @JvmField
    val buttonArrangement: Arrangement.Horizontal = Arrangement.Center
}

object AlignmentBlocks {
    /** NavigationBar's spacedBy arrangement has no alignment. */
    @JvmField
    val barAlignment: ((Int, LayoutDirection) -> Int)? = null
}

/** Arrangement.SpacedAligned(space, rtlMirror, alignment), the space in dp. */
internal fun SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: ((Int, LayoutDirection) -> Int)?) =
    Arrangement.SpacedAligned(space.dp, rtlMirror, alignment)

/**
 * changed is ignored; the policy depends only on the arrangement and alignment passed in.
 */
object RowPolicies {
    /** foundation's rowMeasurePolicy as compiled code calls it. */
    @JvmStatic
    fun measurePolicy(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = composeValue(composer) { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/**
 * Emits a Box with no content, sized only by modifier; changed is ignored.
 */
object PlainLayout {
    /** Box(modifier) as compiled code calls it. */
    @JvmStatic
    fun layout(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeCall(composer) { Box(modifier) }
}
