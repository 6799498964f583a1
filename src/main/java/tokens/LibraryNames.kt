@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package tokens

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object BarTokens {
    /** NavigationBar's active indicator shape token. */
    @JvmField
    internal val value = androidx.compose.material3.tokens.NavigationBarTokens.ActiveIndicatorShape
}
