/*
 * Walks a Context's wrapper chain to find the Activity beneath it.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    /** The activity the context is or wraps; throws IllegalStateException when there is none. */
    fun findActivity(context: Context): Activity {
        var current = context
        // The walk stops at the first context that is not a wrapper, such as the base context
        // inside an Application, and then throws.
        while (current is ContextWrapper) {
            if (current is Activity) return current
            // Going to baseContext steps one layer inward, so nested wrappers are passed through
            // one at a time.
            current = current.baseContext
        }
        throw IllegalStateException("no activity in $context")
    }
}
