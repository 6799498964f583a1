/*
 * Writes each received int into the shared IntRef. Both branches do the same thing, so kind never
 * changes the result.
 */
package app.setting.ui

import kotlin.jvm.internal.Ref.IntRef

internal class IntTargetSetter(val target: IntRef, val kind: Int) : Function1<Int, Unit> {
    override fun invoke(p1: Int): Unit {
        val i = p1
        when (kind) {
            0, 1, 2 -> target.element = i
            else -> target.element = i
        }
    }
}
