package w4

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias d_2 = IntRange
