/*
 * Exposes AnnotatedString, TextLayoutResult, TextStyle and SpanStyle reads under short names, plus
 * a TextStyle copy that changes only the font weight. Line geometry takes two steps: g turns a
 * character offset into a line index, then i, j, l and e give that line's left, right, top and
 * bottom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias e_2 = AnnotatedString

/**
 * A TextRange packs its start and end into one Long, so two ranges are equal exactly when their
 * packed values are.
 */
object d0_2 {
    /** TextRange equality on packed values. */
    @JvmStatic
    fun a(first: Long, second: Long) = first == second
}

val AnnotatedString.a get() = text

/**
 * Takes a character offset; the result is the line index that the next four functions expect.
 */
fun TextLayoutResult.g(offset: Int) = getLineForOffset(offset)
fun TextLayoutResult.i(line: Int) = getLineLeft(line)
fun TextLayoutResult.j(line: Int) = getLineRight(line)
fun TextLayoutResult.l(line: Int) = getLineTop(line)
fun TextLayoutResult.e(line: Int) = getLineBottom(line)

typealias e0_2 = androidx.compose.ui.text.TextStyle

/** TextStyle.copy(fontWeight = ...), the one argument that R8's trimmed copy call keeps. */
@Suppress("UNUSED_PARAMETER")
fun androidx.compose.ui.text.TextStyle.Companion.a(
    default: Int, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, fontStyle: Any?,
    style: androidx.compose.ui.text.TextStyle, fontFamily: Any?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
    textDecoration: Any?,
) = style.copy(fontWeight = fontWeight)

/**
 * spanStyle holds the font fields that f, c, d and e read. The two value getters unwrap FontStyle
 * and FontSynthesis to their Int.
 */
val androidx.compose.ui.text.TextStyle.a get() = spanStyle
val androidx.compose.ui.text.SpanStyle.f get() = fontFamily
val androidx.compose.ui.text.SpanStyle.c get() = fontWeight
val androidx.compose.ui.text.SpanStyle.d get() = fontStyle
val androidx.compose.ui.text.SpanStyle.e get() = fontSynthesis
val androidx.compose.ui.text.font.FontStyle.a get() = value
val androidx.compose.ui.text.font.FontSynthesis.a get() = value
