/*
 * Exposes foundation's BasicText, and two lifecycle and coil helpers, to callers that pass every
 * argument by position plus a Composer, a changed mask and a default mask. renderContent runs
 * BasicText through composeCall on the given composer. Where the default mask flags a parameter,
 * it swaps in BasicText's own default value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package common

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.isDefault
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import coil.util.isHardware

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones.
 */
object ArticleUtils {
    /** foundation's BasicText(AnnotatedString, ...) as compiled code calls it. */
    @JvmStatic
    fun renderContent(
        text: AnnotatedString, modifier: Modifier, style: TextStyle, onTextLayout: (Any?) -> Any?, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>, composer: Composer, changed: Int,
        default: Int,
    ) = composeCall(composer) {
        // The eight optional parameters are checked against default by position, 1 for modifier
        // through 8 for inlineContent. When a position is flagged, the passed value is ignored, so
        // callers may pass anything there. For example, with position 4 flagged, overflow is
        // skipped and TextOverflow.Clip applies; with it clear, the Int is wrapped as
        // TextOverflow(overflow). The unchecked casts of onTextLayout and inlineContent only run
        // when their flag is clear. changed is never read.
        BasicText(
            text,
            if (default.isDefault(1)) Modifier else modifier,
            if (default.isDefault(2)) TextStyle.Default else style,
            if (default.isDefault(3)) ({}) else onTextLayout as (TextLayoutResult) -> Unit,
            if (default.isDefault(4)) TextOverflow.Clip else TextOverflow(overflow),
            if (default.isDefault(5)) true else softWrap,
            if (default.isDefault(6)) Int.MAX_VALUE else maxLines,
            if (default.isDefault(7)) 1 else minLines,
            if (default.isDefault(8)) mapOf() else inlineContent as Map<String, InlineTextContent>,
        )
    }
}

/**
 * Plain forwards to the lifecycle and coil functions of the same names, callable as static
 * methods.
 */
object Helpers {
    /** lifecycle's defaultCreationExtras(owner). */
    @JvmStatic
    fun defaultCreationExtras(owner: androidx.lifecycle.ViewModelStoreOwner) = androidx.lifecycle.defaultCreationExtras(owner)

    /** coil's Bitmap.Config.isHardware. */
    @JvmStatic
    fun isHardware(config: android.graphics.Bitmap.Config) = config.isHardware
}
