@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeCall
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import coil.compose.AsyncImage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

object a_2 {
    /** Intrinsics.checkNotNullParameter. */
    @JvmStatic
    fun V(value: Any?, paramName: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)

    /** Int.coerceIn(minimumValue, maximumValue). */
    @JvmStatic
    fun e0(value: Int, minimumValue: Int, maximumValue: Int) = value.coerceIn(minimumValue, maximumValue)

    /** Modifier.composed(factory). */
    @JvmStatic
    fun i0(modifier: Modifier, factory: @Composable Modifier.() -> Modifier) = modifier.composed(factory = factory)

    /** Composer.materialize(modifier). */
    @JvmStatic
    fun c1(composer: Composer, modifier: Modifier) = composer.materialize(modifier)

    /** coil's AsyncImage(model, contentDescription = null, modifier, placeholder) as compiled code calls it. */
    @JvmStatic
    fun c(model: Any?, modifier: Modifier, placeholder: Painter?, composer: Composer) =
        composeCall(composer) { AsyncImage(model, null, modifier, placeholder = placeholder) }

    /** kotlinx-serialization's buildSerialDescriptor. */
    @JvmStatic
    @OptIn(InternalSerializationApi::class)
    fun N(
        serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>,
        builderAction: ClassSerialDescriptorBuilder.() -> Unit,
    ) = buildSerialDescriptor(serialName, kind, *typeParameters, builder = builderAction)
}
