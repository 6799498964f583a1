/*
 * Watches the SiteConfig table through two Room query flows in one coroutine scope. Subscribed
 * sites, sorted by sort, go to a HotListCollector. Three seconds later, every site goes to
 * SubscriptionSyncCollector, which drops or refreshes hot items as subscriptions change. Because
 * coroutineScope waits for its launched child, run returns only after both collections end.
 */
package app.cards

import app.db.impl.SiteConfigDaoImpl
import app.db.impl.SiteConfigQueryCallable
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import me.pelnelor.nowinnews.domain.model.SiteConfig
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class SiteConfigObserverJob(
    val viewModel: HotViewModel
) {
    suspend fun run() = coroutineScope {
        val subscribedDao = viewModel.siteConfigDao as SiteConfigDaoImpl
        // The second argument is 0 because the SQL has no bind parameters.
        val subscribedQuery = RoomSQLiteQuery.acquire(
            "SELECT * FROM SiteConfig WHERE isSubscribed = 1 ORDER BY sort ASC", 0
        )
        // false runs the query outside a transaction, and listing SiteConfig makes the flow query
        // again whenever that table is invalidated.
        val subscribed = CoroutinesRoom.createFlow(
            subscribedDao.database, false,
            arrayOf("SiteConfig"),
            SiteConfigQueryCallable(subscribedDao, subscribedQuery, 3)
        )
        // A Room flow never ends, so it is collected beside the second query rather than before it.
        launch { subscribed.collect(HotListCollector(viewModel, 2)) }

        delay(3000L)

        val allDao = viewModel.siteConfigDao as SiteConfigDaoImpl
        val allQuery = RoomSQLiteQuery.acquire("SELECT * FROM SiteConfig ORDER BY sort ASC", 0)
        val all = CoroutinesRoom.createFlow(
            allDao.database, false,
            arrayOf("SiteConfig"),
            SiteConfigQueryCallable(allDao, allQuery, 2)
        ) as Flow<List<SiteConfig>>
        all.collect(
            SubscriptionSyncCollector(viewModel)
        )
    }
}
