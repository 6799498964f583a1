/*
 * One process-wide static int, zero until assigned, shared by all users.
 */
package lookup;

/** The name table that CollectorAccumulator kind 1 fills (names[index] = name); size is its length. */
public final class NameIndex {
    public static int size;
}
