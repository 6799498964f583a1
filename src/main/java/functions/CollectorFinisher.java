/*
 * Finishes a string-joining collection by returning the joiner's toString result.
 */
package functions;

import java.util.function.Function;

/**
 * The finisher of the joining collector: turns the StringJoiner the accumulator filled into its
 * joined String.
 */
public final class CollectorFinisher implements Function {
    @Override
    public final Object apply(Object joiner) {
        // Accepts any object; a null argument throws NullPointerException.
        return joiner.toString();
    }
}
