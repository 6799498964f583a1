/*
 * A measure callback that, on invoke, offsets the two incoming sizes by startIndex and spacing and
 * fits each into the constraints packed in offset through ConstraintMath. It then lays out through
 * the owner's subcompose scope with an empty alignment-line map and the given placement block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.compose.state

import lazylayout.subcomposeScope

import constraint.ConstraintMath
import layout.MeasureResult
import lazylayout.ItemMeasureScope
import lazylayout.ItemMeasureScopeImpl

/**
 * owner must be an ItemMeasureScopeImpl, since every path casts it before calling layout.
 */
class MeasureLambda(
    @JvmField val owner: ItemMeasureScope,
    @JvmField val offset: Long,
    @JvmField val startIndex: Int,
    @JvmField val spacing: Int,
    @JvmField val mode: Int,
) : Function3<Int, Int, (Any?) -> Unit, MeasureResult> {

    // Every mode lays out the same way: the extra size is added and the result is fitted into [offset].
    fun measureResult(index: Int, totalItems: Int, spanLookup: (Any?) -> Unit): MeasureResult = when (mode) {
        0 -> {
            // Example: index 10 with startIndex 4 gives 14, which fitWidth fits against offset;
            // likewise totalItems 20 with spacing 8 gives 28 for fitHeight.
            val width = ConstraintMath.fitWidth(index + startIndex, offset)
            val height = ConstraintMath.fitHeight(totalItems + spacing, offset)
            (owner as ItemMeasureScopeImpl).subcomposeScope.layout(width, height, emptyMap(), spanLookup)
        }
        1 -> {
            val width = ConstraintMath.fitWidth(index + startIndex, offset)
            val height = ConstraintMath.fitHeight(totalItems + spacing, offset)
            (owner as ItemMeasureScopeImpl).subcomposeScope.layout(width, height, emptyMap(), spanLookup)
        }
        else -> {
            val width = ConstraintMath.fitWidth(index + startIndex, offset)
            val height = ConstraintMath.fitHeight(totalItems + spacing, offset)
            (owner as ItemMeasureScopeImpl).subcomposeScope.layout(width, height, emptyMap(), spanLookup)
        }
    }

    /**
     * All three arguments are forwarded unchanged whatever the mode.
     */
    override fun invoke(index: Int, totalItems: Int, spanLookup: (Any?) -> Unit): MeasureResult = when (mode) {
        0 -> measureResult(index, totalItems, spanLookup)
        1 -> measureResult(index, totalItems, spanLookup)
        else -> measureResult(index, totalItems, spanLookup)
    }
}
