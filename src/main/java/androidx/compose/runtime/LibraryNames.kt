@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.runtime

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones.
 * The copies call composables the way compiled code does, with the composer and the changed and
 * default masks as arguments; composeCall and composeValue run such a call at the composer's
 * current position, through a composable lambda as compiled code invokes one.
 */

/** Runs [content] as a compiled call with an explicit [composer] would (forced, never skipped). */
fun composeCall(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** Like [composeCall], for a composable that returns a value. */
fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 1)

/** True when the default mask of a compiled call marks parameter [index] as left to its default. */
fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0
