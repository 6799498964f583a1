/*
 * Names the text-selection registrar, the selection managers and the magnifier for code that uses
 * short identifiers, and reads the registrar's id counter through a getter. g1_2 is a factory of
 * factories: called with a density, a size state and a kind, it returns a function that turns a
 * center provider into a magnifier modifier. Every size change the magnifier reports arrives in
 * dp, is rounded to whole pixels through the density, and is written into the shared state, so
 * readers of that state see pixels. The kind argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package ui.compose

import androidx.compose.foundation.magnifier

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias IdSource = androidx.compose.foundation.text.selection.SelectionRegistrar
/**
 * Internal, unlike IdSource, because it names the library's implementation class rather than the
 * public interface.
 */
internal typealias Counter = SelectionRegistrarImpl

/** The registrar's id counter. */
internal val SelectionRegistrarImpl.idCounter get() = incrementId

internal typealias d1_2 = androidx.compose.foundation.text.selection.SelectionManager
internal typealias r1_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager

object v0_2 {
    /** MagnifierStyle.TextDefault, which 1.6.5 expresses as useTextDefault = true. */
    @JvmField
    val a = true
}

/**
 * The platform magnifier of selectionMagnifier and textFieldMagnifier (kinds 1 and 3 alike): a
 * text-default magnifier at the given center that reports its size, in pixels, to [magnifierSize].
 */
fun g1_2(
    density: androidx.compose.ui.unit.Density,
    magnifierSize: androidx.compose.runtime.MutableState<androidx.compose.ui.unit.IntSize>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): (() -> androidx.compose.ui.geometry.Offset) -> androidx.compose.ui.Modifier = { center ->
    androidx.compose.ui.Modifier.magnifier(
        sourceCenter = { center() },
        onSizeChanged = { size ->
            magnifierSize.value = with(density) { androidx.compose.ui.unit.IntSize(size.width.roundToPx(), size.height.roundToPx()) }
        },
        useTextDefault = true,
        platformMagnifierFactory = androidx.compose.foundation.PlatformMagnifierFactory.getForCurrentPlatform(),
    )
}
