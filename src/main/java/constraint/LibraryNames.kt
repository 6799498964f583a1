package constraint

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object ConstraintMath {
    /** Constraints.constrainWidth, with the constraints packed in a Long. */
    @JvmStatic
    fun fitWidth(width: Int, constraints: Long) = Constraints(constraints).constrainWidth(width)

    /** Constraints.constrainHeight, with the constraints packed in a Long. */
    @JvmStatic
    fun fitHeight(height: Int, constraints: Long) = Constraints(constraints).constrainHeight(height)
}
