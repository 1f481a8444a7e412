/*
 * Builds, checks and opens the app's SQLite database through Room at schema version 9, with six
 * tables, and hands out six lazily built DAO implementations. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create the tables, drop them and tell callbacks about a
 * destructive migration, remove leftover triggers before migrating, and compare the on-disk tables
 * with the expected ones. The delegate's onOpen stores the open database and starts the
 * invalidation tracker that createInvalidationTracker set up for the same six tables.
 * clearAllTables empties every table in one transaction and then compacts the file. The DAO
 * getters use this instance as their shared lock, and each builds its implementation at most once.
 */
package com.zalrelix.smsads.db;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * Each DAO field is volatile so that a thread reading a non-null value on its getter's unlocked
   * fast path sees a fully built object. Each field stays null until its getter is first called.
   */
  private volatile CallMessageDao _callMessageDao;

  private volatile CounterDao _counterDao;

  private volatile CustPrefDao _custPrefDao;

  private volatile DaoAccess _daoAccess;

  private volatile MessageDao _messageDao;

  private volatile ServiceResponseDao _serviceResponseDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(9) sets the schema version. The two strings after the delegate are the identity
    // hash and legacy hash that RoomOpenHelper checks against room_master_table. Table definitions
    // here, the version number and those hashes therefore have to change together, or opening an
    // existing file fails the check.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This runs when the file is first created and again after the tables are dropped for a
        // destructive migration. IF NOT EXISTS makes each statement do nothing if its table is
        // already present. KContactTable and ServiceResponse are keyed by text columns, so a
        // second row with the same contactId or userMobile conflicts with the existing one. The
        // other four tables use AUTOINCREMENT integer ids.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KContactTable` (`contactId` TEXT NOT NULL, `contactName` TEXT, `contactNumber` TEXT, `selected` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `AppId` TEXT, `message` TEXT, `resStatus` INTEGER NOT NULL, `exceptionMessage` TEXT, `stackTrace` TEXT, `responseType` TEXT, `errorCode` INTEGER NOT NULL, `insertedId` INTEGER NOT NULL, `otherData` TEXT, PRIMARY KEY(`contactId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KMessageTable` (`meessageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSelected` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KPrefTable` (`prefName` TEXT NOT NULL, `prefValue` TEXT, PRIMARY KEY(`prefName`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CounterTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `count` INTEGER NOT NULL, `data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KMessageTableCall` (`meessageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `contactId` INTEGER NOT NULL, `contactName` TEXT, `contactNumber` TEXT, `date` TEXT, `time` TEXT, `counter` INTEGER NOT NULL, `callType` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceResponse` (`userMobile` TEXT NOT NULL, `status` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `referalCode` TEXT, `planMonths` TEXT, `planEndDate` TEXT, `paymentStatus` TEXT, `managerName` TEXT, `managerNumber` TEXT, `planPayment` TEXT, `userMessage` TEXT, `howAppWork` TEXT, `partnerManagerURL` TEXT, `isForceUpdate` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, `isManager` INTEGER NOT NULL, `downloadUrl` TEXT, `appVersion` INTEGER NOT NULL, `referralBonus` INTEGER NOT NULL, `planType` TEXT, `managerRights` TEXT, `userRights` TEXT, `hidePlanReferral` INTEGER NOT NULL, `freeUsrMessage` TEXT, `uniqueId` INTEGER NOT NULL, `AppId` TEXT, `message` TEXT, `resStatus` INTEGER NOT NULL, `exceptionMessage` TEXT, `stackTrace` TEXT, `responseType` TEXT, `errorCode` INTEGER NOT NULL, `insertedId` INTEGER NOT NULL, `otherData` TEXT, PRIMARY KEY(`userMobile`))");
        // room_master_table holds one row with id 42 that stores the identity hash. INSERT OR
        // REPLACE overwrites that row instead of adding a second, and the same string passed to
        // RoomOpenHelper lets the next open find a match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34afbfb497d5ef35ac47a7a80fcd76ea')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `KContactTable`");
        _db.execSQL("DROP TABLE IF EXISTS `KMessageTable`");
        _db.execSQL("DROP TABLE IF EXISTS `KPrefTable`");
        _db.execSQL("DROP TABLE IF EXISTS `CounterTable`");
        _db.execSQL("DROP TABLE IF EXISTS `KMessageTableCall`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceResponse`");
        // mCallbacks can be null, so each lifecycle hook checks before looping. Callbacks run in
        // list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the tracker is initialised and before callbacks run,
        // because both work through this instance. internalInitInvalidationTracker prepares change
        // tracking on this connection for the tables named in createInvalidationTracker.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drop leftover FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        // All trigger names are copied into a list and the cursor is closed before any DROP runs,
        // so no DDL executes while the query over sqlite_master is still open.
        final Cursor _cursor = _db.query(new SimpleSQLiteQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Triggers without this prefix are left in place.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            _db.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsKContactTable = new HashMap<String, TableInfo.Column>(14);
        _columnsKContactTable.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
        _columnsKContactTable.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("AppId", new TableInfo.Column("AppId", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("resStatus", new TableInfo.Column("resStatus", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("exceptionMessage", new TableInfo.Column("exceptionMessage", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("stackTrace", new TableInfo.Column("stackTrace", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("responseType", new TableInfo.Column("responseType", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("insertedId", new TableInfo.Column("insertedId", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("otherData", new TableInfo.Column("otherData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKContactTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKContactTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKContactTable = new TableInfo("KContactTable", _columnsKContactTable, _foreignKeysKContactTable, _indicesKContactTable);
        final TableInfo _existingKContactTable = TableInfo.read(_db, "KContactTable");
        // The comparison covers column names, types, nullability and key positions, plus foreign
        // keys and indices. For example, a file whose KContactTable lacks otherData reads back 13
        // columns instead of 14, so the method returns false here.
        if (!_infoKContactTable.equals(_existingKContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "KContactTable(com.zalrelix.smsads.network.pojos.KContactModel).\n"
                  + " Expected:\n" + _infoKContactTable + "\n"
                  + " Found:\n" + _existingKContactTable);
        }
        // Column names must match the CREATE statements exactly, because TableInfo compares by
        // name. meessageId is the key of both KMessageTable and KMessageTableCall.
        final HashMap<String, TableInfo.Column> _columnsKMessageTable = new HashMap<String, TableInfo.Column>(3);
        _columnsKMessageTable.put("meessageId", new TableInfo.Column("meessageId", "INTEGER", true, 1, null, 1));
        _columnsKMessageTable.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsKMessageTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKMessageTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKMessageTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKMessageTable = new TableInfo("KMessageTable", _columnsKMessageTable, _foreignKeysKMessageTable, _indicesKMessageTable);
        final TableInfo _existingKMessageTable = TableInfo.read(_db, "KMessageTable");
        if (!_infoKMessageTable.equals(_existingKMessageTable)) {
          return new RoomOpenHelper.ValidationResult(false, "KMessageTable(com.zalrelix.smsads.network.pojos.KMessageTable).\n"
                  + " Expected:\n" + _infoKMessageTable + "\n"
                  + " Found:\n" + _existingKMessageTable);
        }
        final HashMap<String, TableInfo.Column> _columnsKPrefTable = new HashMap<String, TableInfo.Column>(2);
        _columnsKPrefTable.put("prefName", new TableInfo.Column("prefName", "TEXT", true, 1, null, 1));
        _columnsKPrefTable.put("prefValue", new TableInfo.Column("prefValue", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKPrefTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKPrefTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKPrefTable = new TableInfo("KPrefTable", _columnsKPrefTable, _foreignKeysKPrefTable, _indicesKPrefTable);
        final TableInfo _existingKPrefTable = TableInfo.read(_db, "KPrefTable");
        if (!_infoKPrefTable.equals(_existingKPrefTable)) {
          return new RoomOpenHelper.ValidationResult(false, "KPrefTable(com.zalrelix.smsads.network.pojos.CustomPref).\n"
                  + " Expected:\n" + _infoKPrefTable + "\n"
                  + " Found:\n" + _existingKPrefTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCounterTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCounterTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCounterTable.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsCounterTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        _columnsCounterTable.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounterTable = new TableInfo("CounterTable", _columnsCounterTable, _foreignKeysCounterTable, _indicesCounterTable);
        final TableInfo _existingCounterTable = TableInfo.read(_db, "CounterTable");
        if (!_infoCounterTable.equals(_existingCounterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "CounterTable(com.zalrelix.smsads.network.pojos.CounterTable).\n"
                  + " Expected:\n" + _infoCounterTable + "\n"
                  + " Found:\n" + _existingCounterTable);
        }
        final HashMap<String, TableInfo.Column> _columnsKMessageTableCall = new HashMap<String, TableInfo.Column>(9);
        _columnsKMessageTableCall.put("meessageId", new TableInfo.Column("meessageId", "INTEGER", true, 1, null, 1));
        _columnsKMessageTableCall.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        // Here contactId is INTEGER NOT NULL, unlike the TEXT primary key with the same name in
        // KContactTable.
        _columnsKMessageTableCall.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, 1));
        _columnsKMessageTableCall.put("contactName", new TableInfo.Column("contactName", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("contactNumber", new TableInfo.Column("contactNumber", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("counter", new TableInfo.Column("counter", "INTEGER", true, 0, null, 1));
        _columnsKMessageTableCall.put("callType", new TableInfo.Column("callType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKMessageTableCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKMessageTableCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKMessageTableCall = new TableInfo("KMessageTableCall", _columnsKMessageTableCall, _foreignKeysKMessageTableCall, _indicesKMessageTableCall);
        final TableInfo _existingKMessageTableCall = TableInfo.read(_db, "KMessageTableCall");
        if (!_infoKMessageTableCall.equals(_existingKMessageTableCall)) {
          return new RoomOpenHelper.ValidationResult(false, "KMessageTableCall(com.zalrelix.smsads.network.pojos.KCallMessageTable).\n"
                  + " Expected:\n" + _infoKMessageTableCall + "\n"
                  + " Found:\n" + _existingKMessageTableCall);
        }
        // 24 columns specific to this table come first, followed by the same ten columns, uniqueId
        // through otherData, that close KContactTable: 34 in all, keyed by userMobile.
        final HashMap<String, TableInfo.Column> _columnsServiceResponse = new HashMap<String, TableInfo.Column>(34);
        _columnsServiceResponse.put("userMobile", new TableInfo.Column("userMobile", "TEXT", true, 1, null, 1));
        _columnsServiceResponse.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("referalCode", new TableInfo.Column("referalCode", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planMonths", new TableInfo.Column("planMonths", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planEndDate", new TableInfo.Column("planEndDate", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("paymentStatus", new TableInfo.Column("paymentStatus", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerName", new TableInfo.Column("managerName", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerNumber", new TableInfo.Column("managerNumber", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planPayment", new TableInfo.Column("planPayment", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("userMessage", new TableInfo.Column("userMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("howAppWork", new TableInfo.Column("howAppWork", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("partnerManagerURL", new TableInfo.Column("partnerManagerURL", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("isForceUpdate", new TableInfo.Column("isForceUpdate", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isUpdate", new TableInfo.Column("isUpdate", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isManager", new TableInfo.Column("isManager", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("appVersion", new TableInfo.Column("appVersion", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("referralBonus", new TableInfo.Column("referralBonus", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("planType", new TableInfo.Column("planType", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerRights", new TableInfo.Column("managerRights", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("userRights", new TableInfo.Column("userRights", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("hidePlanReferral", new TableInfo.Column("hidePlanReferral", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("freeUsrMessage", new TableInfo.Column("freeUsrMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("uniqueId", new TableInfo.Column("uniqueId", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("AppId", new TableInfo.Column("AppId", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("resStatus", new TableInfo.Column("resStatus", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("exceptionMessage", new TableInfo.Column("exceptionMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("stackTrace", new TableInfo.Column("stackTrace", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("responseType", new TableInfo.Column("responseType", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("insertedId", new TableInfo.Column("insertedId", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("otherData", new TableInfo.Column("otherData", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceResponse = new TableInfo("ServiceResponse", _columnsServiceResponse, _foreignKeysServiceResponse, _indicesServiceResponse);
        final TableInfo _existingServiceResponse = TableInfo.read(_db, "ServiceResponse");
        if (!_infoServiceResponse.equals(_existingServiceResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceResponse(com.zalrelix.smsads.network.models.pojo.ServiceResponse).\n"
                  + " Expected:\n" + _infoServiceResponse + "\n"
                  + " Found:\n" + _existingServiceResponse);
        }
        // Reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "34afbfb497d5ef35ac47a7a80fcd76ea", "c71601591b8dfd9e21fc5caea2628ae5");
    // These checks run after the delegate is built. A null context raises an explicit exception,
    // and a null factory fails requireNonNull. The helper is then created under
    // configuration.name, with the delegate as the callback that receives create, upgrade and open
    // events.
    final Context context = configuration.context;
    final String name = configuration.name;
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    Objects.requireNonNull(configuration.sqliteOpenHelperFactory);
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here has FTS shadow tables and there are no views. The
    // table names listed are the ones observers can watch, and writes to any table not named here
    // would not be reported.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KContactTable","KMessageTable","KPrefTable","CounterTable","KMessageTableCall","ServiceResponse");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, because the deletes, the
    // checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes commit together or not at all. If one throws, setTransactionSuccessful is
      // never reached, so endTransaction in the finally block rolls everything back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `KContactTable`");
      _db.execSQL("DELETE FROM `KMessageTable`");
      _db.execSQL("DELETE FROM `KPrefTable`");
      _db.execSQL("DELETE FROM `CounterTable`");
      _db.execSQL("DELETE FROM `KMessageTableCall`");
      _db.execSQL("DELETE FROM `ServiceResponse`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // These steps sit in the finally block, so they run even after a failed delete. A full WAL
      // checkpoint moves committed pages into the main file, and VACUUM then shrinks it. VACUUM is
      // skipped while an outer transaction is still open on this connection, since SQLite refuses
      // to vacuum inside a transaction.
      _db.query(new SimpleSQLiteQuery("PRAGMA wal_checkpoint(FULL)")).close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoAccess daoContacts() {
    if (_daoAccess != null) {
      return _daoAccess;
    } else {
      synchronized(this) {
        if(_daoAccess == null) {
          _daoAccess = new DaoAccess_Impl(this);
        }
        return _daoAccess;
      }
    }
  }

  @Override
  public MessageDao daoMessage() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public CustPrefDao daoPref() {
    if (_custPrefDao != null) {
      return _custPrefDao;
    } else {
      synchronized(this) {
        if(_custPrefDao == null) {
          _custPrefDao = new CustPrefDao_Impl(this);
        }
        return _custPrefDao;
      }
    }
  }

  @Override
  public CounterDao daoCounter() {
    if (_counterDao != null) {
      return _counterDao;
    } else {
      synchronized(this) {
        if(_counterDao == null) {
          _counterDao = new CounterDao_Impl(this);
        }
        return _counterDao;
      }
    }
  }

  @Override
  public CallMessageDao daoCallMessage() {
    if (_callMessageDao != null) {
      return _callMessageDao;
    } else {
      synchronized(this) {
        if(_callMessageDao == null) {
          _callMessageDao = new CallMessageDao_Impl(this);
        }
        return _callMessageDao;
      }
    }
  }

  @Override
  public ServiceResponseDao daoServiceResponse() {
    if (_serviceResponseDao != null) {
      return _serviceResponseDao;
    } else {
      synchronized(this) {
        if(_serviceResponseDao == null) {
          _serviceResponseDao = new ServiceResponseDao_Impl(this);
        }
        return _serviceResponseDao;
      }
    }
  }
}
