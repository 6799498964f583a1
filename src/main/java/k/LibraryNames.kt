@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package k

import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** The placement block of a measure lambda: kind 0 places the placeable at 0,0, kind 6 relative to the layout direction. */
fun e_2(placeable: Placeable, kind: Int): Placeable.PlacementScope.() -> Unit =
    { if (kind == 0) placeable.place(0, 0) else placeable.placeRelative(0, 0) }

/** animatedSelectionMagnifier's composed factory: the magnifier follows the animated center. */
fun m_2(magnifierCenter: () -> Any?, platformMagnifier: Function1<*, *>): @Composable Modifier.() -> Modifier =
    { animatedSelectionMagnifier(magnifierCenter as () -> Offset, platformMagnifier as (() -> Offset) -> Modifier) }
