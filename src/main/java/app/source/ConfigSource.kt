package app.source

/** Loads site configs from JSON text; SiteConfigRepository is the one implementation. */
interface ConfigSource {
    /** Stores the sites of a JSON list of SiteConfig; false when it cannot be read or is empty. */
    suspend fun configureSiteInfo(jsonString: String): Boolean
}
