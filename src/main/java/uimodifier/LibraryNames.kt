/*
 * Exposes the row's vertical-center alignment and the empty Modifier as @JvmField statics, so Java
 * callers read them without an instance call.
 */
package uimodifier

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object Alignments {
    @JvmField
    val rowVertical = Alignment.CenterVertically
}

object EmptyModifier {
    @JvmField
    val instance: Modifier = Modifier
}
