/*
 * Supplies a (descriptor, index) -> Boolean callback built around a JsonElementMarker. The
 * file-level suppressions let it use internal kotlinx.serialization types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.flags

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

internal class SlotAcquirer(
    private val receiver: JsonElementMarker
) : Function2<SerialDescriptor, Int, Boolean> {
    override fun invoke(
        descriptor: SerialDescriptor,
        index: Int
    ): Boolean {
        // The element descriptor is read, but the result is always false
        if (!descriptor.isElementOptional(index)) {
            descriptor.getElementDescriptor(index).isNullable
        }
        return false
    }
}
