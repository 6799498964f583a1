@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.compose.ui.layout

import androidx.compose.runtime.internal.ComposableLambda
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

    /**
     * materializerOf(modifier), as the composable lambda it is compiled to (a ComposableLambda,
     * whose three-argument invoke takes the boxed SkippableUpdater, the composer and the flags).
     */
    @JvmStatic
    fun i(modifier: Modifier) = materializerOf(modifier) as ComposableLambda

    /** Modifier.onGloballyPositioned(onGloballyPositioned). */
    @JvmStatic
    fun j(modifier: Modifier, onGloballyPositioned: Function1<*, *>) =
        modifier.onGloballyPositioned(onGloballyPositioned as (LayoutCoordinates) -> Unit)
}
