package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Modifier.onKeyEvent(onKeyEvent). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(modifier: Modifier, onKeyEvent: Function1<*, *>) = modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
}
