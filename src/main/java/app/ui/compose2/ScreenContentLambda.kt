/*
 * Captures every argument of a lazy vertical grid call and replays them into
 * ComposeHelpers.verticalGrid whenever it is invoked as a composable lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose2

import androidx.compose.foundation.lazy.grid.LazyGridState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.ComposeHelpers
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells

class ScreenContentLambda(
    val columns: GridCells,
    val modifier: Modifier,
    val state: LazyGridState,
    val contentPadding: PaddingValues,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalArrangement: Arrangement.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val content: Function1<*, *>,
    val changedFlags: Int,
    val forceFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed value is ignored. Instead, the stored changedFlags with bit 0 set go
     * through updateChangedFlags, and forceFlags pass through untouched, so each call re-enters
     * the grid with the arguments captured at construction.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ComposeHelpers.verticalGrid(
            columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement,
            flingBehavior, userScrollEnabled, content,
            composer, updateChangedFlags(changedFlags or 1), forceFlags
        )
    }
}
