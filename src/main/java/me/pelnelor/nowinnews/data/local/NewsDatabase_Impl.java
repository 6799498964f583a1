/*
 * Concrete Room database for the Article table. createOpenHelper opens the SQLite file through the
 * configured factory, and createInvalidationTracker watches Article. newsDao lazily creates a
 * single DatabaseDaos shared by all callers. clearAllTables removes every article in a
 * transaction, then checkpoints the log and compacts the file.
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

import app.db.impl.DatabaseDaos;
import app.db.impl.SchemaOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class NewsDatabase_Impl extends NewsDatabase {
    /**
     * Volatile so that readers on the unlocked fast path of newsDao never see a partly built DAO.
     */
    public volatile DatabaseDaos newsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Article");
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread unless main-thread queries are allowed, since clearing and
        // vacuuming block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Article`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even after a failed delete. VACUUM only runs when no enclosing transaction
            // remains open, because SQLite cannot vacuum inside a transaction.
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
                new RoomOpenHelper(configuration, new SchemaOpenHelper(this, 2, 1), "792d3ae909d6e072fc9e4e56b0d4d893", "77953ca2aa4d2c28efeee2a2a3b07535");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The Room helper is passed as the callback of the SQLite open helper, so its schema
        // handling runs when the database file is opened.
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
        // DatabaseDaos needs no type converters.
        hashMap.put(DatabaseDaos.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DatabaseDaos newsDao() {
        // Fast path without locking. The check is repeated inside the lock so that two racing
        // threads end up with the same instance.
        if (this.newsDao != null) {
            return this.newsDao;
        }

        synchronized (this) {
            if (this.newsDao == null) {
                this.newsDao = new DatabaseDaos(this);
            }
            return this.newsDao;
        }
    }
}
