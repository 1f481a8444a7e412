package com.zalrelix.smsads.db;

import android.content.Context;
import android.database.Cursor;

import e.v.f_2;
import e.v.h_2;
import e.v.i_2;
import e.x.a.g.d_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Room database with six tables. The DDL in createAllTables, the column maps in onValidateSchema,
 * the table list in createInvalidationTracker and the DELETE list in clearAllTables must name the
 * same tables and columns; changing one without the others makes schema validation fail when the
 * database is opened.
 */
@SuppressWarnings("unchecked")
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * The DAO fields are volatile so the unlocked first check in each accessor never sees a
   * half-built instance; each DAO is created at most once per database object.
   */
  private volatile CallMessageDao _callMessageDao;

  private volatile CounterDao _counterDao;

  private volatile CustPrefDao _custPrefDao;

  private volatile DaoAccess _daoAccess;

  private volatile MessageDao _messageDao;

  private volatile ServiceResponseDao _serviceResponseDao;

  @Override
  public e.x.a.c_2 createOpenHelper(e.v.a configuration) {
    // Schema version 9. The first hash string after the callback equals the identity_hash written
    // into room_master_table in createAllTables, so the two must be kept identical.
    final i_2 _openCallback = new i_2(configuration, new i_2.a(9) {
      // Every CREATE uses IF NOT EXISTS, so this also succeeds on a file that already holds some
      // of the tables. The closing INSERT OR REPLACE with a fixed id keeps exactly one row in
      // room_master_table.
      @Override
      public void createAllTables(e.x.a.b_2 _db) {
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `KContactTable` (`contactId` TEXT NOT NULL, `contactName` TEXT, `contactNumber` TEXT, `selected` INTEGER NOT NULL, `uniqueId` INTEGER NOT NULL, `AppId` TEXT, `message` TEXT, `resStatus` INTEGER NOT NULL, `exceptionMessage` TEXT, `stackTrace` TEXT, `responseType` TEXT, `errorCode` INTEGER NOT NULL, `insertedId` INTEGER NOT NULL, `otherData` TEXT, PRIMARY KEY(`contactId`))");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `KMessageTable` (`meessageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `isSelected` INTEGER NOT NULL)");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `KPrefTable` (`prefName` TEXT NOT NULL, `prefValue` TEXT, PRIMARY KEY(`prefName`))");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `CounterTable` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `count` INTEGER NOT NULL, `data` TEXT)");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `KMessageTableCall` (`meessageId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT, `contactId` INTEGER NOT NULL, `contactName` TEXT, `contactNumber` TEXT, `date` TEXT, `time` TEXT, `counter` INTEGER NOT NULL, `callType` INTEGER NOT NULL)");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `ServiceResponse` (`userMobile` TEXT NOT NULL, `status` INTEGER NOT NULL, `isFree` INTEGER NOT NULL, `referalCode` TEXT, `planMonths` TEXT, `planEndDate` TEXT, `paymentStatus` TEXT, `managerName` TEXT, `managerNumber` TEXT, `planPayment` TEXT, `userMessage` TEXT, `howAppWork` TEXT, `partnerManagerURL` TEXT, `isForceUpdate` INTEGER NOT NULL, `isUpdate` INTEGER NOT NULL, `isManager` INTEGER NOT NULL, `downloadUrl` TEXT, `appVersion` INTEGER NOT NULL, `referralBonus` INTEGER NOT NULL, `planType` TEXT, `managerRights` TEXT, `userRights` TEXT, `hidePlanReferral` INTEGER NOT NULL, `freeUsrMessage` TEXT, `uniqueId` INTEGER NOT NULL, `AppId` TEXT, `message` TEXT, `resStatus` INTEGER NOT NULL, `exceptionMessage` TEXT, `stackTrace` TEXT, `responseType` TEXT, `errorCode` INTEGER NOT NULL, `insertedId` INTEGER NOT NULL, `otherData` TEXT, PRIMARY KEY(`userMobile`))");
        ((e.x.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((e.x.a.g.a) _db).f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '34afbfb497d5ef35ac47a7a80fcd76ea')");
      }

      // Only the six app tables are dropped, not room_master_table. IF EXISTS lets this run when
      // some tables are already gone.
      @Override
      public void dropAllTables(e.x.a.b_2 _db) {
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `KContactTable`");
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `KMessageTable`");
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `KPrefTable`");
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `CounterTable`");
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `KMessageTableCall`");
        ((e.x.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `ServiceResponse`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(e.x.a.b_2 _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(e.x.a.b_2 _db) {
        // mDatabase is assigned before internalInitInvalidationTracker so both refer to the same
        // open handle.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull((h_2.b_2) mCallbacks.get(_i));
          }
        }
      }

      // Only triggers whose names start with room_fts_content_sync_ are dropped; all other
      // triggers survive the migration.
      @Override
      public void onPreMigrate(e.x.a.b_2 _db) {
        // Drop leftover FTS content sync triggers before migrating
        final ArrayList<String> _triggers = new ArrayList<String>();
        // All trigger names are read into a list and the cursor is closed before any DROP runs, so
        // sqlite_master is never changed while it is still being iterated.
        final Cursor _cursor = ((e.x.a.g.a) _db).d(new e.x.a.a("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          // Runs even if reading a row throws, so the cursor is never left open.
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          if (_trigger.startsWith("room_fts_content_sync_")) {
            ((e.x.a.g.a) _db).f.execSQL("DROP TRIGGER IF EXISTS " + _trigger);
          }
        }
      }

      // No work is done after migration.
      @Override
      public void onPostMigrate(e.x.a.b_2 _db) {
      }

      // Compares the expected shape of each table with what the file actually holds. It stops at
      // the first mismatch and returns false with a message naming the table, the model class, and
      // the expected and found shapes. It returns true with a null message only when all six
      // tables match.
      @Override
      public i_2.b_2 onValidateSchema(e.x.a.b_2 _db) {
        // The capacity equals the column count, 14. In each column entry the boolean is true
        // exactly for the NOT NULL columns in the CREATE statement, and the int is 1 only for the
        // primary key column and 0 elsewhere.
        final HashMap<String, e.v.o.c_2.a> _columnsKContactTable = new HashMap<String, e.v.o.c_2.a>(14);
        _columnsKContactTable.put("contactId", new e.v.o.c_2.a("contactId", "TEXT", true, 1, null, 1));
        _columnsKContactTable.put("contactName", new e.v.o.c_2.a("contactName", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("contactNumber", new e.v.o.c_2.a("contactNumber", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("selected", new e.v.o.c_2.a("selected", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("uniqueId", new e.v.o.c_2.a("uniqueId", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("AppId", new e.v.o.c_2.a("AppId", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("message", new e.v.o.c_2.a("message", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("resStatus", new e.v.o.c_2.a("resStatus", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("exceptionMessage", new e.v.o.c_2.a("exceptionMessage", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("stackTrace", new e.v.o.c_2.a("stackTrace", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("responseType", new e.v.o.c_2.a("responseType", "TEXT", false, 0, null, 1));
        _columnsKContactTable.put("errorCode", new e.v.o.c_2.a("errorCode", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("insertedId", new e.v.o.c_2.a("insertedId", "INTEGER", true, 0, null, 1));
        _columnsKContactTable.put("otherData", new e.v.o.c_2.a("otherData", "TEXT", false, 0, null, 1));
        // Both sets are empty because no foreign keys or indices are declared in the DDL. Adding
        // an index to a CREATE statement needs a matching entry here, or validation fails.
        final HashSet<e.v.o.c_2.b_2> _foreignKeysKContactTable = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesKContactTable = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoKContactTable = new e.v.o.c_2("KContactTable", _columnsKContactTable, _foreignKeysKContactTable, _indicesKContactTable);
        final e.v.o.c_2 _existingKContactTable = e.v.o.c_2.a(_db, "KContactTable");
        if (!_infoKContactTable.equals(_existingKContactTable)) {
          // The message names the model class KContactModel, not the table name, so a mismatch can
          // be traced to its entity.
          return new i_2.b_2(false, "KContactTable(com.zalrelix.smsads.network.pojos.KContactModel).\n"
                  + " Expected:\n" + _infoKContactTable + "\n"
                  + " Found:\n" + _existingKContactTable);
        }
        final HashMap<String, e.v.o.c_2.a> _columnsKMessageTable = new HashMap<String, e.v.o.c_2.a>(3);
        // Matches the AUTOINCREMENT primary key column spelled meessageId in the DDL; renaming it
        // in one place only breaks validation.
        _columnsKMessageTable.put("meessageId", new e.v.o.c_2.a("meessageId", "INTEGER", true, 1, null, 1));
        _columnsKMessageTable.put("message", new e.v.o.c_2.a("message", "TEXT", false, 0, null, 1));
        _columnsKMessageTable.put("isSelected", new e.v.o.c_2.a("isSelected", "INTEGER", true, 0, null, 1));
        final HashSet<e.v.o.c_2.b_2> _foreignKeysKMessageTable = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesKMessageTable = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoKMessageTable = new e.v.o.c_2("KMessageTable", _columnsKMessageTable, _foreignKeysKMessageTable, _indicesKMessageTable);
        final e.v.o.c_2 _existingKMessageTable = e.v.o.c_2.a(_db, "KMessageTable");
        if (!_infoKMessageTable.equals(_existingKMessageTable)) {
          return new i_2.b_2(false, "KMessageTable(com.zalrelix.smsads.network.pojos.KMessageTable).\n"
                  + " Expected:\n" + _infoKMessageTable + "\n"
                  + " Found:\n" + _existingKMessageTable);
        }
        final HashMap<String, e.v.o.c_2.a> _columnsKPrefTable = new HashMap<String, e.v.o.c_2.a>(2);
        _columnsKPrefTable.put("prefName", new e.v.o.c_2.a("prefName", "TEXT", true, 1, null, 1));
        _columnsKPrefTable.put("prefValue", new e.v.o.c_2.a("prefValue", "TEXT", false, 0, null, 1));
        final HashSet<e.v.o.c_2.b_2> _foreignKeysKPrefTable = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesKPrefTable = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoKPrefTable = new e.v.o.c_2("KPrefTable", _columnsKPrefTable, _foreignKeysKPrefTable, _indicesKPrefTable);
        final e.v.o.c_2 _existingKPrefTable = e.v.o.c_2.a(_db, "KPrefTable");
        if (!_infoKPrefTable.equals(_existingKPrefTable)) {
          return new i_2.b_2(false, "KPrefTable(com.zalrelix.smsads.network.pojos.CustomPref).\n"
                  + " Expected:\n" + _infoKPrefTable + "\n"
                  + " Found:\n" + _existingKPrefTable);
        }
        final HashMap<String, e.v.o.c_2.a> _columnsCounterTable = new HashMap<String, e.v.o.c_2.a>(4);
        _columnsCounterTable.put("id", new e.v.o.c_2.a("id", "INTEGER", true, 1, null, 1));
        _columnsCounterTable.put("number", new e.v.o.c_2.a("number", "TEXT", false, 0, null, 1));
        _columnsCounterTable.put("count", new e.v.o.c_2.a("count", "INTEGER", true, 0, null, 1));
        _columnsCounterTable.put("data", new e.v.o.c_2.a("data", "TEXT", false, 0, null, 1));
        final HashSet<e.v.o.c_2.b_2> _foreignKeysCounterTable = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesCounterTable = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoCounterTable = new e.v.o.c_2("CounterTable", _columnsCounterTable, _foreignKeysCounterTable, _indicesCounterTable);
        final e.v.o.c_2 _existingCounterTable = e.v.o.c_2.a(_db, "CounterTable");
        if (!_infoCounterTable.equals(_existingCounterTable)) {
          return new i_2.b_2(false, "CounterTable(com.zalrelix.smsads.network.pojos.CounterTable).\n"
                  + " Expected:\n" + _infoCounterTable + "\n"
                  + " Found:\n" + _existingCounterTable);
        }
        final HashMap<String, e.v.o.c_2.a> _columnsKMessageTableCall = new HashMap<String, e.v.o.c_2.a>(9);
        _columnsKMessageTableCall.put("meessageId", new e.v.o.c_2.a("meessageId", "INTEGER", true, 1, null, 1));
        _columnsKMessageTableCall.put("message", new e.v.o.c_2.a("message", "TEXT", false, 0, null, 1));
        // In this table contactId is INTEGER NOT NULL, unlike the TEXT primary key of the same
        // name in KContactTable.
        _columnsKMessageTableCall.put("contactId", new e.v.o.c_2.a("contactId", "INTEGER", true, 0, null, 1));
        _columnsKMessageTableCall.put("contactName", new e.v.o.c_2.a("contactName", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("contactNumber", new e.v.o.c_2.a("contactNumber", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("date", new e.v.o.c_2.a("date", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("time", new e.v.o.c_2.a("time", "TEXT", false, 0, null, 1));
        _columnsKMessageTableCall.put("counter", new e.v.o.c_2.a("counter", "INTEGER", true, 0, null, 1));
        _columnsKMessageTableCall.put("callType", new e.v.o.c_2.a("callType", "INTEGER", true, 0, null, 1));
        final HashSet<e.v.o.c_2.b_2> _foreignKeysKMessageTableCall = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesKMessageTableCall = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoKMessageTableCall = new e.v.o.c_2("KMessageTableCall", _columnsKMessageTableCall, _foreignKeysKMessageTableCall, _indicesKMessageTableCall);
        final e.v.o.c_2 _existingKMessageTableCall = e.v.o.c_2.a(_db, "KMessageTableCall");
        if (!_infoKMessageTableCall.equals(_existingKMessageTableCall)) {
          return new i_2.b_2(false, "KMessageTableCall(com.zalrelix.smsads.network.pojos.KCallMessageTable).\n"
                  + " Expected:\n" + _infoKMessageTableCall + "\n"
                  + " Found:\n" + _existingKMessageTableCall);
        }
        // 34 columns. The last ten, uniqueId through otherData, are the same names and types as
        // the trailing columns of KContactTable.
        final HashMap<String, e.v.o.c_2.a> _columnsServiceResponse = new HashMap<String, e.v.o.c_2.a>(34);
        _columnsServiceResponse.put("userMobile", new e.v.o.c_2.a("userMobile", "TEXT", true, 1, null, 1));
        _columnsServiceResponse.put("status", new e.v.o.c_2.a("status", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isFree", new e.v.o.c_2.a("isFree", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("referalCode", new e.v.o.c_2.a("referalCode", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planMonths", new e.v.o.c_2.a("planMonths", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planEndDate", new e.v.o.c_2.a("planEndDate", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("paymentStatus", new e.v.o.c_2.a("paymentStatus", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerName", new e.v.o.c_2.a("managerName", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerNumber", new e.v.o.c_2.a("managerNumber", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("planPayment", new e.v.o.c_2.a("planPayment", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("userMessage", new e.v.o.c_2.a("userMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("howAppWork", new e.v.o.c_2.a("howAppWork", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("partnerManagerURL", new e.v.o.c_2.a("partnerManagerURL", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("isForceUpdate", new e.v.o.c_2.a("isForceUpdate", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isUpdate", new e.v.o.c_2.a("isUpdate", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("isManager", new e.v.o.c_2.a("isManager", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("downloadUrl", new e.v.o.c_2.a("downloadUrl", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("appVersion", new e.v.o.c_2.a("appVersion", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("referralBonus", new e.v.o.c_2.a("referralBonus", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("planType", new e.v.o.c_2.a("planType", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("managerRights", new e.v.o.c_2.a("managerRights", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("userRights", new e.v.o.c_2.a("userRights", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("hidePlanReferral", new e.v.o.c_2.a("hidePlanReferral", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("freeUsrMessage", new e.v.o.c_2.a("freeUsrMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("uniqueId", new e.v.o.c_2.a("uniqueId", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("AppId", new e.v.o.c_2.a("AppId", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("message", new e.v.o.c_2.a("message", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("resStatus", new e.v.o.c_2.a("resStatus", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("exceptionMessage", new e.v.o.c_2.a("exceptionMessage", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("stackTrace", new e.v.o.c_2.a("stackTrace", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("responseType", new e.v.o.c_2.a("responseType", "TEXT", false, 0, null, 1));
        _columnsServiceResponse.put("errorCode", new e.v.o.c_2.a("errorCode", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("insertedId", new e.v.o.c_2.a("insertedId", "INTEGER", true, 0, null, 1));
        _columnsServiceResponse.put("otherData", new e.v.o.c_2.a("otherData", "TEXT", false, 0, null, 1));
        final HashSet<e.v.o.c_2.b_2> _foreignKeysServiceResponse = new HashSet<e.v.o.c_2.b_2>(0);
        final HashSet<e.v.o.c_2.d_2> _indicesServiceResponse = new HashSet<e.v.o.c_2.d_2>(0);
        final e.v.o.c_2 _infoServiceResponse = new e.v.o.c_2("ServiceResponse", _columnsServiceResponse, _foreignKeysServiceResponse, _indicesServiceResponse);
        final e.v.o.c_2 _existingServiceResponse = e.v.o.c_2.a(_db, "ServiceResponse");
        if (!_infoServiceResponse.equals(_existingServiceResponse)) {
          return new i_2.b_2(false, "ServiceResponse(com.zalrelix.smsads.network.models.pojo.ServiceResponse).\n"
                  + " Expected:\n" + _infoServiceResponse + "\n"
                  + " Found:\n" + _existingServiceResponse);
        }
        // Reached only when every table matched its expected shape.
        return new i_2.b_2(true, null);
      }
    }, "34afbfb497d5ef35ac47a7a80fcd76ea", "c71601591b8dfd9e21fc5caea2628ae5");
    final Context context = configuration.b;
    final String name = configuration.c;
    // A null context fails here with IllegalArgumentException, before any open helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    Objects.requireNonNull((d_2) configuration.a);
    return new e.x.a.g.c_2(context, name, _openCallback);
  }

  @Override
  public f_2 createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Exactly the six tables whose changes are observed. A new table left out here never triggers
    // invalidation.
    return new f_2(this, _shadowTablesMap, _viewTables, "KContactTable","KMessageTable","KPrefTable","CounterTable","KMessageTableCall","ServiceResponse");
  }

  /**
   * Empties every table without dropping it, so the schema and room_master_table are kept.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM block.
    super.assertNotMainThread();
    final e.x.a.b_2 _db = super.getOpenHelper().b();
    try {
      // All six DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `KContactTable`");
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `KMessageTable`");
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `KPrefTable`");
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `CounterTable`");
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `KMessageTableCall`");
      ((e.x.a.g.a) _db).f.execSQL("DELETE FROM `ServiceResponse`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction comes first because VACUUM cannot run inside a transaction. The
      // checkpoint and the conditional VACUUM run even when a DELETE threw.
      super.endTransaction();
      ((e.x.a.g.a) _db).d(new e.x.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      if (!((e.x.a.g.a) _db).c()) {
        ((e.x.a.g.a) _db).f.execSQL("VACUUM");
      }
    }
  }

  /**
   * The fast path returns without locking once the DAO exists. The locked re-check makes
   * concurrent first callers share one instance. The same pattern repeats in every accessor below.
   */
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
