@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")

package app.flags

import app.descriptors.SerialDescriptor

internal class SlotAcquirer(
    private val receiver: ElementMarker
) : Function2<SerialDescriptor, Int, Boolean> {
    override fun invoke(
        p0: SerialDescriptor,
        p1: Int
    ): Boolean {
        val descriptor = p0
        val index = p1
        // The element descriptor is read, but the result is always false
        if (!descriptor.isElementOptional(index)) {
            descriptor.getElementDescriptor(index).isNullable
        }
        // Callers get false for every index, whether the element is optional or not.
        return false
    }
}
