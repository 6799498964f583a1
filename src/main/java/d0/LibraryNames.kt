/*
 * Makes material3's colour scheme, its typography and the internal LocalColorScheme reachable
 * under short names. The composable reads go through composeValue on the passed composer. The
 * extension properties each pick one entry, with primary turned into its raw 64-bit colour value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package d0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue

/*
 * R8 names of library declarations used by the copied library code, mapped to the real ones.
 * Colors and text styles are named by their field order in material3 1.2.1's classes.
 */

typealias y_2 = ColorScheme

/**
 * LocalColorScheme is internal to material3; this field hands the same object out.
 */
object a0_2 {
    @JvmField
    internal val a = LocalColorScheme
}

object e0_2 {
    /** MaterialTheme.typography. */
    @JvmStatic
    fun g(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Typography = composeValue(composer) { MaterialTheme.typography }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun f(composer: Composer): ColorScheme = composeValue(composer) { MaterialTheme.colorScheme }
}

/** ColorScheme.primary, packed. */
val ColorScheme.a: Long get() = primary.value.toLong()

/** ColorScheme.errorContainer. */
val ColorScheme.y get() = errorContainer

/** Typography.bodySmall. */
val Typography.l get() = bodySmall
