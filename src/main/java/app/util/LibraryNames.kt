/*
 * Adapters between callers that pass arrays, untyped lambdas and default masks and the Kotlin and
 * Compose functions that expect varargs, typed composable lambdas and default arguments.
 */
package app.util

import androidx.compose.ui.composed
import app.coroutine.ContextFolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ListUtils {
    /**
     * Spreads the array into listOf's varargs, so the list holds the array's elements in the same
     * order.
     */
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = kotlin.collections.listOf(*elements)
}

/**
 * Adding the empty context returns the receiver as it is. Otherwise, other's elements are folded
 * onto context one at a time, with ContextFolder.MINUS_KEY as the step that combines them.
 */
object ComposeUnits {
    /** The default body of CoroutineContext.plus, folding with the copy's own combining lambda. */
    @JvmStatic
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
        if (other === EmptyCoroutineContext) context else other.fold<Any?>(context, ContextFolder.MINUS_KEY) as CoroutineContext
}

/**
 * The casts are unchecked, so a factory or content of the wrong shape fails only when Compose
 * invokes it.
 */
object ComposeUtils {
    /** Modifier.composed(factory), with the factory as the composable lambda it is compiled to. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composedModifier(modifier: androidx.compose.ui.Modifier, factory: Function3<*, *, *, *>) =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier)

    /** foundation's SimpleLayout as compiled code calls it. */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
    fun simpleLayout(
        modifier: androidx.compose.ui.Modifier, content: Any, composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int, default: Int,
    ) = androidx.compose.runtime.composeCall(composer) {
        // Bit 0 of default marks modifier as omitted, in which case Modifier is used; content is
        // taken as passed every time.
        androidx.compose.foundation.text.selection.SimpleLayout(
            if (default and 1 != 0) androidx.compose.ui.Modifier else modifier,
            content as @androidx.compose.runtime.Composable () -> Unit,
        )
    }
}
