/*
 * Bridges kotlinx-serialization-json internals. It covers the naming-strategy lookup for a
 * descriptor and the duplicate-name check used when building a descriptor's map of accepted JSON
 * names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package i5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object l_2 {
    /** The descriptor's JSON naming strategy. */
    @JvmStatic
    fun c(descriptor: SerialDescriptor, json: Json) = descriptor.namingStrategy(json)

    /**
     * buildDeserializationNamesMap's local putOrThrow (JsonNamesMap.kt), which Kotlin cannot call:
     * a name already taken by another element is an error.
     */
    @JvmStatic
    fun a(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        // The check comes before the put, so the first element to claim a name keeps it. For
        // example, if elements 0 and 2 both claim "id", the map holds "id" to 0, and the call for
        // element 2 throws, naming both elements.
        if (name in map) {
            throw JsonException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
                        "${descriptor.getElementName(map.getValue(name))} in $descriptor"
            )
        }
        map[name] = index
    }
}
