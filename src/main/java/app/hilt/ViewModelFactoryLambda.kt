/*
 * Returns one of an activity's view-model producers by kind; because T is erased, a mismatched T
 * fails only where the result is used.
 */
package app.hilt

import androidx.activity.ComponentActivity

/**
 * The producers `viewModels()` hands to ViewModelLazy: kind 1 gives the activity's view model
 * store, any other kind its default view model factory (the Hilt-style one InjectableActivity
 * supplies).
 */
class ViewModelFactoryLambda<T>(val activity: ComponentActivity, val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelProviderFactory
    } as T
}
