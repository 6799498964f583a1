package app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ArticleUtils {
    /** The activity the context is or wraps; throws IllegalStateException when there is none. */
    fun findActivity(context: Context): Activity {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        throw IllegalStateException("no activity in $context")
    }

    /** The time (milliseconds since the epoch) in the given SimpleDateFormat pattern, in the default locale and time zone. */
    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
