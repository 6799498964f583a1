package b7

import android.content.Context
import app.article.ArticleUtils

/* R8 name of the app's own function that the copied code calls, mapped to the real one. */

/** Opens an article's link. */
fun x_2.m1(context: Context, url: String) = ArticleUtils.openUrl(context, url)
