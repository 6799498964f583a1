/*
 * Implements the site DAO with Room. It uses an insertion adapter for whole lists, shared
 * statements for clearing and for toggling a subscription, and queries mapped by
 * SiteConfigQueryCallable. The ArticleRule column is written through the Converters instance the
 * database was built with. Every write runs through CoroutinesRoom.execute inside a transaction.
 */
package app.db.impl

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

import me.pelnelor.nowinnews.domain.model.SiteConfig

class SiteConfigDaoImpl(@JvmField val database: RoomDatabase) : SiteConfigDao {
    private val insertionAdapter = object : EntityInsertionAdapter<SiteConfig>(database) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `SiteConfig` (`id`,`sort`,`name`,`host`,`isSubscribed`,`delay`,`siteUrl`,`siteIconUrl`,`articleXpath`) VALUES (?,?,?,?,?,?,?,?,?)"

        // Booleans are stored as 1 and 0, and the rule goes in as JSON text; placeholder numbers
        // follow createQuery's column list.
        override fun bind(statement: SupportSQLiteStatement, entity: SiteConfig) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.sortOrder.toLong())
            statement.bindString(3, entity.name)
            statement.bindString(4, entity.baseUrl)
            statement.bindLong(5, if (entity.isSubscribed) 1L else 0L)
            statement.bindLong(6, entity.timeout)
            statement.bindString(7, entity.url)
            statement.bindString(8, entity.category)
            statement.bindString(9, getConverters(this@SiteConfigDaoImpl).fromArticleRule(entity.rule))
        }
    }

    @JvmField val clearStatement = SiteConfigStatement(database, 0)

    /**
     * updateSubscription binds the flag at placeholder 1 and the id at placeholder 2, so the
     * statement's SQL must take them in that order.
     */
    @JvmField val updateStatement = SiteConfigStatement(database, 1)

    /** The Converters handed to the database builder, fetched once. */
    private val converters by lazy { database.getTypeConverter(Converters::class.java)!! }

    /**
     * The whole list goes in one transaction, so if any row fails, none is kept.
     */
    override suspend fun insertAll(configs: List<SiteConfig>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(configs)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun clearAll() {
        CoroutinesRoom.execute(database, true, ClearSiteConfigCallable(this))
    }

    override suspend fun updateSubscription(id: Int, isSubscribed: Boolean) {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired and bound before the transaction, and released in finally after it ends, so
            // the shared statement returns even on failure.
            val statement = updateStatement.acquire()
            statement.bindLong(1, if (isSubscribed) 1L else 0L)
            statement.bindLong(2, id.toLong())
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                updateStatement.release(statement)
            }
        })
    }

    /**
     * The flow reruns the query whenever a write invalidates the SiteConfig table.
     */
    override fun getAll() = observe("SELECT * FROM SiteConfig ORDER BY sort ASC", 2)

    @Suppress("UNCHECKED_CAST")
    private fun observe(sql: String, kind: Int) = CoroutinesRoom.createFlow(
        database, false, arrayOf("SiteConfig"), SiteConfigQueryCallable(this, RoomSQLiteQuery.acquire(sql, 0), kind)
    ) as Flow<List<SiteConfig>>

    override suspend fun getById(id: Int): SiteConfig? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM SiteConfig WHERE id = ?", 1)
        query.bindLong(1, id.toLong())
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), SiteConfigQueryCallable(this, query, 4)) as SiteConfig?
    }

    companion object {
        @JvmStatic
        fun getConverters(dao: SiteConfigDaoImpl): Converters = dao.converters
    }
}
