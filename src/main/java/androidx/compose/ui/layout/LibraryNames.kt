@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Modifier.layout(measure). */
    @JvmStatic
    fun g(modifier: Modifier, measure: Function3<*, *, *, *>) =
        modifier.layout(measure as MeasureScope.(Measurable, Constraints) -> MeasureResult)

    /** Modifier.layoutId(layoutId). */
    @JvmStatic
    fun h(modifier: Modifier, layoutId: Any) = modifier.layoutId(layoutId)

    /** materializerOf(modifier), as the composable lambda it is compiled to. */
    @JvmStatic
    fun i(modifier: Modifier) = materializerOf(modifier) as Function3<Any?, Composer, Int, Unit>

    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @JvmStatic
    fun j(modifier: Modifier, onGloballyPositioned: Function1<*, *>) =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
