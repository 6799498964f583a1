package me.pelnelor.nowinnews.data.local;

import app.db.impl.DatabaseDaos;

import t2.d0_2;

public abstract class NewsDatabase extends d0_2 {
    /**
     * Subclasses must supply the news accessor.
     */
    public abstract DatabaseDaos newsDao();
}
