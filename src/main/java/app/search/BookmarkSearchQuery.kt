/*
 * Finds bookmarks whose title contains the keyword, ordered by collection time ascending, and
 * returns the first list that a Room flow over the Bookmark table emits.
 */
package app.search

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.db.impl.BookmarkQueryCallable
import me.pelnelor.nowinnews.domain.model.Bookmark
import kotlinx.coroutines.flow.first
import me.pelnelor.nowinnews.presentation.search.SearchViewModel

suspend fun bookmarkSearchQuery(viewModel: SearchViewModel, keyword: String): List<Bookmark> {
    val dao = viewModel.bookmarkRepository.dao
    val query = RoomSQLiteQuery.acquire(
        "SELECT * from Bookmark WHERE title LIKE '%' || ? || '%' ORDER BY collectionTime ASC",
        1
    )
    query.bindString(1, keyword)
    val callable = BookmarkQueryCallable(dao, query, 1)
    // first() turns the table-observing flow into one snapshot read.
    return CoroutinesRoom.createFlow(dao.db, false, arrayOf("Bookmark"), callable).first()
}
