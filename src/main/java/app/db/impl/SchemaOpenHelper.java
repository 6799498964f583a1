package app.db.impl;

import java.util.HashMap;
import java.util.HashSet;

import t2.d0_2;
import t2.e0_2;
import t2.f0_2;
import v2.a_2;
import v2.e_2;
import y2.b_2;

/**
 * 按 version 创建并校验表结构：0 为 Bookmark，1 为 Article，其余为 SiteConfig
 */
public final class SchemaOpenHelper extends e0_2 {
  public final int version;
  public final d0_2 database;
  
  /**
   * versionForSuperClass goes only to the superclass; version alone picks the single table this
   * helper creates and checks.
   */
  public SchemaOpenHelper(d0_2 database, int versionForSuperClass, int version) {
    super(versionForSuperClass);
    this.version = version;
    this.database = database;
  }
  
  /**
   * Checks the one table chosen by version by comparing the expected description with the one
   * e_2.a gives for that table. A match gives true with no text. Any difference gives false and a
   * text holding both descriptions.
   */
  @Override
  public f0_2 h(final b_2 db) {
    switch (version) {
      default: {
        HashMap<String, a_2> _columnsSiteConfig = new HashMap<>(9);
        // Each entry must agree with the CREATE TABLE text in a() on name, type, NOT NULL and key
        // place, or a freshly created table fails this check.
        _columnsSiteConfig.put("id", new a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSiteConfig.put("sort", new a_2("sort", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("name", new a_2("name", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("host", new a_2("host", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("isSubscribed", new a_2("isSubscribed", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("delay", new a_2("delay", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("siteUrl", new a_2("siteUrl", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("siteIconUrl", new a_2("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("articleXpath", new a_2("articleXpath", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSiteConfig = new HashSet<>(0);
        final HashSet _indicesSiteConfig = new HashSet<>(0);
        final e_2 _infoSiteConfig = new e_2("SiteConfig", _columnsSiteConfig, _foreignKeysSiteConfig, _indicesSiteConfig);
        final e_2 _existingSiteConfig = e_2.a(db, "SiteConfig");
        if (!_infoSiteConfig.equals(_existingSiteConfig)) {
          return new f0_2(false, "SiteConfig(me.pelnelor.nowinnews.domain.model.SiteConfig).\n"
              + " Expected:\n" + _infoSiteConfig + "\n"
              + " Found:\n" + _existingSiteConfig);
        }
        return new f0_2(true, null);
      }
      case 1: {
        final HashMap<String, a_2> _columnsArticle = new HashMap<String, a_2>(9);
        _columnsArticle.put("siteId", new a_2("siteId", "INTEGER", true, 0, null, 1));
        // The fourth argument follows the column's place in the primary key: position is 1,
        // siteName 2 and the rest 0. This matches PRIMARY KEY(`position`, `siteName`) in a().
        _columnsArticle.put("siteName", new a_2("siteName", "TEXT", true, 2, null, 1));
        _columnsArticle.put("siteIconUrl", new a_2("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsArticle.put("position", new a_2("position", "INTEGER", true, 1, null, 1));
        _columnsArticle.put("title", new a_2("title", "TEXT", true, 0, null, 1));
        _columnsArticle.put("url", new a_2("url", "TEXT", true, 0, null, 1));
        _columnsArticle.put("imageUrl", new a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsArticle.put("popularity", new a_2("popularity", "TEXT", true, 0, null, 1));
        _columnsArticle.put("updateTime", new a_2("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysArticle = new HashSet(0);
        final HashSet _indicesArticle = new HashSet(0);
        final e_2 _infoArticle = new e_2("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        final e_2 _existingArticle = e_2.a(db, "Article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new f0_2(false, "Article(me.pelnelor.nowinnews.domain.model.Article).\n"
              + " Expected:\n" + _infoArticle + "\n"
              + " Found:\n" + _existingArticle);
        }
        return new f0_2(true, null);
      }
      case 0: {
        final HashMap<String, a_2> _columnsBookmark = new HashMap<String, a_2>(8);
        _columnsBookmark.put("siteId", new a_2("siteId", "INTEGER", true, 0, null, 1));
        _columnsBookmark.put("siteName", new a_2("siteName", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("siteIconUrl", new a_2("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("title", new a_2("title", "TEXT", true, 0, null, 1));
        // url is the only key column of Bookmark, so it alone gets 1.
        _columnsBookmark.put("url", new a_2("url", "TEXT", true, 1, null, 1));
        _columnsBookmark.put("imageUrl", new a_2("imageUrl", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("popularity", new a_2("popularity", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("collectionTime", new a_2("collectionTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBookmark = new HashSet(0);
        final HashSet _indicesBookmark = new HashSet(0);
        final e_2 _infoBookmark = new e_2("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final e_2 _existingBookmark = e_2.a(db, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new f0_2(false, "Bookmark(me.pelnelor.nowinnews.domain.model.Bookmark).\n"
              + " Expected:\n" + _infoBookmark + "\n"
              + " Found:\n" + _existingBookmark);
        }
        return new f0_2(true, null);
      }
    }
  }
  
  /**
   * Creates the table chosen by version and records a hash string in room_master_table. CREATE
   * TABLE IF NOT EXISTS leaves an existing table as it is, so editing the column list here does
   * not change a table that already exists.
   */
  @Override
  public void a(final b_2 db) {
    switch (version) {
      default: {
        db.i("CREATE TABLE IF NOT EXISTS `SiteConfig` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `name` TEXT NOT NULL, `host` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `siteUrl` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `articleXpath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps one row, and every run overwrites it.
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76a93536e4c04e4be13bdaea30c54115')");
        return;
      }
      case 1: {
        db.i("CREATE TABLE IF NOT EXISTS `Article` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `popularity` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`position`, `siteName`))");
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '792d3ae909d6e072fc9e4e56b0d4d893')");
        return;
      }
      case 0: {
        db.i("CREATE TABLE IF NOT EXISTS `Bookmark` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `popularity` TEXT NOT NULL, `collectionTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.i("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.i("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9268b68503cb35f0469ec0c12aadadfe')");
        return;
      }
    }
  }
}
