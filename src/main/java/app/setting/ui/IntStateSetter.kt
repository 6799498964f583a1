/*
 * Stores the chosen int in Compose state, then passes a value to next. For index 0–2 that value is
 * the input itself; higher indexes send a fixed number.
 */
package app.setting.ui

import androidx.compose.runtime.MutableIntState

 class IntStateSetter(val index: Int, val state: MutableIntState, val next: (Int) -> Unit) : Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        val v = p1
        state.intValue = v

        when (index) {
             0, 1, 2-> next(v)
             // For example, index 4 always sends 5, whatever p1 is.
             3-> next(3)
             4-> next(5)
             5-> next(10)
            else -> next(15)
        }
    }
}
