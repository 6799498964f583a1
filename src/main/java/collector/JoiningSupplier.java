/*
 * Creates a new StringJoiner on every call with the given delimiter and an empty prefix and
 * suffix, so joining "a" and "b" with ", " yields "a, b".
 */
package collector;

import java.util.StringJoiner;
import java.util.function.Supplier;

public final class JoiningSupplier implements Supplier {
    public final CharSequence delimiter;
    public final CharSequence prefix = "";
    public final CharSequence suffix = "";

    public JoiningSupplier(String delimiterString) {
        this.delimiter = delimiterString;
    }

    @Override
    public final Object get() {
        return new StringJoiner(this.delimiter, this.prefix, this.suffix);
    }
}
