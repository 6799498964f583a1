package defaults

import androidx.lifecycle.ViewModelProvider

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

object FactoryDefaults {
    /** The factory for an owner without a default one. */
    @JvmStatic
    fun defaultFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory.instance
}
