package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier

/* The name the copied library code uses for the app's own composables, mapped to the real ones. */

object NewsComposables {
    /** NewsTextButton(modifier, text, onClick) as compiled code calls it. */
    @JvmStatic
    fun textButton(modifier: Modifier?, text: String, onClick: () -> Any?, composer: Composer, changed: Int, default: Int) =
        composeCall(composer) { NewsTextButton(if (default and 1 != 0) Modifier else modifier!!, text) { onClick() } }
}
