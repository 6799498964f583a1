/*
 * Implements a coroutine context as a chain of nodes, each holding one element plus the rest of
 * the context on its left, so the rightmost element sits in the outer node. Lookup, key removal,
 * folding and equality all walk this chain from the outer node inward. Adding another context is
 * handed to ComposeUnits.plusContext.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import app.util.ComposeUnits
import java.io.Serializable

public class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element,
) : CoroutineContext, Serializable {
    /**
     * Checks this node's element first, then steps left through nested CombinedContext nodes, so
     * the rightmost match for a key is returned. The first non-CombinedContext on the left answers
     * the lookup itself.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else return next[key]
        }
    }

    /**
     * Folds the left side first, so elements reach operation in left-to-right order: [A, B] gives
     * operation(operation(initial, A), B).
     */
    public override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just the left side; otherwise removal
        // recurses into left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Identity means left had no such key, so this node is reused unchanged.
            newLeft === left -> this
            // When left empties, the lone element is the whole context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                newLeft,
                element
            )
        }
    }

    /**
     * Counts two for this node's element and the leftmost element, plus one for each
     * CombinedContext on the left chain: ((A, B), C) gives 2 + 1 = 3.
     */
    private fun size(): Int = 2 + generateSequence(left as? CombinedContext) { if(it.left is CombinedContext) it.left as CombinedContext else null }.count()

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    // Checks that every element of the given context is present in this one
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The leftmost entry of the chain is cast to a single Element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val contextsSize = other as? CombinedContext
        return when {
            this === other -> true
            // Contexts of different sizes are unequal. At equal size, every element of this must
            // be found in other, in any order.
            contextsSize == null || contextsSize.size() != size() -> false
            else -> contextsSize.containsAll(this)
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        // TO_STRING joins the elements with ", ", so [A, B] prints as "[A, B]".
        return "[" + fold("", ContextFolder.TO_STRING) + "]"
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return ComposeUnits.plusContext(this, context)
    }
}
