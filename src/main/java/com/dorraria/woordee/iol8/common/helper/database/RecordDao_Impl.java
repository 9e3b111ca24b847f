/*
 * Stores, reads and clears rows of the recordDB table through a Room database, with each operation
 * taking a Kotlin Continuation and running through CoroutinesRoom.execute. The constructor builds
 * one insertion adapter and one shared delete statement bound to the given database, and every
 * later call reuses them. Insert and delete each open an explicit transaction that commits only
 * after their statement succeeds. The read runs outside a transaction and maps every cursor row,
 * column by column, into a RecordEntity. The 22 insert parameters and the 22 read columns cover
 * the same column names, so a schema change has to be made in both places.
 */
package com.dorraria.woordee.iol8.common.helper.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class RecordDao_Impl implements RecordDao {
  /**
   * Database handle used by every query, statement and transaction in this class; it is passed in
   * once and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the INSERT text is compiled
   * against __db rather than per call.
   */
  private final EntityInsertionAdapter<RecordEntity> __insertionAdapterOfRecordEntity;

  /**
   * A SharedSQLiteStatement hands out one reusable compiled statement through acquire and release;
   * deleteAllRecord must always release what it acquires.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecord;

  /**
   * The adapter and the delete statement only capture __db here; their SQL is supplied by
   * createQuery.
   */
  public RecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordEntity = new EntityInsertionAdapter<RecordEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate id, fail the statement and
        // throw instead of replacing the row. nullif(?, 0) sends NULL when the bound id is 0 and
        // the id itself otherwise: id 0 becomes NULL, id 5 stays 5.
        return "INSERT OR ABORT INTO `recordDB` (`scene_code`,`scene_type`,`scene_params`,`event_code`,`event_type`,`event_params`,`id`,`u_id`,`cookie`,`session_id`,`time`,`os`,`app_version`,`screen_size`,`city`,`browser`,`ip`,`url`,`ref_url`,`device_id`,`province`,`lan`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Parameter indexes 1 to 22 follow the column order in createQuery exactly. Reordering a
      // column there without changing the index here would write values into the wrong columns.
      // Each nullable string is checked first so that a null value is bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecordEntity value) {
        if (value.getScene_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScene_code());
        }
        if (value.getScene_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getScene_type());
        }
        if (value.getScene_params() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getScene_params());
        }
        if (value.getEvent_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEvent_code());
        }
        if (value.getEvent_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEvent_type());
        }
        if (value.getEvent_params() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEvent_params());
        }
        // The id is bound with no null check; the nullif in the query decides whether 0 is stored
        // as NULL.
        stmt.bindLong(7, value.getId());
        if (value.getU_id() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getU_id());
        }
        if (value.getCookie() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCookie());
        }
        if (value.getSession_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSession_id());
        }
        // Time is bound as a long with no null check, so a row always gets a numeric time.
        stmt.bindLong(11, value.getTime());
        if (value.getOs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOs());
        }
        if (value.getApp_version() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getApp_version());
        }
        if (value.getScreen_size() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getScreen_size());
        }
        if (value.getCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCity());
        }
        if (value.getBrowser() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBrowser());
        }
        if (value.getIp() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIp());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUrl());
        }
        if (value.getRef_url() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getRef_url());
        }
        if (value.getDevice_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDevice_id());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getProvince());
        }
        if (value.getLan() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getLan());
        }
      }
    };
    // The delete has no WHERE clause and takes no parameters, so each run empties the whole
    // recordDB table.
    this.__preparedStmtOfDeleteAllRecord = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recordDB";
        return _query;
      }
    };
  }

  /**
   * The true argument marks the work as transactional for CoroutinesRoom. The Callable returns
   * Unit.INSTANCE only after the commit is marked, and any exception from the insert propagates to
   * the caller through the continuation.
   */
  @Override
  public Object insert(final RecordEntity recordEntity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally. If insert throws,
        // endTransaction in the finally block runs without it and the insert is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordEntity.insert(recordEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears the table inside a transaction. Cleanup runs in the finally block, so the shared
   * statement is returned even when the delete fails.
   */
  @Override
  public Object deleteAllRecord(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens, and it is released only after
        // endTransaction. Skipping the release would leave the shared statement held, so later
        // calls could not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecord.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, but the count is discarded; an
          // empty table deletes 0 rows and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllRecord.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The query has no ORDER BY, so rows come back in whatever order SQLite returns them.
   */
  @Override
  public Object getAllRecord(final Continuation<? super List<RecordEntity>> continuation) {
    final String _sql = "SELECT * FROM recordDB";
    // The second argument is 0 because the query has no ? placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute with the read. The query call below receives
    // null for its own signal parameter.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False means the read is not wrapped in a transaction, unlike insert and deleteAllRecord.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordEntity>>() {
      @Override
      public List<RecordEntity> call() throws Exception {
        // The false argument asks DBUtil.query not to copy the cursor, so rows are read straight
        // from the live cursor, which is closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Every column index is looked up once, before the loop. getColumnIndexOrThrow throws if
          // a column is absent, so a table missing any of the 22 columns fails before a single row
          // is mapped.
          final int _cursorIndexOfSceneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_code");
          final int _cursorIndexOfSceneType = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_type");
          final int _cursorIndexOfSceneParams = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_params");
          final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "event_code");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_type");
          final int _cursorIndexOfEventParams = CursorUtil.getColumnIndexOrThrow(_cursor, "event_params");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUId = CursorUtil.getColumnIndexOrThrow(_cursor, "u_id");
          final int _cursorIndexOfCookie = CursorUtil.getColumnIndexOrThrow(_cursor, "cookie");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfScreenSize = CursorUtil.getColumnIndexOrThrow(_cursor, "screen_size");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfBrowser = CursorUtil.getColumnIndexOrThrow(_cursor, "browser");
          final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfRefUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ref_url");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfLan = CursorUtil.getColumnIndexOrThrow(_cursor, "lan");
          // The list is sized to the cursor's row count up front. An empty table gives an empty
          // list, never null.
          final List<RecordEntity> _result = new ArrayList<RecordEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordEntity _item;
            final String _tmpScene_code;
            // For every string column, isNull is checked before getString so that SQL NULL becomes
            // a Java null rather than going through getString.
            if (_cursor.isNull(_cursorIndexOfSceneCode)) {
              _tmpScene_code = null;
            } else {
              _tmpScene_code = _cursor.getString(_cursorIndexOfSceneCode);
            }
            final String _tmpScene_type;
            if (_cursor.isNull(_cursorIndexOfSceneType)) {
              _tmpScene_type = null;
            } else {
              _tmpScene_type = _cursor.getString(_cursorIndexOfSceneType);
            }
            final String _tmpScene_params;
            if (_cursor.isNull(_cursorIndexOfSceneParams)) {
              _tmpScene_params = null;
            } else {
              _tmpScene_params = _cursor.getString(_cursorIndexOfSceneParams);
            }
            final String _tmpEvent_code;
            if (_cursor.isNull(_cursorIndexOfEventCode)) {
              _tmpEvent_code = null;
            } else {
              _tmpEvent_code = _cursor.getString(_cursorIndexOfEventCode);
            }
            final String _tmpEvent_type;
            if (_cursor.isNull(_cursorIndexOfEventType)) {
              _tmpEvent_type = null;
            } else {
              _tmpEvent_type = _cursor.getString(_cursorIndexOfEventType);
            }
            final String _tmpEvent_params;
            if (_cursor.isNull(_cursorIndexOfEventParams)) {
              _tmpEvent_params = null;
            } else {
              _tmpEvent_params = _cursor.getString(_cursorIndexOfEventParams);
            }
            // Only the six scene and event values go through the constructor. Id and the other 15
            // columns are applied afterwards through setters, so each field has to be set on _item
            // before it is added to _result.
            _item = new RecordEntity(_tmpScene_code,_tmpScene_type,_tmpScene_params,_tmpEvent_code,_tmpEvent_type,_tmpEvent_params);
            final int _tmpId;
            // Id is read with getInt and no isNull check, whereas the string columns are guarded.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpU_id;
            if (_cursor.isNull(_cursorIndexOfUId)) {
              _tmpU_id = null;
            } else {
              _tmpU_id = _cursor.getString(_cursorIndexOfUId);
            }
            _item.setU_id(_tmpU_id);
            final String _tmpCookie;
            if (_cursor.isNull(_cursorIndexOfCookie)) {
              _tmpCookie = null;
            } else {
              _tmpCookie = _cursor.getString(_cursorIndexOfCookie);
            }
            _item.setCookie(_tmpCookie);
            final String _tmpSession_id;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSession_id = null;
            } else {
              _tmpSession_id = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSession_id(_tmpSession_id);
            final long _tmpTime;
            // Time is read with getLong and no isNull check, mirroring how insert always binds it
            // as a long.
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final String _tmpOs;
            if (_cursor.isNull(_cursorIndexOfOs)) {
              _tmpOs = null;
            } else {
              _tmpOs = _cursor.getString(_cursorIndexOfOs);
            }
            _item.setOs(_tmpOs);
            final String _tmpApp_version;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpApp_version = null;
            } else {
              _tmpApp_version = _cursor.getString(_cursorIndexOfAppVersion);
            }
            _item.setApp_version(_tmpApp_version);
            final String _tmpScreen_size;
            if (_cursor.isNull(_cursorIndexOfScreenSize)) {
              _tmpScreen_size = null;
            } else {
              _tmpScreen_size = _cursor.getString(_cursorIndexOfScreenSize);
            }
            _item.setScreen_size(_tmpScreen_size);
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            _item.setCity(_tmpCity);
            final String _tmpBrowser;
            if (_cursor.isNull(_cursorIndexOfBrowser)) {
              _tmpBrowser = null;
            } else {
              _tmpBrowser = _cursor.getString(_cursorIndexOfBrowser);
            }
            _item.setBrowser(_tmpBrowser);
            final String _tmpIp;
            if (_cursor.isNull(_cursorIndexOfIp)) {
              _tmpIp = null;
            } else {
              _tmpIp = _cursor.getString(_cursorIndexOfIp);
            }
            _item.setIp(_tmpIp);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpRef_url;
            if (_cursor.isNull(_cursorIndexOfRefUrl)) {
              _tmpRef_url = null;
            } else {
              _tmpRef_url = _cursor.getString(_cursorIndexOfRefUrl);
            }
            _item.setRef_url(_tmpRef_url);
            final String _tmpDevice_id;
            if (_cursor.isNull(_cursorIndexOfDeviceId)) {
              _tmpDevice_id = null;
            } else {
              _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
            }
            _item.setDevice_id(_tmpDevice_id);
            final String _tmpProvince;
            if (_cursor.isNull(_cursorIndexOfProvince)) {
              _tmpProvince = null;
            } else {
              _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            }
            _item.setProvince(_tmpProvince);
            final String _tmpLan;
            if (_cursor.isNull(_cursorIndexOfLan)) {
              _tmpLan = null;
            } else {
              _tmpLan = _cursor.getString(_cursorIndexOfLan);
            }
            _item.setLan(_tmpLan);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released in finally, so both are freed even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column maps directly to a String, int or long, so no
   * custom type converter is required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
