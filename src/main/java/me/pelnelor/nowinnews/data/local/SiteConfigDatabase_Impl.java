/*
 * Concrete Room database for the SiteConfig table. createOpenHelper opens the file, and
 * createInvalidationTracker watches SiteConfig for changes. siteConfigDao lazily builds one
 * SiteConfigDaoImpl and returns it as the SiteConfigDao interface. clearAllTables empties the
 * table in a transaction, then checkpoints the log and vacuums the file.
 */
package me.pelnelor.nowinnews.data.local;

import android.content.Context;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.impl.Converters;
import app.db.impl.SchemaOpenHelper;
import app.db.impl.SiteConfigDao;
import app.db.impl.SiteConfigDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SiteConfigDatabase_Impl extends SiteConfigDatabase {
    /**
     * Holds the concrete implementation type, while the getter exposes only the interface. It is
     * volatile so that lock-free readers see a fully built object.
     */
    public volatile SiteConfigDaoImpl siteConfigDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SiteConfig");
    }

    @Override
    public final void clearAllTables() {
        // Refuses to run on the main thread unless main-thread queries are enabled, because the
        // delete, checkpoint and VACUUM all block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `SiteConfig`");
            super.setTransactionSuccessful();
        } finally {
            // Always runs, even if the delete throws. VACUUM waits until no outer transaction is
            // open, since SQLite rejects it inside one.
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
                new RoomOpenHelper(configuration, new SchemaOpenHelper(this, 1, 2),
                        "76a93536e4c04e4be13bdaea30c54115", "1b77b18b5ec0f608fd98e749cce49ad3");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The SQLite helper is built from the configured factory, with the Room helper as its
        // callback, so schema handling runs when the file opens.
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
        // Unlike the other databases, SiteConfigDao depends on the Converters class, so Room must
        // be given a Converters instance before the DAO is used.
        hashMap.put(SiteConfigDao.class, Arrays.asList(Converters.class));
        return hashMap;
    }

    @Override
    public final SiteConfigDao siteConfigDao() {
        // Double-checked locking: skip the lock once built, and check again under the lock so only
        // one SiteConfigDaoImpl is ever created.
        if (this.siteConfigDao != null) {
            return this.siteConfigDao;
        }

        synchronized (this) {
            if (this.siteConfigDao == null) {
                this.siteConfigDao = new SiteConfigDaoImpl(this);
            }
            return this.siteConfigDao;
        }
    }
}
