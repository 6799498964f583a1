/*
 * Provides two fold operations, chosen by kind. Kind 0 joins elements into a comma-separated
 * string, and CombinedContext.toString uses it. Any other kind merges one element into an
 * accumulated context.
 */
package app.coroutine

import kotlin.coroutines.ContinuationInterceptor.Key
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ContextFolder(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val contextSize = p1 as String
                val element = p2 as CoroutineContext.Element
                // The first element is written alone, and later ones follow a comma, so A then B
                // gives "A, B".
                if (contextSize.isEmpty()) element.toString() else "$contextSize, $element"
            }
            else -> {
                // Adds the element to the context, keeping an interceptor as the last element
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                var result: CoroutineContext = element
                val contextKey = element.key
                // Any existing element with the same key is dropped first, so the new element
                // replaces it.
                val contextWithoutKey = context.minusKey(contextKey)
                // If nothing else remains, the element alone is the result.
                if (contextWithoutKey !== EmptyCoroutineContext) {
                    val interceptor = contextWithoutKey[Key]
                    result = if (interceptor == null) {
                        CombinedContext(contextWithoutKey, element)
                    } else {
                        val left = contextWithoutKey.minusKey(Key)
                        // When only the interceptor was left, the result is [element,
                        // interceptor].
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
                result
            }
        }
    }

    companion object {
        val TO_STRING = ContextFolder(0)
        val MINUS_KEY = ContextFolder(1)
    }
}
