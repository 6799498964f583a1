/*
 * Supplies a palette with the same field names and layout as palettes C and D. It has 26 light, 26
 * dark and 7 extra swatches, each an opaque colour produced by ColorKt.Color from a 0xAARRGGBB
 * long literal. Callers read the fields statically, since the abstract class has no methods or
 * state to set up. The fields are not compile-time constants, so their values are computed at
 * class initialization.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Paleta de colores E.
 */
public abstract class ColorPaletteE {
    /**
     * 0xFF8341A4 splits into alpha FF, red 83, green 41 and blue A4. The field keeps the Compose
     * colour returned by ColorKt.Color, not this literal.
     */
    public final static long lightSwatch01 = ColorKt.Color(0xFF8341A4L);
    /**
     * Opaque white, written in mixed case. lightSwatch02, 06, 10 and 15 all hold this value.
     */
    public final static long lightSwatch02 = ColorKt.Color(0xFFffffffL);

    public final static long lightSwatch03 = ColorKt.Color(0xFFF6D9FFL);
    public final static long lightSwatch04 = ColorKt.Color(0xFF310048L);

    public final static long lightSwatch05 = ColorKt.Color(0xFF68596DL);
    public final static long lightSwatch06 = ColorKt.Color(0xFFffffffL);

    public final static long lightSwatch07 = ColorKt.Color(0xFFF0DCF4L);
    public final static long lightSwatch08 = ColorKt.Color(0xFF231728L);

    public final static long lightSwatch09 = ColorKt.Color(0xFF815251L);
    public final static long lightSwatch10 = ColorKt.Color(0xFFFFFFFFL);

    public final static long lightSwatch11 = ColorKt.Color(0xFFFFDAD9L);
    public final static long lightSwatch12 = ColorKt.Color(0xFF331112L);

    /**
     * lightSwatch13 to 16 are the same four colours in every palette class shown.
     */
    public final static long lightSwatch13 = ColorKt.Color(0xFFBA1A1AL);
    public final static long lightSwatch14 = ColorKt.Color(0xFFFFDAD6L);

    public final static long lightSwatch15 = ColorKt.Color(0xFFFFFFFFL);
    public final static long lightSwatch16 = ColorKt.Color(0xFF410002L);

    public final static long lightSwatch17 = ColorKt.Color(0xFFFFFBFFL);
    public final static long lightSwatch18 = ColorKt.Color(0xFF1E1B1EL);

    /**
     * Copies lightSwatch17 and 18. Editing one field does not update its twin.
     */
    public final static long lightSwatch19 = ColorKt.Color(0xFFFFFBFFL);
    public final static long lightSwatch20 = ColorKt.Color(0xFF1E1B1EL);

    public final static long lightSwatch21 = ColorKt.Color(0xFFEBDFEAL);
    public final static long lightSwatch22 = ColorKt.Color(0xFF4C444DL);

    public final static long lightSwatch23 = ColorKt.Color(0xFF7D747EL);
    public final static long lightSwatch24 = ColorKt.Color(0xFFF6EFF3L);

    public final static long lightSwatch25 = ColorKt.Color(0xFF332F33L);
    /**
     * Same value as darkSwatch04 and extraSwatch04.
     */
    public final static long lightSwatch26 = ColorKt.Color(0xFFE9B3FFL);

    /**
     * Same as lightSwatch01. darkSwatch07, 11, 15 and 19 also reuse lightSwatch03, 07, 11 and 14.
     */
    public final static long darkSwatch01 = ColorKt.Color(0xFF8341A4L);
    public final static long darkSwatch02 = ColorKt.Color(0xFFCEC3CEL);
    public final static long darkSwatch03 = ColorKt.Color(0xFF000000L);
    public final static long darkSwatch04 = ColorKt.Color(0xFFE9B3FFL);
    public final static long darkSwatch05 = ColorKt.Color(0xFF500571L);
    public final static long darkSwatch06 = ColorKt.Color(0xFF69278AL);
    public final static long darkSwatch07 = ColorKt.Color(0xFFF6D9FFL);
    public final static long darkSwatch08 = ColorKt.Color(0xFFD4C0D8L);
    public final static long darkSwatch09 = ColorKt.Color(0xFF392C3EL);
    public final static long darkSwatch10 = ColorKt.Color(0xFF504255L);
    public final static long darkSwatch11 = ColorKt.Color(0xFFF0DCF4L);
    public final static long darkSwatch12 = ColorKt.Color(0xFFF5B7B6L);
    public final static long darkSwatch13 = ColorKt.Color(0xFF4C2525L);
    public final static long darkSwatch14 = ColorKt.Color(0xFF663B3AL);
    /**
     * Differs from darkSwatch19 only in the blue byte: D9 here against D6 there.
     */
    public final static long darkSwatch15 = ColorKt.Color(0xFFFFDAD9L);
    /**
     * darkSwatch16 to 19 match the same fields in palettes C, D and F.
     */
    public final static long darkSwatch16 = ColorKt.Color(0xFFFFB4ABL);
    public final static long darkSwatch17 = ColorKt.Color(0xFF93000AL);
    public final static long darkSwatch18 = ColorKt.Color(0xFF690005L);
    public final static long darkSwatch19 = ColorKt.Color(0xFFFFDAD6L);
    public final static long darkSwatch20 = ColorKt.Color(0xFF1E1B1EL);
    public final static long darkSwatch21 = ColorKt.Color(0xFFE8E0E5L);
    /**
     * darkSwatch22 and 23 repeat 20 and 21, and darkSwatch25 repeats darkSwatch02.
     */
    public final static long darkSwatch22 = ColorKt.Color(0xFF1E1B1EL);
    public final static long darkSwatch23 = ColorKt.Color(0xFFE8E0E5L);
    public final static long darkSwatch24 = ColorKt.Color(0xFF4C444DL);
    public final static long darkSwatch25 = ColorKt.Color(0xFFCEC3CEL);
    public final static long darkSwatch26 = ColorKt.Color(0xFF978E97L);

    /**
     * extraSwatch01 to 06 reuse darkSwatch20, darkSwatch21, lightSwatch01, darkSwatch04,
     * darkSwatch24 and darkSwatch03, in that order.
     */
    public final static long extraSwatch01 =   ColorKt.Color(0xFF1E1B1EL);
    public final static long extraSwatch02 =   ColorKt.Color(0xFFE8E0E5L);
    public final static long extraSwatch03 =   ColorKt.Color(0xFF8341A4L);

    public final static long extraSwatch04 =   ColorKt.Color(0xFFE9B3FFL);
    public final static long extraSwatch05 =  ColorKt.Color(0xFF4C444DL);
    public final static long extraSwatch06 =   ColorKt.Color(0xFF000000L);
    /**
     * Unique within this class; no other field holds this value.
     */
    public final static long extraSwatch07 =  ColorKt.Color(0xFFAA66CBL);


}
