/*
 * A suspend block that empties the app's internal and external cache directories when it runs in a
 * coroutine scope.
 */
package app.setting.ui

import android.content.Context

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import me.pelnelor.nowinnews.presentation.setting.SettingViewModel

/** Deletes what the app's cache folders hold (the shared card images sit in the external one). */
class ClearCacheCoroutineBody(
    val model: SettingViewModel,
    val context: Context,
    continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The directories themselves stay. A null externalCacheDir is dropped, and a null result
        // from listFiles skips that directory.
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }
}
