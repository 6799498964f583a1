package factory

import androidx.lifecycle.ViewModelProvider

/* Readable names the copied library code uses for library declarations, mapped to the real ones. */

typealias DefaultFactories = ViewModelProvider.NewInstanceFactory.Companion
