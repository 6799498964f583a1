/*
 * Accumulator for a collector that picks its work by kind: kind 0 casts target to a function, maps
 * each element to text with it and appends that text to a StringJoiner.
 */
package collector;

import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.Function;

import lookup.NameIndex;

public final class CollectorAccumulator implements BiConsumer {
    public final int kind;
    public final Object target;

    public CollectorAccumulator(Object target, int type) {
        this.kind = type;
        this.target = target;
    }

    @Override
    public final void accept(Object first, Object second) {
        int kind = this.kind;
        Object captured = this.target;
        switch (kind) {
            case 0:
                Function<Object, CharSequence> function = (Function) captured;
                ((StringJoiner) first).add(function.apply(second));
                break;
            // Any kind other than 0 treats target as a String array, so a call with first "b" and
            // second 3 sets index 3 of that array to "b".
            default:
                int tableSize = NameIndex.size;
                ((String[]) captured)[((Integer) second).intValue()] = (String) first;
                break;
        }
    }
}
