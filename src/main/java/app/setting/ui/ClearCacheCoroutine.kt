/*
 * Suspending block that takes the context from a settings notify event. It runs
 * ClearCacheCoroutineBody with the view model and that context on Dispatchers.IO.
 */
package app.setting.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pelnelor.nowinnews.presentation.setting.SettingEvent
import me.pelnelor.nowinnews.presentation.setting.SettingNotifyEvent
import me.pelnelor.nowinnews.presentation.setting.SettingViewModel

internal class ClearCacheCoroutine(
    private val contextHolder: SettingEvent,
    private val model: SettingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Any event other than SettingNotifyEvent throws ClassCastException.
        val context = (contextHolder as SettingNotifyEvent).context
        // The scope argument is not used. withContext switches to the IO dispatcher and resumes
        // the caller only after the body finishes.
        withContext(Dispatchers.IO, ClearCacheCoroutineBody(model, context, null))
    }
}
