/*
 * Bundles the five parts of a java.util.stream.Collector, and each getter returns its part
 * unchanged. A stream reduction calls the supplier to create a container, the accumulator once per
 * element and the combiner to merge containers built in parallel. It then calls the finisher to
 * produce the result, while characteristics tells the stream which shortcuts it may take.
 */
package collector;

import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collector;

import functions.CollectorFinisher;

public final class CollectorImpl implements Collector {
    public final BiConsumer accumulator;
    public final Set characteristics;
    public final BinaryOperator combiner;
    public final Function finisher;
    public final Supplier supplier;

    /**
     * Accepts only the joining supplier, accumulator, combiner and finisher types shown here,
     * although the fields store them as the general functional interfaces.
     */
    public CollectorImpl(JoiningSupplier supplier, CollectorAccumulator accumulator,
        CollectorCombiner combiner, CollectorFinisher finisher, Set characteristics) {

        this.supplier = supplier;
        this.accumulator = accumulator;
        this.combiner = combiner;
        this.finisher = finisher;
        this.characteristics = characteristics;
    }

    @Override
    public final BiConsumer accumulator() {
        return this.accumulator;
    }
    @Override
    public final Set characteristics() {
        return this.characteristics;
    }
    @Override
    public final BinaryOperator combiner() {
        return this.combiner;
    }
    @Override
    public final Function finisher() {
        return this.finisher;
    }
    @Override
    public final Supplier supplier() {
        return this.supplier;
    }
}
