/*
 * Maps short names used elsewhere in the program onto Compose UI node internals, plus one
 * kotlinx.serialization internal. Type aliases cover node and layout classes. Extension properties
 * and functions each read or call one internal member, g_2 wraps node utilities, and k_2 holds
 * ComposeUiNode's factory and setters. The file-wide suppressions allow these references to
 * internal declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package b1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.semantics.SemanticsConfiguration

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias m_2 = CompositionLocalConsumerModifierNode
typealias x1_2 = SemanticsModifierNode
typealias o_2 = DelegatingNode
/**
 * Internal aliases can be used only within this module, like the classes they name.
 */
internal typealias q0_2 = LayoutNodeLayoutDelegate
internal typealias o0_2 = LayoutNodeLayoutDelegate.MeasurePassDelegate
internal typealias h1_2 = NodeCoordinator

/** ObserverModifierNode under its R8 name: G is onObservedReadsChanged. */
interface k1_2 : ObserverModifierNode {
    /**
     * Implementers supply G. onObservedReadsChanged forwards to it, so after g_2.w observes reads
     * on such a node, a change to a value it read calls G.
     */
    fun G()

    override fun onObservedReadsChanged() = G()
}

/**
 * Each member hands its arguments straight to one library call and keeps no state. f takes from
 * the end of the stack, so nodes come off last in, first out, and a null or empty stack gives
 * null.
 */
object g_2 {
    /** currentValueOf(local) on a composition-local consumer node. */
    @JvmStatic
    fun <T> p(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)

    /** observeReads(block) on an observer node. */
    @JvmStatic
    fun <T> w(node: T, block: () -> Any?) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads { block() }

    /** DelegatableNode.kt's private pop of a node stack: the last node, or null when there is none. */
    @JvmStatic
    fun f(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /**
     * requireOwner throws when the layout node is not attached to an owner.
     */
    @JvmStatic
    internal fun z(layoutNode: LayoutNode) = layoutNode.requireOwner()
}

/**
 * Each of these is a plain getter that reads the node's member on every access; nothing is stored.
 */
val Modifier.Node.h get() = aggregateChildKindSet
val Modifier.Node.g get() = kindSet
val Modifier.Node.i get() = parent
val Modifier.Node.j get() = child
val DelegatingNode.s get() = delegate

/**
 * e0 and f0 read whether the node clears or merges its descendants' semantics.
 */
fun SemanticsModifierNode.e0() = shouldClearDescendantSemantics
fun SemanticsModifierNode.f0() = shouldMergeDescendantSemantics
/**
 * with(this) gives applySemantics the node as its receiver, so c0 fills config from this node.
 */
fun SemanticsModifierNode.c0(config: SemanticsConfiguration) = with(this) { config.applySemantics() }

/**
 * The function a and the property a share a name: a() returns the outer coordinator, while the
 * property a returns the layout node.
 */
internal fun LayoutNodeLayoutDelegate.a() = outerCoordinator
internal val LayoutNodeLayoutDelegate.a get() = layoutNode
internal val NodeCoordinator.q get() = wrappedBy
internal val NodeCoordinator.l_3 get() = placementScope
/**
 * D, E and F read the layer block, position and z-index that the measure pass holds for placing
 * the outer coordinator.
 */
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.D get() = placeOuterCoordinatorLayerBlock
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.E get() = placeOuterCoordinatorPosition
internal val LayoutNodeLayoutDelegate.MeasurePassDelegate.F get() = placeOuterCoordinatorZIndex
internal fun NodeCoordinator.F0(canvas: androidx.compose.ui.graphics.Canvas) = drawContainedDrawModifiers(canvas)

/** ObjectSerializer's descriptor builder: `{ annotations = _annotations }`. */
fun e1_2(serializer: kotlinx.serialization.internal.ObjectSerializer<*>, @Suppress("UNUSED_PARAMETER") kind: Int):
    kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder.() -> Unit = { annotations = serializer._annotations }

/** ComposeUiNode's companion: the node factory and its setters. */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object k_2 {
    /**
     * These are the same ComposeUiNode objects that NodeSetters holds in app.ui.node, with
     * SetModifier added here as c.
     */
    @JvmField
    internal val b = androidx.compose.ui.node.ComposeUiNode.Constructor

    @JvmField
    internal val c = androidx.compose.ui.node.ComposeUiNode.SetModifier

    @JvmField
    internal val d = androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    internal val e = androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy

    @JvmField
    internal val f = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
}
