/*
 * Parses a JSON array of SiteConfig entries and saves them through SiteConfigDao. Any failure is
 * logged and gives false.
 */
package settings

import android.app.Application
import android.util.Log

import app.db.impl.SiteConfigDao

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

import app.source.ConfigSource
import me.pelnelor.nowinnews.domain.model.SiteConfig

class SiteConfigRepository(
    val application: Application,
    val siteConfigDao: SiteConfigDao,
) : ConfigSource {

    override suspend fun configureSiteInfo(jsonString: String): Boolean {
        return try {
            val configs = Json.decodeFromString(
                ListSerializer(SiteConfig.serializer()),
                jsonString
            )
            siteConfigDao.insertAll(configs)
            // True only when the array held at least one entry; an empty array is still passed to
            // insertAll but gives false.
            configs.isNotEmpty()
        } catch (e: Exception) {
            Log.e("configureSiteInfo", e.stackTraceToString())
            false
        }
    }
}
