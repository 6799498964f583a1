/*
 * Merges two partial results for a collector: kind 0 merges the second StringJoiner into the first
 * and returns the first; any other kind adds two Doubles, so 1.5 and 2.0 give 3.5.
 */
package collector;

import java.util.StringJoiner;
import java.util.function.BinaryOperator;

public final class CollectorCombiner implements BinaryOperator {
    public final int kind;

    public CollectorCombiner(int type) {
        this.kind = type;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return ((StringJoiner) first).merge((StringJoiner) second);
            default:
                return Double.sum((Double) first, (Double) second);
        }
    }
}
