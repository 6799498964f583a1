/*
 * Reloads the view model's current site configs from the database by their ids and replaces the
 * list with the rows found. It builds an IN clause with one placeholder per id, binds each id as a
 * long, and runs the query once through Room.
 */
package app.search

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import app.db.impl.SiteConfigDaoImpl
import app.db.impl.SiteConfigQueryCallable
import me.pelnelor.nowinnews.domain.model.SiteConfig
import me.pelnelor.nowinnews.presentation.search.SearchViewModel

suspend fun siteConfigByIdsQuery(viewModel: SearchViewModel) {
    val ids = viewModel.siteConfigs.value.map { it.id }
    val dao = viewModel.siteConfigDao as SiteConfigDaoImpl
    val builder = StringBuilder()
    builder.append("SELECT * FROM SITECONFIG WHERE id in (")
    val size = ids.size
    appendPlaceholders(builder, size)
    val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
    // SQLite parameters are 1-based, so ids [4, 9] bind to indexes 1 and 2.
    var index = 1
    for (id in ids) {
        query.bindLong(index, id.toLong())
        index++
    }
    val signal = CancellationSignal()
    val callable = SiteConfigQueryCallable(dao, query, 1)
    val result = CoroutinesRoom.execute(dao.database, false, signal, callable)
    @Suppress("UNCHECKED_CAST")
    viewModel.siteConfigs.value = result as List<SiteConfig>
}
