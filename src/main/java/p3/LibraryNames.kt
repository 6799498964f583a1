@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p3

import coil.request.ImageRequest

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias g_2 = ImageRequest.Builder

/** The builder's data. */
var ImageRequest.Builder.c: Any?
    get() = this.data
    set(value) { data(value) }

/** crossfade(true), the call whose constant argument R8 removed. */
fun ImageRequest.Builder.b() = crossfade(true)

/** build(). */
fun ImageRequest.Builder.a() = build()
