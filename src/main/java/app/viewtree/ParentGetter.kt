/*
 * Maps a ViewParent to its own parent, one level up the view tree. Any other input, including
 * null, throws.
 */
package app.viewtree

import android.view.ViewParent

internal object ParentGetter : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val viewParent = p0 as ViewParent
        return viewParent.parent
    }
}
