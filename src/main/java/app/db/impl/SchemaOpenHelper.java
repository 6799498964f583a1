/*
 * Describes one Room table and carries out the creation, dropping and validation steps that Room's
 * open helper calls for. Every override switches on the same version field, so a single instance
 * works on one table throughout. createAllTables writes the table plus a room_master_table row
 * holding that table's identity hash, and onValidateSchema compares the live table with an
 * expected TableInfo. onOpen then attaches the opened connection to the owning RoomDatabase. The
 * value handed to the superclass is the schema version Room uses for migrations, separate from the
 * field that picks the table.
 */
package app.db.impl;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 按 version 创建并校验表结构：0 为 Bookmark，1 为 Article，其余为 SiteConfig
 */
public final class SchemaOpenHelper extends RoomOpenHelper.Delegate {
  /**
   * Selects a table, not a schema version; because it is final, creation, validation and dropping
   * always agree on the table for the life of the object.
   */
  public final int version;
  public final RoomDatabase database;
  
  public SchemaOpenHelper(RoomDatabase database, int versionForSuperClass, int version) {
    super(versionForSuperClass);
    this.version = version;
    this.database = database;
  }
  
  @Override
  public ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
    // default is written first, but Java matches case labels by value, so 0 and 1 still reach
    // their own branches and only other values fall to SiteConfig.
    switch (version) {
      default: {
        HashMap<String, TableInfo.Column> _columnsSiteConfig = new HashMap<>(9);
        // Column arguments are name, declared type, not-null flag, primary-key position and
        // default value; position 0 means outside the key, so id with position 1 is the sole key
        // column, matching PRIMARY KEY(`id`) in createAllTables.
        _columnsSiteConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSiteConfig.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("host", new TableInfo.Column("host", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("delay", new TableInfo.Column("delay", "INTEGER", true, 0, null, 1));
        _columnsSiteConfig.put("siteUrl", new TableInfo.Column("siteUrl", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("siteIconUrl", new TableInfo.Column("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsSiteConfig.put("articleXpath", new TableInfo.Column("articleXpath", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysSiteConfig = new HashSet<>(0);
        final HashSet _indicesSiteConfig = new HashSet<>(0);
        final TableInfo _infoSiteConfig = new TableInfo("SiteConfig", _columnsSiteConfig, _foreignKeysSiteConfig, _indicesSiteConfig);
        // Reads the live table's columns, foreign keys and indices from the open database; if
        // TableInfo.equals finds any difference, the failed result's message shows both
        // descriptions.
        final TableInfo _existingSiteConfig = TableInfo.read(db, "SiteConfig");
        if (!_infoSiteConfig.equals(_existingSiteConfig)) {
          return new ValidationResult(false, "SiteConfig(me.pelnelor.nowinnews.domain.model.SiteConfig).\n"
              + " Expected:\n" + _infoSiteConfig + "\n"
              + " Found:\n" + _existingSiteConfig);
        }
        return new ValidationResult(true, null);
      }
      case 1: {
        final HashMap<String, TableInfo.Column> _columnsArticle = new HashMap<String, TableInfo.Column>(9);
        _columnsArticle.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        // siteName holds key position 2 and position holds 1, matching PRIMARY KEY(`position`,
        // `siteName`): a given position value can occur once per site name.
        _columnsArticle.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 2, null, 1));
        _columnsArticle.put("siteIconUrl", new TableInfo.Column("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsArticle.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, 1));
        _columnsArticle.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsArticle.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsArticle.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsArticle.put("popularity", new TableInfo.Column("popularity", "TEXT", true, 0, null, 1));
        _columnsArticle.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysArticle = new HashSet(0);
        final HashSet _indicesArticle = new HashSet(0);
        final TableInfo _infoArticle = new TableInfo("Article", _columnsArticle, _foreignKeysArticle, _indicesArticle);
        // A table that does not exist reads back without columns, so it fails the comparison
        // instead of passing.
        final TableInfo _existingArticle = TableInfo.read(db, "Article");
        if (!_infoArticle.equals(_existingArticle)) {
          return new ValidationResult(false, "Article(me.pelnelor.nowinnews.domain.model.Article).\n"
              + " Expected:\n" + _infoArticle + "\n"
              + " Found:\n" + _existingArticle);
        }
        return new ValidationResult(true, null);
      }
      case 0: {
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(8);
        _columnsBookmark.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, 1));
        _columnsBookmark.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("siteIconUrl", new TableInfo.Column("siteIconUrl", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        // url is the only key column, so the Bookmark table holds at most one row per url.
        _columnsBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
        _columnsBookmark.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("popularity", new TableInfo.Column("popularity", "TEXT", true, 0, null, 1));
        _columnsBookmark.put("collectionTime", new TableInfo.Column("collectionTime", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysBookmark = new HashSet(0);
        final HashSet _indicesBookmark = new HashSet(0);
        final TableInfo _infoBookmark = new TableInfo("Bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(db, "Bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new ValidationResult(false, "Bookmark(me.pelnelor.nowinnews.domain.model.Bookmark).\n"
              + " Expected:\n" + _infoBookmark + "\n"
              + " Found:\n" + _existingBookmark);
        }
        return new ValidationResult(true, null);
      }
    }
  }
  
  @Override
  public void createAllTables(final SupportSQLiteDatabase db) {
    switch (version) {
      default: {
        // IF NOT EXISTS makes this do nothing when the table is already there, so the rows of an
        // existing table are kept.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SiteConfig` (`id` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `name` TEXT NOT NULL, `host` TEXT NOT NULL, `isSubscribed` INTEGER NOT NULL, `delay` INTEGER NOT NULL, `siteUrl` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `articleXpath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE at the fixed id 42 keeps one row, overwritten with the hash for the
        // table this instance creates; Room reads the stored hash on later opens to tell whether
        // the schema still matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76a93536e4c04e4be13bdaea30c54115')");
        return;
      }
      case 1: {
        // The composite key written here must stay in step with the key positions listed for
        // Article in onValidateSchema, or validation fails after creation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `popularity` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, PRIMARY KEY(`position`, `siteName`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '792d3ae909d6e072fc9e4e56b0d4d893')");
        return;
      }
      case 0: {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Bookmark` (`siteId` INTEGER NOT NULL, `siteName` TEXT NOT NULL, `siteIconUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `popularity` TEXT NOT NULL, `collectionTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9268b68503cb35f0469ec0c12aadadfe')");
        return;
      }
    }
  }

  /** Drops the table chosen by version, for a destructive migration. */
  @Override
  public void dropAllTables(final SupportSQLiteDatabase db) {
    // Uses the same version rule as createAllTables, so a destructive migration drops and
    // recreates the same table; IF EXISTS keeps a missing table from being an error.
    switch (version) {
      case 0:
        db.execSQL("DROP TABLE IF EXISTS `Bookmark`");
        return;
      case 1:
        db.execSQL("DROP TABLE IF EXISTS `Article`");
        return;
      default:
        db.execSQL("DROP TABLE IF EXISTS `SiteConfig`");
    }
  }

  /** No database callbacks are registered, so creation needs nothing more than the tables. */
  @Override
  public void onCreate(final SupportSQLiteDatabase db) {
  }

  /**
   * Hands the opened database to its RoomDatabase and starts its invalidation tracker, which Room
   * flows need to see table changes. Both members are protected in RoomDatabase and are reached by
   * reflection, since this helper is not nested in the database class.
   */
  @Override
  public void onOpen(final SupportSQLiteDatabase db) {
    try {
      // The lookup uses the library's member names exactly; if they differ, it throws and the open
      // fails through the catch below.
      Field field = RoomDatabase.class.getDeclaredField("mDatabase");
      field.setAccessible(true);
      field.set(database, db);
      Method init = RoomDatabase.class.getDeclaredMethod("internalInitInvalidationTracker", SupportSQLiteDatabase.class);
      init.setAccessible(true);
      // Starts invalidation tracking on the same connection that was just stored in the field.
      init.invoke(database, db);
    } catch (ReflectiveOperationException e) {
      // Wrapped in an unchecked exception because the override declares no checked ones; the open
      // stops instead of going on with the database unattached.
      throw new IllegalStateException(e);
    }
  }

  @Override
  public void onPreMigrate(final SupportSQLiteDatabase db) {
    // Drops only the triggers Room keeps for FTS content tables before any migration runs;
    // createAllTables makes no FTS tables, so for these tables there is nothing of that kind to
    // remove.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public void onPostMigrate(final SupportSQLiteDatabase db) {
  }
}
