/*
 * Forwards SerialDescriptor lookups and two SerialKind constants under short names. Each is a
 * direct read with no checks of its own.
 */
package e5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias e_2 = SerialDescriptor

object i_2 {
    @JvmField
    val d: SerialKind = StructureKind.OBJECT
}

object g_2 {
    @JvmField
    val b: SerialKind = SerialKind.ENUM
}

/**
 * These take the descriptor's own element indexes, from 0 up to the count c returns.
 */
fun SerialDescriptor.c() = elementsCount
fun SerialDescriptor.f(index: Int) = getElementAnnotations(index)
fun SerialDescriptor.d(index: Int) = getElementName(index)
