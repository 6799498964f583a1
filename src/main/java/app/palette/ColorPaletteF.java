/*
 * Provides one more palette with the field layout of palettes C, D and E: 26 light, 26 dark and 7
 * extra opaque colours. Each is built by ColorKt.Color from a 0xAARRGGBB long literal. The
 * abstract class has no methods, so all access is by static field reads. The values are computed
 * at class initialization, and many fields duplicate others.
 */
package app.palette;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Paleta de colores F.
 */
public abstract class ColorPaletteF {

    /**
     * 0xFFB4271F splits into alpha FF, red B4, green 27 and blue 1F. The field holds the Compose
     * colour from ColorKt.Color rather than the literal.
     */
    public final static long lightSwatch01 = ColorKt.Color(0xFFB4271FL);
    /**
     * Opaque white. lightSwatch06, 10 and 15 hold the same value despite the differing hex case.
     */
    public final static long lightSwatch02 = ColorKt.Color(0xffffffffL);

    /**
     * In this palette lightSwatch03 and lightSwatch07 have the same value, and so do darkSwatch07
     * and darkSwatch11.
     */
    public final static  long lightSwatch03 = ColorKt.Color(0xFFFFDAD5L);
    public final static  long lightSwatch04 = ColorKt.Color(0xFF410001L);

    public final static  long lightSwatch05 = ColorKt.Color(0xFF775652L);
    public final static  long lightSwatch06 = ColorKt.Color(0xFFffffffL);

    public final static  long lightSwatch07 = ColorKt.Color(0xFFFFDAD5L);
    public final static  long lightSwatch08 = ColorKt.Color(0xFF2C1512L);

    public final static  long lightSwatch09 = ColorKt.Color(0xFF705C2EL);
    public final static  long lightSwatch10 = ColorKt.Color(0xFFFFFFFFL);

    public final static  long lightSwatch11 = ColorKt.Color(0xFFFCDFA6L);
    public final static  long lightSwatch12 = ColorKt.Color(0xFF261A00L);

    /**
     * lightSwatch13 to 16 are identical in palettes C, D, E and F.
     */
    public final static  long lightSwatch13 = ColorKt.Color(0xFFBA1A1AL);
    public final static  long lightSwatch14 = ColorKt.Color(0xFFFFDAD6L);

    public final static  long lightSwatch15 = ColorKt.Color(0xFFFFFFFFL);
    public final static  long lightSwatch16 = ColorKt.Color(0xFF410002L);

    public final static long lightSwatch17 = ColorKt.Color(0xFFFFFBFFL);
    public final static long lightSwatch18 = ColorKt.Color(0xFF201A19L);

    /**
     * Duplicates lightSwatch17 and 18 in separate fields.
     */
    public final static long lightSwatch19 = ColorKt.Color(0xFFFFFBFFL);
    public final static long lightSwatch20 = ColorKt.Color(0xFF201A19L);

    public final static long lightSwatch21 = ColorKt.Color(0xFFF5DDDAL);
    public final static long lightSwatch22 = ColorKt.Color(0xFF534341L);

    public final static long lightSwatch23 = ColorKt.Color(0xFF857370L);
    public final static long lightSwatch24 = ColorKt.Color(0xFFFBEEECL);

    public final static long lightSwatch25 = ColorKt.Color(0xFF362F2EL);
    /**
     * Shared with darkSwatch04 and extraSwatch04.
     */
    public final static long lightSwatch26 = ColorKt.Color(0xFFFFB4A9L);

    /**
     * Equal to lightSwatch01. darkSwatch07, 11, 15 and 19 also repeat lightSwatch03, 07, 11 and
     * 14.
     */
    public final static long darkSwatch01 = ColorKt.Color(0xFFB4271FL);
    public final static long darkSwatch02 = ColorKt.Color(0xFFD8C2BEL);
    public final static long darkSwatch03 = ColorKt.Color(0xFF000000L);
    /**
     * Differs from darkSwatch16 only in the blue byte: A9 here against AB there.
     */
    public final static long darkSwatch04 = ColorKt.Color(0xFFFFB4A9L);
    /**
     * Differs from darkSwatch18 only in the blue byte: 02 here against 05 there.
     */
    public final static long darkSwatch05 = ColorKt.Color(0xFF690002L);
    public final static long darkSwatch06 = ColorKt.Color(0xFF910809L);
    public final static long darkSwatch07 = ColorKt.Color(0xFFFFDAD5L);
    public final static long darkSwatch08 = ColorKt.Color(0xFFE7BDB7L);
    public final static long darkSwatch09 = ColorKt.Color(0xFF442926L);
    public final static long darkSwatch10 = ColorKt.Color(0xFF5D3F3BL);
    public final static long darkSwatch11 = ColorKt.Color(0xFFFFDAD5L);
    public final static long darkSwatch12 = ColorKt.Color(0xFFDFC38CL);
    public final static long darkSwatch13 = ColorKt.Color(0xFF3E2E04L);
    public final static long darkSwatch14 = ColorKt.Color(0xFF574419L);
    public final static long darkSwatch15 = ColorKt.Color(0xFFFCDFA6L);
    /**
     * darkSwatch16 to 19 match the same fields in the other three palettes.
     */
    public final static long darkSwatch16 = ColorKt.Color(0xFFFFB4ABL);
    public final static long darkSwatch17 = ColorKt.Color(0xFF93000AL);
    public final static long darkSwatch18 = ColorKt.Color(0xFF690005L);
    public final static long darkSwatch19 = ColorKt.Color(0xFFFFDAD6L);
    public final static long darkSwatch20 = ColorKt.Color(0xFF201A19L);
    public final static long darkSwatch21 = ColorKt.Color(0xFFEDE0DEL);
    /**
     * darkSwatch22 and 23 repeat 20 and 21, and darkSwatch25 repeats darkSwatch02.
     */
    public final static long darkSwatch22 = ColorKt.Color(0xFF201A19L);
    public final static long darkSwatch23 = ColorKt.Color(0xFFEDE0DEL);
    public final static long darkSwatch24 = ColorKt.Color(0xFF534341L);
    public final static long darkSwatch25 = ColorKt.Color(0xFFD8C2BEL);
    public final static long darkSwatch26 = ColorKt.Color(0xFFA08C89L);

    /**
     * extraSwatch01 to 06 copy darkSwatch20, darkSwatch21, lightSwatch01, darkSwatch04,
     * darkSwatch24 and darkSwatch03, in that order.
     */
    public final static long extraSwatch01 =   ColorKt.Color(0xFF201A19L);
    public final static long extraSwatch02 =   ColorKt.Color(0xFFEDE0DEL);
    public final static long extraSwatch03 =   ColorKt.Color(0xFFB4271FL);

    public final static long extraSwatch04 =  ColorKt.Color(0xFFFFB4A9L);
    public final static long extraSwatch05 =  ColorKt.Color(0xFF534341L);
    public final static long extraSwatch06 =   ColorKt.Color(0xFF000000L);
    /**
     * The one value in this class that no other field repeats.
     */
    public final static long extraSwatch07 =  ColorKt.Color(0xFFDC4437L);


}
