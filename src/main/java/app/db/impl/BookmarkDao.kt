/*
 * Room access to the Bookmark table: a live list of all bookmarks, an INSERT OR REPLACE, and a
 * delete by url. Writes go through CoroutinesRoom.execute inside explicit transactions, so a
 * failed write rolls back.
 */
package app.db.impl

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import me.pelnelor.nowinnews.domain.model.Bookmark

/** Access to the Bookmark table. */
class BookmarkDao(@JvmField val db: RoomDatabase) {
    /**
     * Placeholder numbers follow the column list in createQuery; the eighth, collectionTime, takes
     * entity.source.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<Bookmark>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Bookmark` (`siteId`,`siteName`,`siteIconUrl`,`title`,`url`,`imageUrl`,`popularity`,`collectionTime`) VALUES (?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Bookmark) {
            statement.bindLong(1, entity.siteId.toLong())
            statement.bindString(2, entity.site)
            statement.bindString(3, entity.siteIcon)
            statement.bindString(4, entity.title)
            statement.bindString(5, entity.url)
            statement.bindString(6, entity.imageUrl)
            statement.bindString(7, entity.summary)
            statement.bindLong(8, entity.source)
        }
    }

    /**
     * One compiled statement shared across calls; acquire hands it out and release returns it, so
     * each use must release it.
     */
    private val deleteStatement = object : SharedSQLiteStatement(db) {
        override fun createQuery() = "DELETE FROM Bookmark WHERE url = ?"
    }

    /** Every bookmark, oldest first; emits again when the table changes. */
    fun getAll(): Flow<List<Bookmark>> = CoroutinesRoom.createFlow(
        db, false, arrayOf("Bookmark"),
        BookmarkQueryCallable(this, RoomSQLiteQuery.acquire("SELECT * FROM Bookmark ORDER BY collectionTime ASC", 0), 0)
    )

    /** Saves the bookmark; one with the same url is replaced. */
    suspend fun insert(bookmark: Bookmark) {
        // Passing true runs the block on Room's transaction executor; the explicit begin and end
        // make a throwing insert roll back.
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertionAdapter.insert(bookmark)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }

    suspend fun delete(url: String) {
        CoroutinesRoom.execute(db, true, Callable {
            // Acquired and bound before the transaction opens, and released in finally after it
            // ends, so the statement goes back even when the delete throws; a url with no row
            // deletes nothing.
            val statement = deleteStatement.acquire()
            statement.bindString(1, url)
            db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
                deleteStatement.release(statement)
            }
        })
    }
}
