/*
 * Short aliases for Kotlin's three- and one-argument function types.
 */
package q4

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias c_2<P1, R> = Function1<P1, R>
