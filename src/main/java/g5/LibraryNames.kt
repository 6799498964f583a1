@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g5

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

internal typealias a_2 = kotlinx.serialization.internal.ObjectSerializer<*>
