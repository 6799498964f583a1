/*
 * Aliases compose-ui's Modifier and layout types; there is no behavior of their own.
 */
package layout

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias Modifier = androidx.compose.ui.Modifier
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
