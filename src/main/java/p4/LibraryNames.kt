@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p4

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** kotlinx-serialization's buildSerialDescriptor. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun N(
        serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit,
    ) = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)
}
