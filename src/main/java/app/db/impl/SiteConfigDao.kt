/*
 * Room DAO contract for the site table: bulk insert, clearing, a subscription toggle, an observed
 * ordered list and lookup by id.
 */
package app.db.impl

import kotlinx.coroutines.flow.Flow

import me.pelnelor.nowinnews.domain.model.SiteConfig

/** Access to the SiteConfig table. */
interface SiteConfigDao {
    /** Inserts the sites; a site with the same id is replaced. */
    suspend fun insertAll(configs: List<SiteConfig>)

    suspend fun clearAll()

    suspend fun updateSubscription(id: Int, isSubscribed: Boolean)

    /** Every site in sort order; emits again when the table changes. */
    fun getAll(): Flow<List<SiteConfig>>

    suspend fun getById(id: Int): SiteConfig?
}
