package d4

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object o_2 {
    @JvmField
    val a = Unit
}
