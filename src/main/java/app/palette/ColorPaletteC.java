/*
 * Holds one palette of 59 opaque colours as public static final longs: 26 light swatches written
 * in pairs, 26 dark swatches and 7 extra swatches. Each value comes from Compose's ColorKt.Color
 * applied to a 0xAARRGGBB literal. The class is abstract and has no methods, so callers only read
 * the fields statically, and nothing is mutated. Because each value comes from a method call
 * rather than a constant expression, it is computed when the class initializes and is not inlined
 * into callers.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Paleta de colores C.
 */
public abstract class ColorPaletteC {

    /**
     * The L suffix makes the literal a long. 0xFF006D3B splits into alpha FF (fully opaque), red
     * 00, green 6D and blue 3B. The field holds what ColorKt.Color returns, not the literal
     * itself, so use it wherever a Compose colour is expected.
     */
    public static final long lightSwatch01 = ColorKt.Color(0xFF006D3BL);
    /**
     * Lowercase hex gives the same value as uppercase. This is opaque white, as are lightSwatch06,
     * 10 and 15.
     */
    public static final long lightSwatch02 = ColorKt.Color(0xffffffffL);

    public static final long lightSwatch03 = ColorKt.Color(0xFF82FAACL);
    public static final long lightSwatch04 = ColorKt.Color(0xFF00210EL);

    public static final long lightSwatch05 = ColorKt.Color(0xFF4F6353L);
    public static final long lightSwatch06 = ColorKt.Color(0xFFffffffL);

    public static final long lightSwatch07 = ColorKt.Color(0xFFD2E8D4L);
    public static final long lightSwatch08 = ColorKt.Color(0xFF0D1F13L);

    public static final long lightSwatch09 = ColorKt.Color(0xFF3A646FL);
    public static final long lightSwatch10 = ColorKt.Color(0xFFFFFFFFL);

    public static final long lightSwatch11 = ColorKt.Color(0xFFBEEAF6L);
    public static final long lightSwatch12 = ColorKt.Color(0xFF001F26L);

    /**
     * lightSwatch13 to 16 hold the same four values in palettes C, D, E and F. A change meant for
     * all palettes must be made in each class.
     */
    public static final long lightSwatch13 = ColorKt.Color(0xFFBA1A1AL);
    public static final long lightSwatch14 = ColorKt.Color(0xFFFFDAD6L);

    public static final long lightSwatch15 = ColorKt.Color(0xFFFFFFFFL);
    public static final long lightSwatch16 = ColorKt.Color(0xFF410002L);

    public final static long lightSwatch17 = ColorKt.Color(0xFFFBFDF8L);
    public final static long lightSwatch18 = ColorKt.Color(0xFF191C19L);

    /**
     * Repeats lightSwatch17 and 18 in separate fields, so editing one pair leaves the other
     * unchanged.
     */
    public static final long lightSwatch19 = ColorKt.Color(0xFFFBFDF8L);
    public static final long lightSwatch20 = ColorKt.Color(0xFF191C19L);

    public static final long lightSwatch21 = ColorKt.Color(0xFFDDE5DBL);
    public static final long lightSwatch22 = ColorKt.Color(0xFF414942L);

    public static final long lightSwatch23 = ColorKt.Color(0xFF717971L);
    public static final long lightSwatch24 = ColorKt.Color(0xFFF0F1ECL);

    public static final long lightSwatch25 = ColorKt.Color(0xFF2E312EL);
    public static final long lightSwatch26 = ColorKt.Color(0xFF65DD92L);

    /**
     * Dark swatches are not paired. darkSwatch01 reuses lightSwatch01, and darkSwatch07, 11, 15
     * and 19 repeat lightSwatch03, 07, 11 and 14.
     */
    public final static long darkSwatch01 = ColorKt.Color(0xFF006D3BL);
    public final static long darkSwatch02 = ColorKt.Color(0xFFC1C9BFL);
    public final static long darkSwatch03 = ColorKt.Color(0xFF000000L);
    public final static long darkSwatch04 = ColorKt.Color(0xFF65DD92L);
    public final static long darkSwatch05 = ColorKt.Color(0xFF00391CL);
    public final static long darkSwatch06 = ColorKt.Color(0xFF00522BL);
    public final static long darkSwatch07 = ColorKt.Color(0xFF82FAACL);
    public final static long darkSwatch08 = ColorKt.Color(0xFFB6CCB9L);
    public final static long darkSwatch09 = ColorKt.Color(0xFF223527L);
    public final static long darkSwatch10 = ColorKt.Color(0xFF384B3CL);
    public final static long darkSwatch11 = ColorKt.Color(0xFFD2E8D4L);
    public final static long darkSwatch12 = ColorKt.Color(0xFFA2CEDAL);
    public final static long darkSwatch13 = ColorKt.Color(0xFF023640L);
    public final static long darkSwatch14 = ColorKt.Color(0xFF214C57L);
    public final static long darkSwatch15 = ColorKt.Color(0xFFBEEAF6L);
    /**
     * darkSwatch16 to 19 are identical in all four palettes.
     */
    public final static long darkSwatch16 = ColorKt.Color(0xFFFFB4ABL);
    public final static long darkSwatch17 = ColorKt.Color(0xFF93000AL);
    public final static long darkSwatch18 = ColorKt.Color(0xFF690005L);
    public final static long darkSwatch19 = ColorKt.Color(0xFFFFDAD6L);
    /**
     * darkSwatch22 and 23 duplicate 20 and 21, and darkSwatch25 duplicates darkSwatch02.
     */
    public final static long darkSwatch20 = ColorKt.Color(0xFF191C19L);
    public final static long darkSwatch21 = ColorKt.Color(0xFFE1E3DEL);
    public final static long darkSwatch22 = ColorKt.Color(0xFF191C19L);
    public final static long darkSwatch23 = ColorKt.Color(0xFFE1E3DEL);
    public final static long darkSwatch24 = ColorKt.Color(0xFF414942L);
    public final static long darkSwatch25 = ColorKt.Color(0xFFC1C9BFL);
    public final static long darkSwatch26 = ColorKt.Color(0xFF8B938AL);

    /**
     * extraSwatch01 to 06 copy darkSwatch20, darkSwatch21, lightSwatch01, darkSwatch04,
     * darkSwatch24 and darkSwatch03, in that order.
     */
    public final static long extraSwatch01 =   ColorKt.Color(0xFF191C19L);
    public final static long extraSwatch02 =   ColorKt.Color(0xFFE1E3DEL);
    public final static long extraSwatch03 =   ColorKt.Color(0xFF006D3BL);

    public final static long extraSwatch04 =  ColorKt.Color(0xFF65DD92L);
    public final static long extraSwatch05 =  ColorKt.Color(0xFF414942L);
    public final static long extraSwatch06 =   ColorKt.Color(0xFF000000L);
    /**
     * The only value in this class that no other field shares.
     */
    public final static long extraSwatch07 =  ColorKt.Color(0xFF109D59L);
}
