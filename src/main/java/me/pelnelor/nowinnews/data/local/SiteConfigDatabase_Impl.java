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

import p4.a_2;

import t2.g0_2;
import t2.i_2;
import t2.s_2;

import x2.c_2;
import x2.e_2;

public final class SiteConfigDatabase_Impl extends SiteConfigDatabase {
    public volatile SiteConfigDaoImpl siteConfigDao;

    @Override
    public final s_2 d() {
        // Names the single table "SiteConfig" and passes two empty maps.
        return new s_2(this, new HashMap(0), new HashMap(0), "SiteConfig");
    }

    @Override
    public final e_2 e(i_2 configuration) {
        g0_2 helper =
                new g0_2(configuration, new SchemaOpenHelper(this, 1, 2),
                        "76a93536e4c04e4be13bdaea30c54115", "1b77b18b5ec0f608fd98e749cce49ad3");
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
        // Unlike the other databases, SiteConfigDao is registered with Converters.
        hashMap.put(SiteConfigDao.class, Arrays.asList(Converters.class));
        return hashMap;
    }

    @Override
    public final SiteConfigDao siteConfigDao() {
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
