/*
 * Gives code in this package short names for view-model and lifecycle types and calls. The factory
 * helpers cast the raw Class to Class<ViewModel> before calling create. ViewModelStoreMap wraps a
 * store as a get and put pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/* R8 names of library declarations used by the copied library code, mapped to the real ones. */

typealias t_2 = LifecycleObserver
typealias u0_2 = ViewModelProvider.Factory
typealias w0_2 = ViewModelProvider.OnRequeryFactory
typealias k_2 = HasDefaultViewModelProviderFactory

object s0_2 {
    /** The creation-extras key that carries the view model's key. */
    @JvmField
    val b = ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY
}

/** ViewModelProvider.Factory.create(Class, CreationExtras). */
fun ViewModelProvider.Factory.b(type: Class<*>, extras: CreationExtras): ViewModel = create(type as Class<ViewModel>, extras)

/** ViewModelProvider.Factory.create(Class). */
fun ViewModelProvider.Factory.a(type: Class<*>): ViewModel = create(type as Class<ViewModel>)

/** ViewModelProvider.OnRequeryFactory.onRequery. */
fun ViewModelProvider.OnRequeryFactory.c(viewModel: ViewModel) = onRequery(viewModel)

/** HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory. */
fun HasDefaultViewModelProviderFactory.d() = defaultViewModelProviderFactory

/** ViewModel.clear. */
fun ViewModel.b() = clear()

/** Lifecycle.removeObserver. */
fun Lifecycle.n(observer: LifecycleObserver) = removeObserver(observer)

/** The store's map as the optimized build read it: get, and a put that hands back the model it replaced. */
val ViewModelStore.a get() = ViewModelStoreMap(this)

class ViewModelStoreMap(private val store: ViewModelStore) {
    // Returns null when no model is stored under key.
    fun get(key: String): ViewModel? = store[key]

    /** The store clears the model it replaces itself, so none is handed back. */
    fun put(key: String, viewModel: ViewModel): ViewModel? {
        // Any model already stored under key is replaced.
        store.put(key, viewModel)
        return null
    }
}
