/*
 * Room database declaration whose only DAO accessor returns a SiteConfigDao.
 */
package me.pelnelor.nowinnews.data.local;

import app.db.impl.SiteConfigDao;

import androidx.room.RoomDatabase;

public abstract class SiteConfigDatabase extends RoomDatabase {
    public abstract SiteConfigDao siteConfigDao();
}
