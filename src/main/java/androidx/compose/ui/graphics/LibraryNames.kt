@file:Suppress("UNCHECKED_CAST")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Modifier.graphicsLayer(block). */
    @JvmStatic
    fun l(modifier: Modifier, block: Function1<*, *>) = modifier.graphicsLayer(block as GraphicsLayerScope.() -> Unit)

    /** Color.toArgb, on a packed color. */
    @JvmStatic
    fun s(color: Long) = Color(color.toULong()).toArgb()
}
