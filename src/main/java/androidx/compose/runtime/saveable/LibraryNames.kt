package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeValue

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

/** rememberSaveableStateHolder() as compiled code calls it. */
fun rememberSaveableStateHolder(composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): SaveableStateHolder =
    composeValue(composer) { rememberSaveableStateHolder() }
