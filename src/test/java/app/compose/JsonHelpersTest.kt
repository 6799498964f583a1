/*
 * Checks internal kotlinx.serialization helpers that the suppressions make reachable. The tests
 * cover how a decode error quotes its input, and how a missing-field error is built from seen and
 * required bit masks. They also cover which write mode a descriptor selects, and how a token class
 * is described. Site is a three-field plugin-serialized class that serves both as a descriptor and
 * as a map key. UuidAsString is a string-kind serializer that is registered contextually, so that
 * a UUID map key can count as primitive.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package app.compose

import java.util.UUID
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.JsonEncodingException
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class JsonHelpersTest {
    /**
     * The order of the fields fixes their bits in the masks below: id is bit 0, name is bit 1 and
     * url is bit 2.
     */
    @Serializable private data class Site(val id: Int, val name: String, val url: String)

    private object UuidAsString : KSerializer<UUID> {
        override val descriptor = PrimitiveSerialDescriptor("UUID", PrimitiveKind.STRING)
        override fun serialize(encoder: Encoder, value: UUID) = encoder.encodeString(value.toString())
        /**
         * A UUID round-trips through its canonical string form: toString writes it and fromString
         * reads it back.
         */
        override fun deserialize(decoder: Decoder): UUID = UUID.fromString(decoder.decodeString())
    }

    @Test fun decodingErrorQuotesTheInputAroundThePosition() {
        val short = "{\"id\": x}"
        assertEquals("Unexpected JSON token at offset 7: bad\nJSON input: $short",
            unexpectedTokenErrorWithInput(7, "bad", short).message)
        val long = (0 until 500).joinToString("") { ('a' + it % 26).toString() }
        // An offset of -1 drops the prefix; for the 500-character input, the quote is the last 60
        // characters, 440 to 499, led by five dots.
        assertEquals("bad\nJSON input: .....${long.substring(440)}", unexpectedTokenErrorWithInput(-1, "bad", long).message)
        // Around position 250 the excerpt spans 30 characters on each side, 220 to 280, and is
        // dotted at both ends because neither end of the input is reached.
        assertEquals(".....${long.substring(220, 280)}.....", excerptAround(long, 250).toString())
        // Around position 10 the start clamps to 0, so no leading dots appear; the end is 10 + 30
        // = 40, followed by dots.
        assertEquals("${long.substring(0, 40)}.....", excerptAround(long, 10).toString())
    }

    @Test fun missingFieldsAreNamedOneOrSeveral() {
        val descriptor = Site.serializer().descriptor as PluginGeneratedSerialDescriptor
        // Seen 0b101 against required 0b111 leaves bit 1 unset, so only name is missing and the
        // message takes the singular form.
        val one = assertThrows(MissingFieldException::class.java) { throwMissingFields(0b101, 0b111, descriptor) }
        assertEquals(listOf("name"), one.missingFields)
        assertEquals("Field 'name' is required for type with serial name '${descriptor.serialName}', but it was missing", one.message)
        // Seen 0b001 leaves bits 1 and 2 unset, so name and url are listed in brackets and the
        // message takes the plural form.
        val several = assertThrows(MissingFieldException::class.java) { throwMissingFields(0b001, 0b111, descriptor) }
        assertEquals(listOf("name", "url"), several.missingFields)
        assertEquals("Fields [name, url] are required for type with serial name '${descriptor.serialName}', but they were missing", several.message)
    }

    @Test fun modeFollowsTheKindAndTheMapKey() {
        assertEquals(WriteMode.LIST, Json.selectMode(ListSerializer(Int.serializer()).descriptor))
        // A map whose key is a primitive String writes as a JSON object, so the mode is MAP.
        assertEquals(WriteMode.MAP, Json.selectMode(MapSerializer(String.serializer(), Int.serializer()).descriptor))
        val structured = MapSerializer(Site.serializer(), Int.serializer()).descriptor
        // Site's descriptor is a class, not a primitive or enum, so without allowStructuredMapKeys
        // a Site map key is rejected.
        val error = assertThrows(JsonEncodingException::class.java) { Json.selectMode(structured) }
        assertEquals(true, error.message!!.startsWith("Value of type '${Site.serializer().descriptor.serialName}' can't be used in JSON as a key"))
        // With structured keys allowed, the map is written as a flat array of alternating keys and
        // values, hence LIST.
        assertEquals(WriteMode.LIST, Json { allowStructuredMapKeys = true }.selectMode(structured))
        // a contextual key is looked up in the module: a primitive serializer there makes a map
        val contextualKey = MapSerializer(ContextualSerializer(UUID::class), Int.serializer()).descriptor
        // The contextual key resolves to UuidAsString, whose STRING kind makes the key primitive.
        assertEquals(WriteMode.MAP, Json { serializersModule = SerializersModule { contextual(UUID::class, UuidAsString) } }.selectMode(contextualKey))
    }

    @Test fun tokensAreDescribedByTheirClass() {
        assertEquals("start of the object '{'", tokenDescription(tokenTypeOf('{')))
        assertEquals("comma ','", tokenDescription(tokenTypeOf(',')))
        // A letter has no token class of its own, so it falls into the general "valid token"
        // description, unlike '{' and ','.
        assertEquals("valid token", tokenDescription(tokenTypeOf('a')))
    }
}
