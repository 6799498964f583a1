package me.pelnelor.nowinnews.data.local;

import app.db.impl.BookmarkDao;

import t2.d0_2;

/**
 * Subclasses must supply the bookmark accessor.
 */
public abstract class BookmarkDatabase extends d0_2 {
    public abstract BookmarkDao bookmarkDao();
}
