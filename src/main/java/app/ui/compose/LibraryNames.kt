/*
 * Connects callers that use fixed names and raw argument shapes to Compose library declarations,
 * some of them internal. Several wrappers take a Composer and a default mask explicitly. They
 * reach the library function inside composeCall or composeValue, and put the library's default in
 * place of each argument whose mask bit is set.
 */
package app.ui.compose

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
/**
 * These are aliases only, so each name is the same type as the library class and values pass
 * between them freely.
 */
typealias FlingSource = androidx.compose.foundation.layout.Arrangement.Horizontal

/**
 * Lets callers that hold a Composer and changed flags obtain a Box measure policy.
 */
object BoxLayouts {
    /** foundation's rememberBoxMeasurePolicy as compiled code calls it. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun rememberMeasurePolicy(
        alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean,
        composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = androidx.compose.runtime.composeValue(composer) {
        // The policy depends only on alignment and propagateMinConstraints.
        androidx.compose.foundation.layout.rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    }
}

/** Arrangement.Horizontal.arrange with the density as the first argument, as R8 passed it. */
fun androidx.compose.foundation.layout.Arrangement.Horizontal.arrange(
    density: androidx.compose.ui.unit.Density, totalSize: Int, sizes: IntArray,
    layoutDirection: androidx.compose.ui.unit.LayoutDirection, outPositions: IntArray,
) = with(this) { density.arrange(totalSize, sizes, layoutDirection, outPositions) }

typealias f3_2 = androidx.compose.material3.Typography

/** Typography.bodyLarge (by field order in material3 1.2.1). */
val androidx.compose.material3.Typography.j get() = bodyLarge

/**
 * Holds material3's internal CompositionLocal for typography, which MaterialTheme provides, so
 * callers outside material3 can read it.
 */
object g3_2 {
    @JvmField
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
    internal val a = androidx.compose.material3.LocalTypography
}

/**
 * Bit k of default marks argument k as omitted, counting text as 0. For example, default = 6 (bits
 * 1 and 2) drops modifier and color, which then become Modifier and Color.Unspecified. With
 * default = 0, every argument is taken as passed.
 */
object d3_2 {
    /** material3's Text(String, ...) as compiled code calls it, with its default mask. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
        style: androidx.compose.ui.text.TextStyle?, composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") changed1: Int, default: Int,
    ) = androidx.compose.runtime.composeCall(composer) {
        // A set bit wins even when an argument is present. With its bit clear, a null modifier or
        // style throws on !!. Raw numbers are turned into their value types: color goes through
        // Color(ULong), sizes through TextUnit(Long) and overflow through TextOverflow(Int), so
        // callers must pass packed values.
        androidx.compose.material3.Text(
            text,
            if (default and (1 shl 1) != 0) androidx.compose.ui.Modifier else modifier!!,
            if (default and (1 shl 2) != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
            if (default and (1 shl 3) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(fontSize),
            if (default and (1 shl 4) != 0) null else fontStyle,
            if (default and (1 shl 5) != 0) null else fontWeight,
            if (default and (1 shl 6) != 0) null else fontFamily,
            if (default and (1 shl 7) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(letterSpacing),
            if (default and (1 shl 8) != 0) null else textDecoration,
            if (default and (1 shl 9) != 0) null else textAlign,
            if (default and (1 shl 10) != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(lineHeight),
            if (default and (1 shl 11) != 0) androidx.compose.ui.text.style.TextOverflow.Clip else androidx.compose.ui.text.style.TextOverflow(overflow),
            if (default and (1 shl 12) != 0) true else softWrap,
            if (default and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            if (default and (1 shl 14) != 0) 1 else minLines,
            if (default and (1 shl 15) != 0) ({}) else onTextLayout as (androidx.compose.ui.text.TextLayoutResult) -> Unit,
            if (default and (1 shl 16) != 0) androidx.compose.material3.LocalTextStyle.current else style!!,
        )
    }
}
