/*
 * Defines a palette laid out field for field like ColorPaletteC: 26 light, 26 dark and 7 extra
 * opaque colours. Each is built by ColorKt.Color from a 0xAARRGGBB long literal and is read only
 * through static access, since the class is abstract and has no methods. The values are set when
 * the class initializes. Many fields repeat others, so changing a colour may mean editing several
 * fields.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Paleta de colores D.
 */
public abstract class ColorPaletteD {

    /**
     * 0xFF0061A4 splits into alpha FF, red 00, green 61 and blue A4. The stored long is the
     * Compose colour that ColorKt.Color returns, not this literal.
     */
    public final static long lightSwatch01 = ColorKt.Color(0xFF0061A4L);
    /**
     * Opaque white. The lowercase hex has the same value as lightSwatch06, 10 and 15.
     */
    public final static long lightSwatch02 = ColorKt.Color(0xffffffffL);

    public final static long lightSwatch03 = ColorKt.Color(0xFFD2E4FFL);
    public final static long lightSwatch04 = ColorKt.Color(0xFF001D36L);

    public final static long lightSwatch05 = ColorKt.Color(0xFF535F70L);
    public final static long lightSwatch06 = ColorKt.Color(0xFFffffffL);

    public final static long lightSwatch07 = ColorKt.Color(0xFFD7E3F8L);
    public final static long lightSwatch08 = ColorKt.Color(0xFF101C2BL);

    public final static long lightSwatch09 = ColorKt.Color(0xFF6B5778L);
    public final static long lightSwatch10 = ColorKt.Color(0xFFFFFFFFL);

    public final static long lightSwatch11 = ColorKt.Color(0xFFF3DAFFL);
    public final static long lightSwatch12 = ColorKt.Color(0xFF251431L);

    /**
     * These four values match lightSwatch13 to 16 in palettes C, E and F.
     */
    public final static long lightSwatch13 = ColorKt.Color(0xFFBA1A1AL);
    public final static long lightSwatch14 = ColorKt.Color(0xFFFFDAD6L);

    public final static long lightSwatch15 = ColorKt.Color(0xFFFFFFFFL);
    public final static long lightSwatch16 = ColorKt.Color(0xFF410002L);

    public final static long lightSwatch17 = ColorKt.Color(0xFFFDFCFFL);
    public final static long lightSwatch18 = ColorKt.Color(0xFF1A1C1EL);

    /**
     * Same values as lightSwatch17 and 18, kept in separate fields that must be edited together if
     * they should stay equal.
     */
    public final static long lightSwatch19 = ColorKt.Color(0xFFFDFCFFL);
    public final static long lightSwatch20 = ColorKt.Color(0xFF1A1C1EL);

    public final static long lightSwatch21 = ColorKt.Color(0xFFDFE2EBL);
    public final static long lightSwatch22 = ColorKt.Color(0xFF43474EL);

    public final static long lightSwatch23 = ColorKt.Color(0xFF73777FL);
    public final static long lightSwatch24 = ColorKt.Color(0xFFF1F0F4L);

    public final static long lightSwatch25 = ColorKt.Color(0xFF2F3033L);
    /**
     * Equal to darkSwatch04 and extraSwatch04.
     */
    public final static long lightSwatch26 = ColorKt.Color(0xFF9FCAFFL);

    /**
     * Equal to lightSwatch01. darkSwatch07, 11, 15 and 19 likewise repeat lightSwatch03, 07, 11
     * and 14.
     */
    public final static long darkSwatch01 = ColorKt.Color(0xFF0061A4L);
    public final static long darkSwatch02 = ColorKt.Color(0xFFC3C6CFL);
    /**
     * Opaque black, shared with extraSwatch06.
     */
    public final static long darkSwatch03 = ColorKt.Color(0xFF000000L);
    public final static long darkSwatch04 = ColorKt.Color(0xFF9FCAFFL);
    public final static long darkSwatch05 = ColorKt.Color(0xFF003259L);
    public final static long darkSwatch06 = ColorKt.Color(0xFF00497EL);
    public final static long darkSwatch07 = ColorKt.Color(0xFFD2E4FFL);
    public final static long darkSwatch08 = ColorKt.Color(0xFFBBC7DBL);
    public final static long darkSwatch09 = ColorKt.Color(0xFF253140L);
    public final static long darkSwatch10 = ColorKt.Color(0xFF3B4858L);
    public final static long darkSwatch11 = ColorKt.Color(0xFFD7E3F8L);
    public final static long darkSwatch12 = ColorKt.Color(0xFFD7BEE4L);
    public final static long darkSwatch13 = ColorKt.Color(0xFF3B2947L);
    public final static long darkSwatch14 = ColorKt.Color(0xFF523F5FL);
    public final static long darkSwatch15 = ColorKt.Color(0xFFF3DAFFL);
    /**
     * darkSwatch16 to 19 are identical across palettes C, D, E and F.
     */
    public final static long darkSwatch16 = ColorKt.Color(0xFFFFB4ABL);
    public final static long darkSwatch17 = ColorKt.Color(0xFF93000AL);
    public final static long darkSwatch18 = ColorKt.Color(0xFF690005L);
    public final static long darkSwatch19 = ColorKt.Color(0xFFFFDAD6L);
    public final static long darkSwatch20 = ColorKt.Color(0xFF1A1C1EL);
    public final static long darkSwatch21 = ColorKt.Color(0xFFE2E2E6L);
    /**
     * darkSwatch22 and 23 duplicate 20 and 21, and darkSwatch25 duplicates darkSwatch02.
     */
    public final static long darkSwatch22 = ColorKt.Color(0xFF1A1C1EL);
    public final static long darkSwatch23 = ColorKt.Color(0xFFE2E2E6L);
    public final static long darkSwatch24 = ColorKt.Color(0xFF43474EL);
    public final static long darkSwatch25 = ColorKt.Color(0xFFC3C6CFL);
    public final static long darkSwatch26 = ColorKt.Color(0xFF8D9199L);

    /**
     * extraSwatch01 and 02 equal darkSwatch20 and 21. extraSwatch03 equals lightSwatch01,
     * extraSwatch04 equals darkSwatch04, and extraSwatch05 equals darkSwatch24 and lightSwatch22.
     */
    public final static long extraSwatch01 =   ColorKt.Color(0xFF1A1C1EL);
    public final static long extraSwatch02 =   ColorKt.Color(0xFFE2E2E6L);
    public final static long extraSwatch03 =   ColorKt.Color(0xFF0061A4L);

    public final static long extraSwatch04 =   ColorKt.Color(0xFF9FCAFFL);
    public final static long extraSwatch05 =  ColorKt.Color(0xFF43474EL);
    public final static long extraSwatch06 =   ColorKt.Color(0xFF000000L);
    /**
     * No other field in this class has this value.
     */
    public final static long extraSwatch07 =  ColorKt.Color(0xFF2096F5L);


}
