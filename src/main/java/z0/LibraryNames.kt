@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias y0_2 = androidx.compose.ui.layout.PinnableContainer

object z0_2 {
    @JvmField
    val a = LocalPinnableContainer
}

object a1_2 {
    /** Placeable.PlacementScope.place(placeable, position, zIndex), R8-made static. */
    @JvmStatic
    fun d(placeable: Placeable, position: IntOffset, zIndex: Float) = placeable.placeAt(position, zIndex, null)

    /** Placeable.PlacementScope.placeWithLayer(placeable, position, zIndex, layerBlock), R8-made static. */
    @JvmStatic
    fun k(placeable: Placeable, position: IntOffset, zIndex: Float, layerBlock: GraphicsLayerScope.() -> Unit) =
        placeable.placeAt(position, zIndex, layerBlock)
}

/** The coordinates' size, packed. */
fun androidx.compose.ui.layout.LayoutCoordinates.D(): Long = this.size.packedValue
