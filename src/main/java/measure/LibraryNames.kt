/*
 * Short names for Compose UI's measure result, its subcompose measure scope and its internal
 * subcomposition node state. PositionedElement builds the onSizeChanged modifier from a callback
 * given as an untyped one-argument function, cast unchecked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package measure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias MeasureOutcome = androidx.compose.ui.layout.MeasureResult
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
/**
 * NodeState is internal to Compose UI; the suppressions let it be aliased here.
 */
internal typealias SubcomposeNodeState = androidx.compose.ui.layout.LayoutNodeSubcompositionsState.NodeState

/** The onSizeChanged element. */
fun PositionedElement(onSizeChanged: Function1<*, *>): Modifier = Modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
