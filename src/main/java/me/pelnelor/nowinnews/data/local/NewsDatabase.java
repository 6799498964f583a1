/*
 * Room database declaration whose only DAO accessor returns a DatabaseDaos.
 */
package me.pelnelor.nowinnews.data.local;

import app.db.impl.DatabaseDaos;

import androidx.room.RoomDatabase;

public abstract class NewsDatabase extends RoomDatabase {
    public abstract DatabaseDaos newsDao();
}
