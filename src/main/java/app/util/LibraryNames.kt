package app.util

import app.coroutine.ContextFolder
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ListUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = kotlin.collections.listOf(*elements)
}

object ComposeUnits {
    /** The default body of CoroutineContext.plus, folding with the copy's own combining lambda. */
    @JvmStatic
    fun plusContext(context: CoroutineContext, other: CoroutineContext): CoroutineContext =
        if (other === EmptyCoroutineContext) context else other.fold<Any?>(context, ContextFolder.MINUS_KEY) as CoroutineContext
}
