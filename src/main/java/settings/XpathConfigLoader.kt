/*
 * Clears the stored site configs, then reads assets/XpathConfig.json from the classpath and passes
 * its text to configureSiteInfo.
 */
package settings

class XpathConfigLoader(val repository: SiteConfigRepository) {
    suspend fun load(): Boolean {
        // This runs before the read, so the configs are cleared even when the read or the parse
        // fails.
        repository.siteConfigDao.clearAll()

        var text = ""
        try {
            text =
                XpathConfigLoader::class.java.classLoader?.getResourceAsStream("assets/" + "XpathConfig.json")
                    ?.bufferedReader()?.use {
                        it.readText()
                    } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return repository.configureSiteInfo(text)
    }
}
