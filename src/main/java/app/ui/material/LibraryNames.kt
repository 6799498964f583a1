/*
 * Spacing values for dialogs and outlined text fields that material3 keeps private.
 */
package app.ui.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object DialogSpacing {
    /** material3 1.2.1's AlertDialog TitlePadding (private there): 16.dp below the title. */
    @JvmField
    val titlePadding = PaddingValues(bottom = 16.dp)
}

/**
 * OutlineCutout uses its own 4.dp literal, so a change here does not reach the cut-out.
 */
object TextFieldDimensions {
    /** material3 1.2.1's OutlinedTextFieldInnerPadding (private there), which the outline cut-out uses. */
    val padding = 4.dp
}
