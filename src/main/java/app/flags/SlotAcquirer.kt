@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flags

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

internal class SlotAcquirer(
    private val receiver: JsonElementMarker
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
