package semantic

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object SemanticsModifiers {
    /** Modifier.semantics(mergeDescendants, properties). */
    @JvmStatic
    fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit) =
        modifier.semantics(mergeDescendants, properties)
}
