/*
 * Gives Material 3 values and calls short names. Button and navigation bar sizes come out as the
 * Float inside each Dp. The text style provider and the shape token lookup become static functions
 * that take the Composer explicitly and run through composeCall or composeValue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")

package material

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.NavigationBarItemHorizontalPadding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.runtime.composeValue
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

/* Readable names the copied library code uses for library declarations, mapped to the real ones (Dp values as Float). */

typealias TypographySet = Typography
internal typealias ItemColors = androidx.compose.material3.NavigationBarItemColors

object ButtonSizes {
    /**
     * These are getters, not stored fields, so each read fetches the Dp again and unwraps its
     * Float.
     */
    val minWidth get() = ButtonDefaults.MinWidth.value
    val minHeight get() = ButtonDefaults.MinHeight.value
}

object BarSizes {
    /** NavigationBar's height (NavigationBarHeight, private there: the container height token). */
    val height get() = NavigationBarTokens.ContainerHeight.value

    /** The horizontal padding between navigation bar items. */
    val itemSpacing get() = NavigationBarItemHorizontalPadding.value
}

/**
 * content arrives as an untyped two-argument function and is cast, unchecked, to a composable with
 * no parameters before ProvideTextStyle gets it.
 */
object TextStyles {
    /** ProvideTextStyle(value, content) as compiled code calls it. */
    @JvmStatic
    fun provide(value: TextStyle, content: Function2<*, *, *>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        composeCall(composer) { ProvideTextStyle(value, content as @Composable () -> Unit) }
}

/**
 * token 1 selects entries[0], token 2 selects entries[1], and so on. A token of 0, a negative
 * token or one above the entry count makes entries throw IndexOutOfBoundsException. value resolves
 * the entry against the current theme's shapes, which is why it runs inside composeValue.
 */
object ShapeTokens {
    /** The shape of the given ShapeKeyTokens entry (R8 unboxed the enum: its ordinal plus one) in the current theme. */
    @JvmStatic
    fun resolve(token: Int, composer: Composer): Shape = composeValue(composer) { ShapeKeyTokens.entries[token - 1].value }
}

/**
 * contentStyle is always the typography's bodyLarge.
 */
val Typography.contentStyle get() = bodyLarge
