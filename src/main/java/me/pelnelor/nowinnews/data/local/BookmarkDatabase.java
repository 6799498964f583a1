/*
 * Room database declaration whose only DAO accessor returns a BookmarkDao.
 */
package me.pelnelor.nowinnews.data.local;

import app.db.impl.BookmarkDao;

import androidx.room.RoomDatabase;

public abstract class BookmarkDatabase extends RoomDatabase {
    public abstract BookmarkDao bookmarkDao();
}
