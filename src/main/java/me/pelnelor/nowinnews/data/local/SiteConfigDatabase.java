package me.pelnelor.nowinnews.data.local;

import app.db.impl.SiteConfigDao;

import t2.d0_2;

public abstract class SiteConfigDatabase extends d0_2 {
    /**
     * Subclasses must supply the site config accessor.
     */
    public abstract SiteConfigDao siteConfigDao();
}
