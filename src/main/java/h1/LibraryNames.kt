@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias e_2 = AnnotatedString

object d0_2 {
    /** TextRange equality on packed values. */
    @JvmStatic
    fun a(first: Long, second: Long) = first == second
}

val AnnotatedString.a get() = text

fun TextLayoutResult.g(offset: Int) = getLineForOffset(offset)
fun TextLayoutResult.i(line: Int) = getLineLeft(line)
fun TextLayoutResult.j(line: Int) = getLineRight(line)
fun TextLayoutResult.l(line: Int) = getLineTop(line)
fun TextLayoutResult.e(line: Int) = getLineBottom(line)
