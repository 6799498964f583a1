package l

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias m1_2 = androidx.compose.animation.core.Transition.Segment<*>
typealias d0_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
