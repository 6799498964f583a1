/*
 * Gives SemanticsConfiguration's clearing and merging flags short read-write property names. Both
 * get and set go straight to the real flags.
 */
package f1

import androidx.compose.ui.semantics.SemanticsConfiguration

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias i_2 = SemanticsConfiguration

var SemanticsConfiguration.g
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
var SemanticsConfiguration.f
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
