/*
 * Short names for ComponentActivity and a Runnable type, plus e for reading the activity's default
 * view-model creation extras.
 */
package androidx.activity

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** The `{ invalidateMenu() }` Runnable that ComponentActivity hands to its MenuHostHelper. */
typealias d_2 = Runnable
typealias n_2 = ComponentActivity

/** ComponentActivity.defaultViewModelCreationExtras. */
fun ComponentActivity.e() = defaultViewModelCreationExtras
