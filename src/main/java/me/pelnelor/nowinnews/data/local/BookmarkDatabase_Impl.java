/*
 * Concrete Room database for the Bookmark table. Room calls createOpenHelper to open the SQLite
 * file and createInvalidationTracker to watch Bookmark for changes. bookmarkDao hands every caller
 * one shared BookmarkDao. clearAllTables deletes all rows in a transaction, then checkpoints the
 * write-ahead log and vacuums the file.
 */
package me.pelnelor.nowinnews.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.impl.BookmarkDao;
import app.db.impl.SchemaOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    /**
     * Volatile so that a DAO published inside the lock in bookmarkDao is seen fully built by
     * threads that read it without taking the lock.
     */
    public volatile BookmarkDao bookmarkDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Bookmark");
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread unless the database allows main-thread queries, because the
        // delete and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Bookmark`");
            super.setTransactionSuccessful();
        } finally {
            // The checkpoint and VACUUM run even when the delete fails. VACUUM is skipped while an
            // outer transaction is still open, because SQLite refuses to vacuum inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper helper =
                new RoomOpenHelper(configuration, new SchemaOpenHelper(this, 1, 0),
                        "9268b68503cb35f0469ec0c12aadadfe", "04ec049c9748d249cbaab6dfccfb74f7");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The configured factory builds the SQLite helper with the Room helper as its callback, so
        // schema setup and checks run when the file is first opened.
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, helper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // BookmarkDao needs no type converters.
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BookmarkDao bookmarkDao() {
        // Double-checked locking: once the DAO exists the lock is skipped, and the second check
        // inside the lock stops two threads from each creating one.
        if (this.bookmarkDao != null) {
            return this.bookmarkDao;
        }

        synchronized (this) {
            if (this.bookmarkDao == null) {
                this.bookmarkDao = new BookmarkDao(this);
            }
            return this.bookmarkDao;
        }
    }
}
