package r2

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias i_2 = androidx.navigation.NavBackStackEntry
