/*
 * Builds the app's Material 3 theme from three settings. Colours come from palette classes read by
 * reflection: each static long field holds a packed colour, and the fields are gathered in a fixed
 * name order and mapped by position onto ColorScheme roles. Text sizes come from Material's
 * default typography, with every style scaled by one factor. NinTheme builds both again from the
 * indices it receives.
 */
package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import app.palette.ColorPaletteC
import app.palette.ColorPaletteD
import app.palette.ColorPaletteE
import app.palette.ColorPaletteF

/** The colour setting's choices, in order: green, blue, purple, red. */
private val palettes = listOf(ColorPaletteC::class.java, ColorPaletteD::class.java, ColorPaletteE::class.java, ColorPaletteF::class.java)

/**
 * A palette's swatches in Theme Builder order (primary … inversePrimary, then surfaceTint,
 * outlineVariant, scrim). The light scheme is lightSwatch01–26 with darkSwatch01–03; the dark
 * scheme starts at darkSwatch04 and ends with extraSwatch01–06 (extraSwatch07 is the seed).
 */
private fun swatches(palette: Class<*>, dark: Boolean): List<Color> {
    // Both lists hold 29 names. The dark list has 23 names (04–26) plus 6, and the light list has
    // 26 plus 3, matching c[0] to c[28] in colorScheme.
    val names = if (dark) (4..26).map { "darkSwatch%02d".format(it) } + (1..6).map { "extraSwatch%02d".format(it) }
    else (1..26).map { "lightSwatch%02d".format(it) } + (1..3).map { "darkSwatch%02d".format(it) }
    // Each name must be a static long field of the palette class, or getField throws
    // NoSuchFieldException. The long holds the colour's packed bits, which toULong keeps
    // unchanged.
    return names.map { Color(palette.getField(it).getLong(null).toULong()) }
}

/** The colour scheme of the palette the colour setting picks, light or dark. */
fun colorScheme(colorIndex: Int, dark: Boolean): ColorScheme {
    // Out-of-range indices are clamped: 7 gives index 3 (red) and −1 gives index 0 (green).
    val c = swatches(palettes[colorIndex.coerceIn(0, palettes.size - 1)], dark)
    // Because the scheme starts from the default one, roles not set here keep Material's default
    // values.
    return (if (dark) darkColorScheme() else lightColorScheme()).copy(
        primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3],
        secondary = c[4], onSecondary = c[5], secondaryContainer = c[6], onSecondaryContainer = c[7],
        tertiary = c[8], onTertiary = c[9], tertiaryContainer = c[10], onTertiaryContainer = c[11],
        error = c[12], errorContainer = c[13], onError = c[14], onErrorContainer = c[15],
        background = c[16], onBackground = c[17], surface = c[18], onSurface = c[19],
        surfaceVariant = c[20], onSurfaceVariant = c[21], outline = c[22], inverseOnSurface = c[23],
        inverseSurface = c[24], inversePrimary = c[25], surfaceTint = c[26], outlineVariant = c[27], scrim = c[28],
    )
}

/** The typography setting: index 3 (the default) is Material's sizes, each step 10% smaller or larger. */
fun typography(typographyIndex: Int): Typography {
    // Index 0 gives 0.7, index 3 about 1.0 and index 6 gives 1.3. For example, Material's 16.sp
    // bodyLarge becomes about 11.2.sp at index 0, and an index of 9 is clamped to 6.
    val scale = 0.7f + 0.1f * typographyIndex.coerceIn(0, 6)
    // Line height scales by the same factor, so lines keep their spacing in proportion to the
    // text.
    fun TextStyle.scaled() = copy(fontSize = fontSize * scale, lineHeight = lineHeight * scale)
    val t = Typography()
    return Typography(
        t.displayLarge.scaled(), t.displayMedium.scaled(), t.displaySmall.scaled(),
        t.headlineLarge.scaled(), t.headlineMedium.scaled(), t.headlineSmall.scaled(),
        t.titleLarge.scaled(), t.titleMedium.scaled(), t.titleSmall.scaled(),
        t.bodyLarge.scaled(), t.bodyMedium.scaled(), t.bodySmall.scaled(),
        t.labelLarge.scaled(), t.labelMedium.scaled(), t.labelSmall.scaled(),
    )
}

/** The app's theme from the dark-theme, colour and typography settings. */
@Composable
fun NinTheme(darkTheme: Boolean, colorIndex: Int, typographyIndex: Int, content: @Composable () -> Unit) {
    // Both the scheme, with its reflection, and the typography are built again on each
    // recomposition of NinTheme.
    MaterialTheme(colorScheme = colorScheme(colorIndex, darkTheme), typography = typography(typographyIndex), content = content)
}

/** The text colour on the red, orange and yellow badges of the top three ranks. */
@Composable
@ReadOnlyComposable
fun rankTextColor(): Color = Color.White
