package z4

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object l_2 {
    /** CharSequence.first(): the first character, which the share card's letter badge shows. */
    @JvmStatic
    fun z2(text: CharSequence) = text.first()
}
