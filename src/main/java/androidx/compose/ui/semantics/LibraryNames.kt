/*
 * Short accessors for semantics internals: a scroll range's value, the owner's unmerged root node,
 * and a node's id and layout node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.semantics

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

val ScrollAxisRange.a get() = value
fun SemanticsOwner.a() = unmergedRootSemanticsNode
val SemanticsNode.g get() = id
internal val SemanticsNode.c get() = layoutNode
