/*
 * Exposes Compose UI platform internals to code in this package: scroll-observation and
 * accessibility-delegate state, semantics nodes with adjusted bounds, and the common composition
 * locals. @JvmField on the object vals makes each one a static field. The Suppress and OptIn lines
 * open the internal and experimental members read here.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.platform

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object f1_2 {
    @JvmField
    val b = LocalContext
}

internal typealias u2 = ScrollObservationScope
internal typealias w2_2 = SemanticsNodeWithAdjustedBounds

internal val ScrollObservationScope.e get() = semanticsNodeId
internal val ScrollObservationScope.i get() = horizontalScrollAxisRange
internal val ScrollObservationScope.j get() = verticalScrollAxisRange
internal var ScrollObservationScope.g
    get() = oldXValue
    set(value) { oldXValue = value }
internal var ScrollObservationScope.h
    get() = oldYValue
    set(value) { oldYValue = value }

internal val AndroidComposeViewAccessibilityDelegateCompat.e get() = view
internal fun AndroidComposeViewAccessibilityDelegateCompat.g() = currentSemanticsNodes
/**
 * k only forwards the layout node; whether anything is sent is decided by
 * notifySubtreeAccessibilityStateChangedIfNeeded.
 */
internal fun AndroidComposeViewAccessibilityDelegateCompat.k(layoutNode: androidx.compose.ui.node.LayoutNode) =
    notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode)

internal val SemanticsNodeWithAdjustedBounds.a get() = semanticsNode

typealias a_2 = AbstractComposeView

/** The attach-state listener that ViewCompositionStrategy installs. */
typealias f0_2 = android.view.View.OnAttachStateChangeListener

typealias n1_2 = UriHandler

object w1_2 {
    /** ProvideCommonCompositionLocals(owner, uriHandler, content) as compiled code calls it. */
    @JvmStatic
    internal fun a(
        owner: androidx.compose.ui.node.Owner, uriHandler: UriHandler,
        content: Function2<androidx.compose.runtime.Composer, Int, Unit>, composer: androidx.compose.runtime.Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = androidx.compose.runtime.composeCall(composer) {
        // The cast holds because a composable () -> Unit is invoked as a function of composer and
        // flags, which is the Function2 that content already is.
        @Suppress("UNCHECKED_CAST")
        ProvideCommonCompositionLocals(owner, uriHandler, content as @androidx.compose.runtime.Composable () -> Unit)
    }

    @JvmField
    val e = LocalDensity

    @JvmField
    val h = LocalFontFamilyResolver

    @JvmField
    val k = LocalLayoutDirection
}
