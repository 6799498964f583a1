package app.setting.ui

import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import me.pelnelor.nowinnews.presentation.setting.SettingViewModel

/** Deletes what the app's cache folder holds (the shared card images, among others). */
class ClearCacheCoroutineBody(
    val model: SettingViewModel,
    val context: Context,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
