/*
 * Gives code outside the libraries a way to foundation's internal magnifier check. It also draws
 * an outlined text field's border with a gap left for the floating label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.foundation

import androidx.compose.foundation.isPlatformMagnifierSupported
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object MagnifierSupport {
    @JvmStatic
    fun isSupported() = isPlatformMagnifierSupported()
}

/**
 * material3 1.2.1's outlineCutout draw block (OutlinedTextField.kt): the outline is cut where the
 * label sits. [labelSize] is the packed label size; 4.dp is OutlinedTextFieldInnerPadding.
 */
fun OutlineCutout(paddingValues: PaddingValues, labelSize: Long): ContentDrawScope.() -> Unit = cutout@{
    // Size(Long) unpacks width and height from the two halves of labelSize.
    val size = Size(labelSize)
    val labelWidth = size.width
    if (labelWidth > 0f) {
        val innerPadding = 4.dp.toPx()
        // The gap is first worked out for left-to-right text. For example, with 16px of start
        // padding, 4px of inner padding and a 50px label, it runs from 12 to 70.
        val leftLtr = paddingValues.calculateLeftPadding(layoutDirection).toPx() - innerPadding
        val rightLtr = leftLtr + labelWidth + 2 * innerPadding
        val left = when (layoutDirection) {
            // Right-to-left text mirrors the gap from the right edge: on a 300px field, the 12–70
            // gap becomes 230–288.
            LayoutDirection.Rtl -> this.size.width - rightLtr
            else -> leftLtr.coerceAtLeast(0f)
        }
        val right = when (layoutDirection) {
            LayoutDirection.Rtl -> this.size.width - leftLtr.coerceAtLeast(0f)
            else -> rightLtr
        }
        val labelHeight = size.height
        // Difference clipping draws everything outside the rectangle. The rectangle spans the
        // label's height and is centred on the top edge at y = 0, where the outline runs.
        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
            this@cutout.drawContent()
        }
    } else {
        drawContent()
    }
}
