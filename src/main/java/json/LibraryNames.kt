package json

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias JsonReader = kotlinx.serialization.internal.TaggedDecoder<*>
