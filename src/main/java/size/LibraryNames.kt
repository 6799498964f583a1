/*
 * Aliases for Coil's size, scale and undefined-dimension types, and an accessor that gives
 * Dimension.Undefined typed as a Dimension.
 */
package size

import coil.size.Dimension

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias Size = coil.size.Size
typealias Scale = coil.size.Scale
typealias UndefinedDimension = Dimension.Undefined

val Dimension.Undefined.instance: Dimension get() = this
