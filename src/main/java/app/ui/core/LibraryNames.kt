package app.ui.core

import androidx.compose.ui.Alignment

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object Alignments {
    @JvmField
    val topStart = Alignment.TopStart

    @JvmField
    val start = Alignment.Start

    @JvmField
    val centerHorizontally = Alignment.CenterHorizontally
}
