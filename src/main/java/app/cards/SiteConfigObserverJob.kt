package app.cards

import app.db.impl.SiteConfigDaoImpl
import app.database.SiteConfigQuery
import app.persistence.FlowQueries
import app.persistence.SqlQuery
import kotlinx.coroutines.delay
import me.pelnelor.nowinnews.presentation.hot.HotViewModel

class SiteConfigObserverJob(
    val viewModel: HotViewModel
) {
    suspend fun run() {
        val subscribedDao = viewModel.siteConfigDao as SiteConfigDaoImpl
        val subscribedQuery = SqlQuery.acquire(
            0, "SELECT * FROM SiteConfig WHERE isSubscribed = 1 ORDER BY sort ASC"
        )
        val subscribed = FlowQueries.createFlow(
            subscribedDao.db,
            arrayOf("SiteConfig"),
            SiteConfigQuery(subscribedDao, subscribedQuery, 3)
        )
        // collect suspends while this flow stays active, so the delay and the second query run
        // only after it ends.
        subscribed.collect(HotListCollector(viewModel, 2))

        // Waits three seconds before watching all sites.
        delay(3000L)

        val allDao = viewModel.siteConfigDao as SiteConfigDaoImpl
        val allQuery = SqlQuery.acquire(0, "SELECT * FROM SiteConfig ORDER BY sort ASC")
        val all = FlowQueries.createFlow(
            allDao.db,
            arrayOf("SiteConfig"),
            SiteConfigQuery(allDao, allQuery, 2)
        )
        // Every site, subscribed or not, reaches SubscriptionSyncCollector so unsubscribing can
        // remove items.
        all.collect(
            SubscriptionSyncCollector(viewModel)
        )
    }
}
