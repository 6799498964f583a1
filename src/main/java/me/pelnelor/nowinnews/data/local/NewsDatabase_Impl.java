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

import p4.a_2;

import t2.g0_2;
import t2.i_2;
import t2.s_2;

import x2.c_2;
import x2.e_2;

public final class NewsDatabase_Impl extends NewsDatabase {
    public volatile DatabaseDaos newsDao;

    @Override
    public final s_2 d() {
        // Names the single table "Article" and passes two empty maps.
        return new s_2(this, new HashMap(0), new HashMap(0), "Article");
    }

    @Override
    public final e_2 e(i_2 configuration) {
        g0_2 helper =
                new g0_2(configuration, new SchemaOpenHelper(this, 2, 1), "792d3ae909d6e072fc9e4e56b0d4d893", "77953ca2aa4d2c28efeee2a2a3b07535");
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
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // DatabaseDaos is registered with no extra classes.
        hashMap.put(DatabaseDaos.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final DatabaseDaos newsDao() {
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
