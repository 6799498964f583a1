package x

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object f_2 {
    /** RoundedCornerShape(size), the size in dp. */
    @JvmStatic
    fun a(size: Float) = RoundedCornerShape(size.dp)
}
