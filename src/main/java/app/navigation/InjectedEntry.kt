/*
 * Scopes view models to a navigation back stack entry while the activity's factory builds them.
 * The entry supplies the store and the creation extras, and the activity supplies the factory. The
 * combined owner is provided to content through LocalViewModelStoreOwner.
 */
package app.navigation

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.util.ContextUtils

/**
 * Shows a destination's content with its back stack entry as the view-model owner whose default
 * factory is the activity's Hilt factory (InjectableActivity), so viewModel() there creates the
 * app's injected view models, kept as long as the entry (what Hilt's hiltViewModel() does).
 */
@Composable
fun InjectedEntry(entry: NavBackStackEntry, content: @Composable () -> Unit) {
    // Throws if no activity wraps the composition's context, or if that activity is not a
    // ComponentActivity.
    val activity = ContextUtils.findActivity(LocalContext.current) as ComponentActivity
    // Keyed on entry, so a new destination gets a new owner while recompositions of the same entry
    // reuse the old one.
    val owner = remember(entry) {
        object : ViewModelStoreOwner by entry, HasDefaultViewModelProviderFactory {
            override val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
            override val defaultViewModelCreationExtras = entry.defaultViewModelCreationExtras
        }
    }
    CompositionLocalProvider(LocalViewModelStoreOwner provides owner, content = content)
}
