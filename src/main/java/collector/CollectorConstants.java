/*
 * Holds one shared immutable empty Set, kept for reuse as a constant.
 */
package collector;

import java.util.Collections;
import java.util.Set;

public abstract class CollectorConstants {
    public static final Set emptySet = Collections.emptySet();
}
