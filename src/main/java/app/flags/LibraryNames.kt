@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.flags

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

internal typealias ElementMarker = kotlinx.serialization.json.internal.JsonElementMarker
