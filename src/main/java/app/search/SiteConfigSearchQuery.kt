/*
 * Finds site configs whose name contains the keyword, ordered by their sort column, and returns
 * the first list that a Room flow over the SITECONFIG table emits.
 */
package app.search

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.impl.SiteConfigDaoImpl
import app.db.impl.SiteConfigQueryCallable
import me.pelnelor.nowinnews.domain.model.SiteConfig
import kotlinx.coroutines.flow.first
import me.pelnelor.nowinnews.presentation.search.SearchViewModel

suspend fun siteConfigSearchQuery(viewModel: SearchViewModel, keyword: String): List<SiteConfig> {
    val dao = viewModel.siteConfigDao as SiteConfigDaoImpl
    // The keyword is wrapped in % on both sides inside the SQL, so "news" matches "Top News
    // Daily", since SQLite LIKE ignores ASCII case.
    val query = RoomSQLiteQuery.acquire(
        "SELECT * FROM SITECONFIG WHERE name LIKE '%' || ? || '%' ORDER BY sort ASC",
        1
    )
    val name: String? = keyword
    if (name == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, name)
    }
    val callable = SiteConfigQueryCallable(dao, query, 0)
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("SITECONFIG"), callable).first() as List<SiteConfig>
}
