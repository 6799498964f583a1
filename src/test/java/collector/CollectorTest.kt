/*
 * Checks CollectorImpl when it is built from the collector package's parts. A joining collector is
 * run on a sequential stream, on an empty stream and on a parallel stream. A summing combiner is
 * also checked on its own.
 */
package collector

import functions.CollectorFinisher
import java.util.function.Function
import java.util.stream.Collector
import java.util.stream.Stream
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectorTest {
    /**
     * Each element is wrapped in angle brackets before joining. The unchecked cast gives
     * Stream.collect the element, container and result types it needs.
     */
    @Suppress("UNCHECKED_CAST")
    private fun joining(delimiter: String) = CollectorImpl(
        JoiningSupplier(delimiter), CollectorAccumulator(Function<Any, CharSequence> { "<$it>" }, 0),
        CollectorCombiner(0), CollectorFinisher(), CollectorConstants.emptySet
    ) as Collector<Any, Any, String>

    @Test fun joinsMappedElementsInOrderAndInParallel() {
        assertEquals("<a>, <b>, <c>", Stream.of("a", "b", "c").collect(joining(", ")))
        assertEquals("", Stream.empty<Any>().collect(joining(", ")))
        // With 200 elements, a parallel stream makes the combiner merge partial joins. The
        // expected string shows that the merge keeps encounter order.
        val parallel = (1..200).toList().parallelStream().map { it as Any }.collect(joining(","))
        assertEquals((1..200).joinToString(",") { "<$it>" }, parallel)
    }

    @Test fun summingCombinerAddsDoubles() {
        assertEquals(4.0, CollectorCombiner(1).apply(1.5, 2.5))
    }
}
