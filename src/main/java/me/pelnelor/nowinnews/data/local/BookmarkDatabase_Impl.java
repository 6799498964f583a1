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

import p4.a_2;

import t2.g0_2;
import t2.i_2;
import t2.s_2;

import x2.c_2;
import x2.e_2;

public final class BookmarkDatabase_Impl extends BookmarkDatabase {
    public volatile BookmarkDao bookmarkDao;

    @Override
    public final s_2 d() {
        // Names the single table "Bookmark" and passes two empty maps.
        return new s_2(this, new HashMap(0), new HashMap(0), "Bookmark");
    }

    @Override
    public final e_2 e(i_2 configuration) {
        g0_2 helper =
                new g0_2(configuration, new SchemaOpenHelper(this, 1, 0),
                        "9268b68503cb35f0469ec0c12aadadfe", "04ec049c9748d249cbaab6dfccfb74f7");
        Context context = configuration.a;
        a_2.V(context, "context");
        return ((o3.e_2) configuration.c).c(new c_2(context, configuration.b, helper));
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        return Arrays.asList(new a_2[0]);
    }

    @Override
    public final Set h() {
        // Returns a new empty set on every call.
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // BookmarkDao is registered with no extra classes.
        hashMap.put(BookmarkDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final BookmarkDao bookmarkDao() {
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
