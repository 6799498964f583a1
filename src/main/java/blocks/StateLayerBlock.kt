package blocks

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** The indicator's `graphicsLayer { alpha = animationProgress.value }` block of material3's NavigationBarItem. */
fun StateLayerBlock(state: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int): GraphicsLayerScope.() -> Unit =
    { alpha = state.value as Float }
