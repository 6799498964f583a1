/*
 * Local names for coil's ImageLoader interface and its internal RealImageLoader class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package loader

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ImageLoader = coil.ImageLoader
internal typealias RealImageLoader = coil.RealImageLoader
