/*
 * Checks that a CombinedContext built from a name and a dispatcher keeps the interceptor as its
 * last element, both when an element is added and when one is replaced. It also checks that
 * toString lists the elements in that order. Tag is a minimal element whose companion serves as
 * its key.
 */
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CombinedContextTest {
    private class Tag(val name: String) : AbstractCoroutineContextElement(Tag) {
        companion object Key : CoroutineContext.Key<Tag>
        override fun toString() = name
    }

    @Test fun addingKeepsTheInterceptorLastAndDescribesElementsInOrder() {
        val context = CombinedContext(CoroutineName("name"), Dispatchers.Unconfined)
        // Tag is added after the dispatcher, yet it ends up before it.
        val added = context + Tag("tag")
        assertTrue(added is CombinedContext)
        assertEquals("[CoroutineName(name), tag, Dispatchers.Unconfined]", added.toString())
        // fold visits the elements in order and keeps the last one seen, so the result is the
        // final element, the dispatcher.
        assertSame(Dispatchers.Unconfined, added.fold<CoroutineContext.Element?>(null) { _, element -> element })
        assertSame(Dispatchers.Unconfined, added[ContinuationInterceptor])
        // An element with a key already present replaces the old one and moves before the interceptor.
        val replaced = added + CoroutineName("other")
        assertEquals("[tag, CoroutineName(other), Dispatchers.Unconfined]", replaced.toString())
        assertEquals("other", replaced[CoroutineName]?.name)
    }
}
