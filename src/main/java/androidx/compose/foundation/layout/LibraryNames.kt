/*
 * Adapts foundation-layout calls to take sizes as Float counts of dp. Each helper turns them into
 * Dp with .dp and forwards to padding, defaultMinSize, size or height, and b runs Spacer at the
 * caller's composer. fillMaxWidth's fraction is a plain ratio and is passed on unconverted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/* R8 names of library declarations used by the copied library code, mapped to the real ones (Dp values as Float). */

object b_2 {
    /** PaddingValues.calculateStartPadding. */
    @JvmStatic
    fun e(padding: PaddingValues, layoutDirection: LayoutDirection) = padding.calculateStartPadding(layoutDirection)

    /** PaddingValues.calculateEndPadding. */
    @JvmStatic
    fun d(padding: PaddingValues, layoutDirection: LayoutDirection) = padding.calculateEndPadding(layoutDirection)

    /** Modifier.padding(PaddingValues). */
    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues) = modifier.padding(padding)

    /** Modifier.padding(start, top, end, bottom); the defaults the mask marks are all 0.dp. */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, @Suppress("UNUSED_PARAMETER") default: Int) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    /** Spacer(modifier) as compiled code calls it. */
    @JvmStatic
    fun b(modifier: Modifier, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeCall(composer) { Spacer(modifier) }
}

/**
 * In b, bit 1 of default chooses Dp.Unspecified for minHeight. default = 2 sets no minimum at all,
 * while default = 0 with minHeight 48f sets a 48.dp minimum height and no minimum width.
 */
object c_2 {
    /** Modifier.defaultMinSize(minWidth, minHeight). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float) = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    /** Modifier.defaultMinSize(minHeight = ...), minWidth left to its default; mask bit 1 leaves minHeight to its default too. */
    @JvmStatic
    fun b(modifier: Modifier, minHeight: Float, default: Int) =
        modifier.defaultMinSize(Dp.Unspecified, if (default and 2 != 0) Dp.Unspecified else minHeight.dp)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    /** Modifier.size(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Float) = modifier.size(size.dp)

    /** Modifier.height(height). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float) = modifier.height(height.dp)
}
