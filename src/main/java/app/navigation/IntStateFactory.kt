package app.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Lambda that creates a MutableIntState starting at 0. */
object IntStateFactory : () -> MutableIntState {
    /**
     * Each call returns a new state at 0, so a caller must remember it to keep the value.
     */
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
