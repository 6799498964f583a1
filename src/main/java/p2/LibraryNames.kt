package p2

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
