/*
 * Lets callers that pass a Composer and change and default masks show the app's icon and label
 * composables. Each runs the real composable through composeCall. Only TintedIcon reads its
 * default mask. PlainLabel turns its CharSequence into a String before passing it on.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier

/* The name the copied code uses for the app's own composables, mapped to the real ones. */

object ArticleUtils {
    /** The tinted drawable icon: ResourceIcon(iconRes, tint, modifier) as compiled code calls it. */
    @JvmStatic
    fun TintedIcon(iconRes: Int, tint: Long, modifier: Modifier?, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, default: Int) =
        composeCall(composer) {
            // When bit 4 of default is set, the plain Modifier is used and modifier is never read.
            // When that bit is clear, a null modifier throws. tint is taken as the raw packed
            // Color value.
            app.common.ResourceIcon(iconRes, androidx.compose.ui.graphics.Color(tint.toULong()), if (default and 4 != 0) Modifier else modifier!!)
        }

    /** The label composables: StyledLabel(labelRes, text, alpha) as compiled code calls it. */
    @JvmStatic
    fun StyledLabel(labelResId: Int, text: androidx.compose.ui.text.AnnotatedString, alpha: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) =
        composeCall(composer) { app.common.StyledLabel(labelResId, text, alpha) }

    /** PlainLabel(labelRes, text, alpha) as compiled code calls it. */
    @JvmStatic
    fun PlainLabel(labelResId: Int, text: CharSequence, alpha: Float, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") default: Int) =
        composeCall(composer) { app.common.PlainLabel(labelResId, text.toString(), alpha) }
}
