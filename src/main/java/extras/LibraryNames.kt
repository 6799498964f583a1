/*
 * Aliases lifecycle's CreationExtras types.
 */
package extras

import androidx.lifecycle.viewmodel.CreationExtras

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias Extras = CreationExtras
typealias MutableExtras = androidx.lifecycle.viewmodel.MutableCreationExtras
typealias EmptyExtras = CreationExtras.Empty

/**
 * Returns its receiver, so the Empty object can be reached through a property.
 */
val CreationExtras.Empty.instance get() = this
