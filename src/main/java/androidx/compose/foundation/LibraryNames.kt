/*
 * Adapts foundation calls to the explicit-composer style. a_2.c and b_2.a forward to background
 * and focusable. a_2.b runs Image at the caller's composer, choosing each argument from the
 * default mask.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Modifier.background(color, shape). */
    @JvmStatic
    fun c(modifier: Modifier, color: Color, shape: Shape) = modifier.background(color, shape)

    /** Image(painter, ...) as compiled code calls it. */
    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int,
        default: Int,
    ) = composeCall(composer) {
        // Bit n of default stands for parameter n, counting painter as 0. For example, default =
        // 12 (bits 2 and 3) gives Modifier and Alignment.Center and passes the rest as given.
        // alignment and contentScale go through !!, so a null one with its bit clear throws.
        Image(
            painter,
            contentDescription,
            if (default.isDefault(2)) Modifier else modifier,
            if (default.isDefault(3)) Alignment.Center else alignment!!,
            if (default.isDefault(4)) ContentScale.Fit else contentScale!!,
            if (default.isDefault(5)) DefaultAlpha else alpha,
            if (default.isDefault(6)) null else colorFilter,
        )
    }
}

/**
 * Takes the interaction source first, then modifier and enabled, and hands them on in focusable's
 * own order.
 */
object b_2 {
    /** Modifier.focusable(enabled, interactionSource), with R8's argument order. */
    @JvmStatic
    fun a(interactionSource: MutableInteractionSource?, modifier: Modifier, enabled: Boolean) =
        modifier.focusable(enabled, interactionSource)
}
