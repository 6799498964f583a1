package encoding

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias ValueDecoder = kotlinx.serialization.encoding.Decoder
