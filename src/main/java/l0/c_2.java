/*
 * Reads Offset data from its packed Long.
 */
package l0;

/**
 * compose-ui's Offset under its R8 name, for the Java code, over the long an Offset packs into
 * (x in the high half, y in the low half): b is Offset.Zero, e(offset) an offset's y, and the
 * field e the class's stability flag.
 */
public final class c_2 {
    public static final long b = 0L;
    public static final int e = 0;

    public static float e(long offset) {
        // The cast keeps the low 32 bits, read as float bits; for example, 0L gives 0.0f.
        return Float.intBitsToFloat((int) offset);
    }
}
