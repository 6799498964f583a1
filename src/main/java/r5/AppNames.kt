package r5

import me.pelnelor.nowinnews.domain.model.Article

/* R8 names of the app's own declarations used by the copied code, mapped to the real ones. */

typealias e_2 = Article

/** The article's link. */
val Article.i get() = url
