package b7

import android.content.Context
import app.article.ArticleUtils

/* R8 names of the app's own functions that the copied code calls, mapped to the real ones. */

/** Opens an article's link. */
fun x_2.m1(context: Context, url: String) = ArticleUtils.openUrl(context, url)

/** Formats a time with the given pattern. */
fun x_2.J0(time: Long, pattern: String) = ArticleUtils.formatDate(time, pattern)
