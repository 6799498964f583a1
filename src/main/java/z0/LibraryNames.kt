/*
 * Wraps layout and placement members so they can be called with plain Longs and static functions.
 * b measures with Constraints packed in a Long, D packs a coordinates' size, e and f read a
 * placeable's width and height, and l0 forwards to layout. a1_2 places a placeable at a position
 * and z-index, and z0_2 and k_2 hold the pinnable-container local and ContentScale.Crop as static
 * fields.
 */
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

/**
 * Both functions call placeAt straight on the placeable, so they need no PlacementScope receiver;
 * d passes no layer block and k passes the caller's.
 */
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

typealias o0_2 = androidx.compose.ui.layout.MeasureScope
typealias k0_2 = androidx.compose.ui.layout.Measurable
typealias m0_2 = androidx.compose.ui.layout.MeasureResult

object k_2 {
    /** The first ContentScale constant: Crop. */
    @JvmField
    val a = androidx.compose.ui.layout.ContentScale.Crop
}

/** Measurable.measure, with the constraints packed. */
fun androidx.compose.ui.layout.Measurable.b(constraints: Long) = measure(androidx.compose.ui.unit.Constraints(constraints))
/**
 * isLookingAhead is true during the lookahead measure pass, so r tells a caller which pass is
 * running.
 */
fun androidx.compose.ui.layout.IntrinsicMeasureScope.r() = isLookingAhead
val Placeable.e get() = width
val Placeable.f get() = height

/** MeasureScope.layout(width, height, alignmentLines, placementBlock). */
fun androidx.compose.ui.layout.MeasureScope.l0(
    width: Int, height: Int, alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int>,
    placementBlock: Placeable.PlacementScope.() -> Unit,
) = layout(width, height, alignmentLines, placementBlock)
