/*
 * Holds, as one shared value, the semantics block that marks the navigation bar's items as a
 * single selectable group.
 */
package props

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup

object NavigationProperties {
    /** The `semantics { selectableGroup() }` block of material3's NavigationBar. */
    val barBlock: SemanticsPropertyReceiver.() -> Unit = { selectableGroup() }
}
