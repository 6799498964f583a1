/*
 * Bridges nested pre-scroll to a method on plain numbers. Implementers supply h0, and onPreScroll
 * packs the available offset for it, then unpacks the returned Long back into the Offset the
 * parent consumes.
 */
package v0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/**
 * compose-ui's NestedScrollConnection under its R8 name, for the Java code (which cannot override
 * onPreScroll, an inline-class method): onPreScroll hands h0 the source's int value and the
 * available offset packed in a long (x in the high half, y in the low half, as Offset packs it),
 * and returns h0's packed offset.
 */
interface a_2 : NestedScrollConnection {
    fun h0(source: Int, available: Long): Long

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Converting a negative Int to Long sign-extends it, so the y bits are masked to 32 before
        // the or. For y = -1f, raw bits 0xBF800000 would otherwise fill the high half and
        // overwrite x.
        val packed = h0(source.hashCode(), (available.x.toRawBits().toLong() shl 32) or (available.y.toRawBits().toLong() and 0xFFFFFFFFL))
        // packed.toInt() keeps only the low 32 bits, the y half, while the shift brings down the x
        // half.
        return Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
