/*
 * Short names for the font family resolver and its implementation, plus three stock font weights.
 * b resolves a font from style and synthesis given as raw ints, wrapping them into FontStyle and
 * FontSynthesis first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package m1

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias d_2 = FontFamily.Resolver
internal typealias f_2 = FontFamilyResolverImpl

object l_2 {
    @JvmField
    val g = FontWeight.Medium

    @JvmField
    val h = FontWeight.Normal

    @JvmField
    val j = FontWeight.Bold
}

/** FontFamily.Resolver.resolve, with the style and synthesis as their values. */
internal fun FontFamilyResolverImpl.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int) =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))
