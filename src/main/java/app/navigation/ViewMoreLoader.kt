package app.navigation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.pelnelor.nowinnews.presentation.viewmore.ViewMoreViewModel

/** LaunchedEffect body that loads the site on the view model's scope using Dispatchers.IO. */
suspend fun ViewMoreLoader(viewMoreViewModel: ViewMoreViewModel, argument: Int) {
    // Returns right after launching. Loading goes on in viewModelScope even if the effect is
    // cancelled.
    viewMoreViewModel.viewModelScope.launch(Dispatchers.IO) {
        viewMoreViewModel.loadViewMore(argument)
    }
}
