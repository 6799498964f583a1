package ranges

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias IndexRange = IntRange
