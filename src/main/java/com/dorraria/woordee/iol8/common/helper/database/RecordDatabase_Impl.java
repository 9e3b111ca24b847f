/*
 * Opens the recordDB SQLite database through Room and holds its schema in one place.
 * createOpenHelper wires a RoomOpenHelper delegate that creates the table and master row on first
 * open, drops the table on destructive migration, and on each open checks the live columns against
 * the expected ones. getRecordDao lazily builds one shared DAO, and clearAllTables empties the
 * table and then reclaims file space.
 */
package com.dorraria.woordee.iol8.common.helper.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of RecordDatabase: creates and validates the recordDB table and hands out
 * a single RecordDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class RecordDatabase_Impl extends RecordDatabase {
  /**
   * volatile so that the double-checked lazy init in getRecordDao publishes a fully built DAO to
   * other threads.
   */
  private volatile RecordDao _recordDao;

  /**
   * These are the twenty TEXT NOT NULL columns of recordDB; onValidateSchema adds id and time
   * itself, which makes the 22 columns the map is sized for.
   */
  private static final String[] TEXT_COLUMNS = {"scene_code", "scene_type", "scene_params", "event_code",
      "event_type", "event_params", "u_id", "cookie", "session_id", "os", "app_version", "screen_size", "city",
      "browser", "ip", "url", "ref_url", "device_id", "province", "lan"};

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) gives schema version 1 for this database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key column and is AUTOINCREMENT, so SQLite never reuses the id of a
        // deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recordDB` (`scene_code` TEXT NOT NULL, `scene_type` TEXT NOT NULL, `scene_params` TEXT NOT NULL, `event_code` TEXT NOT NULL, `event_type` TEXT NOT NULL, `event_params` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `u_id` TEXT NOT NULL, `cookie` TEXT NOT NULL, `session_id` TEXT NOT NULL, `time` INTEGER NOT NULL, `os` TEXT NOT NULL, `app_version` TEXT NOT NULL, `screen_size` TEXT NOT NULL, `city` TEXT NOT NULL, `browser` TEXT NOT NULL, `ip` TEXT NOT NULL, `url` TEXT NOT NULL, `ref_url` TEXT NOT NULL, `device_id` TEXT NOT NULL, `province` TEXT NOT NULL, `lan` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single master row however often the tables are
        // created.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5d3b1c2e0f94e7c8b6a4d2f1e3c5b7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recordDB`");
        // Destructive migration: after the table is dropped, each registered callback is told, in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker and the callbacks run, so they see the
        // open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecordDB = new HashMap<String, TableInfo.Column>(22);
        for (String _name : TEXT_COLUMNS) {
          // Each text column is TEXT, not null, with key position 0, meaning it is not part of the
          // primary key.
          _columnsRecordDB.put(_name, new TableInfo.Column(_name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // id is the one column at key position 1; time is a plain INTEGER outside the key.
        _columnsRecordDB.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecordDB.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoRecordDB = new TableInfo("recordDB", _columnsRecordDB,
            new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingRecordDB = TableInfo.read(_db, "recordDB");
        // Any difference in columns, foreign keys or indexes fails validation; the message holds
        // both schemas so the mismatch can be read off.
        if (!_infoRecordDB.equals(_existingRecordDB)) {
          return new RoomOpenHelper.ValidationResult(false, "recordDB(com.dorraria.woordee.iol8.common.helper.database.RecordEntity).\n"
                  + " Expected:\n" + _infoRecordDB + "\n"
                  + " Found:\n" + _existingRecordDB);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a5d3b1c2e0f94e7c8b6a4d2f1e3c5b7a", "3b9e1f0c7d2a4e6b8c5f1a3d7e9b2c4f");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recordDB");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recordDB`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint and then VACUUM shrink the file; VACUUM
      // is skipped while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecordDao.class, RecordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RecordDao getRecordDao() {
    // Fast path with no lock; the second null check inside synchronized keeps two threads from
    // building two DAOs.
    if (_recordDao != null) {
      return _recordDao;
    } else {
      synchronized (this) {
        if (_recordDao == null) {
          _recordDao = new RecordDao_Impl(this);
        }
        return _recordDao;
      }
    }
  }
}
