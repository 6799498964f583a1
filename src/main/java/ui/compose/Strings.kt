/*
 * Joins two strings onto the caller's StringBuilder, which keeps the appended text afterwards.
 */
package ui.compose

object Strings {
    /** Appends a and b to the builder and returns its text. */
    @JvmStatic
    fun concat(builder: StringBuilder, a: String, b: String): String = builder.append(a).append(b).toString()
}
