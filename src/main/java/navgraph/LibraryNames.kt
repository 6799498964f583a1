package navgraph

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
