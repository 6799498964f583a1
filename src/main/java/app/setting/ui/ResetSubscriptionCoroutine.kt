/*
 * Suspending block that reloads the site configuration. It runs XpathConfigLoader.load against the
 * view model's repository on Dispatchers.IO.
 */
package app.setting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel
import settings.SiteConfigRepository
import settings.XpathConfigLoader

internal class ResetSubscriptionCoroutine(
    private val model: SettingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Throws ClassCastException if the repository is not a SiteConfigRepository.
        val repository = model.settingUseCase.repository as SiteConfigRepository
        withContext(Dispatchers.IO) { XpathConfigLoader(repository).load() }
    }
}
