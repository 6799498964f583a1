package app.descriptors

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias SerialDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
