@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.compose.ui.platform

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object f1_2 {
    @JvmField
    val a = LocalConfiguration

    @JvmField
    val b = LocalContext
}
