package x7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object e_2 {
    /** resolveDefaults(style, direction). */
    @JvmStatic
    fun n0(style: TextStyle, direction: LayoutDirection) = resolveDefaults(style, direction)

    /** painterResource(id) as compiled code calls it. */
    @JvmStatic
    fun h0(id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) = composeValue(composer) { painterResource(id) }
}
