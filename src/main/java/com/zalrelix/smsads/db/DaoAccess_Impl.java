/*
 * Stores and reads ResponseData rows in KContactTable through the RoomDatabase passed to the
 * constructor. The constructor prepares two insert adapters, one that replaces conflicting rows
 * for single upserts and one that aborts on conflict for batches, plus a delete-by-contactId
 * adapter and two shared UPDATE statements that set or clear the selected flag on every row. Each
 * write method runs its adapter or statement inside its own transaction. Each read builds a query,
 * maps each cursor row back into a ResponseData column by column, and closes the cursor and
 * releases the query in finally. Booleans are stored as 1/0 integers and strings as nullable text.
 */
package com.zalrelix.smsads.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.ResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Every write method calls beginTransaction, marks the transaction successful only after the
 * statement returns, and calls endTransaction in finally, so an exception skips the success mark
 * and the change is rolled back.
 */
public final class DaoAccess_Impl implements DaoAccess {
  /**
   * Every adapter and shared statement below is built on this same instance, so they all share its
   * transactions.
   */
  private final RoomDatabase __db;

  /**
   * Single-row upsert used by insertUpdateContact: with INSERT OR REPLACE, any existing row that
   * conflicts on a unique key is deleted before the new row goes in.
   */
  private final EntityInsertionAdapter<ResponseData> __insertionAdapterOfKContactModel;

  /**
   * Batch insert used by insertContacts: with INSERT OR ABORT, any constraint conflict throws
   * instead of overwriting.
   */
  private final EntityInsertionAdapter<ResponseData> __insertionAdapterOfKContactModel_1;

  /**
   * Deletes by contactId, the column that receives ResponseData.token in both insert adapters.
   */
  private final EntityDeletionOrUpdateAdapter<ResponseData> __deletionAdapterOfKContactModel;

  /**
   * Shared statement that sets selected = 1 on every row; checkAll acquires it and releases it on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfCheckAll;

  /**
   * Shared statement that sets selected = 0 on every row, used the same way by unCheckAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfUnCheckAll;

  public DaoAccess_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKContactModel = new EntityInsertionAdapter<ResponseData>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are bound by position in bind below, so the column order here
        // and the bind indexes must change together.
        return "INSERT OR REPLACE INTO `KContactTable` (`contactId`,`contactName`,`contactNumber`,`selected`,`uniqueId`,`AppId`,`message`,`resStatus`,`exceptionMessage`,`stackTrace`,`responseType`,`errorCode`,`insertedId`,`otherData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseData value) {
        // Mapping by position: token goes to contactId, name to contactName, email to
        // contactNumber, and active to selected. Each nullable string binds NULL explicitly,
        // because passing null to bindString throws.
        if (value.token == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.token);
        }
        if (value.name== null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        final int _tmp;
        // Booleans are written as 1 or 0, so active true stores selected = 1, which is the value
        // that getContactIfExist and countSkipContact filter on.
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        // uniqueId, errorCode and insertedId come from primitive getters, so they are always bound
        // as numbers and never as NULL.
        stmt.bindLong(5, value.getUniqueId());
        if (value.getAppId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        final int _tmp_1;
        _tmp_1 = value.isResStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getExceptionMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExceptionMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStackTrace());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResponseType());
        }
        stmt.bindLong(12, value.getErrorCode());
        stmt.bindLong(13, value.getInsertedId());
        if (value.getOtherData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOtherData());
        }
      }
    };
    // Binding is identical to the adapter above; only the conflict clause in the query differs.
    this.__insertionAdapterOfKContactModel_1 = new EntityInsertionAdapter<ResponseData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `KContactTable` (`contactId`,`contactName`,`contactNumber`,`selected`,`uniqueId`,`AppId`,`message`,`resStatus`,`exceptionMessage`,`stackTrace`,`responseType`,`errorCode`,`insertedId`,`otherData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseData value) {
        if (value.token == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.token);
        }
        if (value.name== null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.email == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.email);
        }
        final int _tmp;
        _tmp = value.active ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getUniqueId());
        if (value.getAppId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAppId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessage());
        }
        final int _tmp_1;
        _tmp_1 = value.isResStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getExceptionMessage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExceptionMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getStackTrace());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getResponseType());
        }
        stmt.bindLong(12, value.getErrorCode());
        stmt.bindLong(13, value.getInsertedId());
        if (value.getOtherData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOtherData());
        }
      }
    };
    this.__deletionAdapterOfKContactModel = new EntityDeletionOrUpdateAdapter<ResponseData>(__db) {
      @Override
      public String createQuery() {
        // Only the key column is bound, so the other fields of the passed ResponseData play no
        // part in which row is removed.
        return "DELETE FROM `KContactTable` WHERE `contactId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ResponseData value) {
        // A null token binds NULL, and contactId = NULL matches no row in SQL, so deleteContact
        // then returns 0.
        if (value.token == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.token);
        }
      }
    };
    this.__preparedStmtOfCheckAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the update touches every row in the table.
        final String _query = "UPDATE KContactTable SET selected = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUnCheckAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE KContactTable SET selected = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertContacts(final List<ResponseData> list) {
    // Throws if called inside a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts every element with the same compiled statement. If one element conflicts, the
      // exception skips setTransactionSuccessful, and endTransaction undoes the rows already
      // inserted from this list. An empty list inserts nothing.
      __insertionAdapterOfKContactModel_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertUpdateContact(final ResponseData contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row. With REPLACE, a conflicting row is removed
      // first, so the returned id need not equal the old row's id.
      long _result = __insertionAdapterOfKContactModel.insertAndReturnId(contact);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteContact(final ResponseData contact) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the DELETE removed, which is 0 when no row has this
      // contactId.
      _total += __deletionAdapterOfKContactModel.handle(contact);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void checkAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so the shared statement is handed back even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfCheckAll.acquire();
    __db.beginTransaction();
    try {
      // Marks every contact as selected.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfCheckAll.release(_stmt);
    }
  }

  @Override
  public void unCheckAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnCheckAll.acquire();
    __db.beginTransaction();
    try {
      // Clears the selected flag on every contact.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnCheckAll.release(_stmt);
    }
  }

  @Override
  public List<ResponseData> fetchAllContacts() {
    // Rows are sorted by contactName and then by selected ascending. For two rows named "Ann", the
    // one with selected = 0 comes before the one with selected = 1, and NULL names sort first in
    // SQLite.
    final String _sql = "SELECT * FROM KContactTable ORDER BY contactName,selected ";
    // Zero is the argument count, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the live cursor without copying it first, so the finally block
    // must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. getColumnIndexOrThrow throws
      // if any of these fourteen columns is absent from the result.
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName= CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resStatus");
      final int _cursorIndexOfExceptionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionMessage");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfInsertedId = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedId");
      final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
      // The capacity comes from the row count, so the list does not grow while rows are added.
      final List<ResponseData> _result = new ArrayList<ResponseData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ResponseData _item;
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContactNumber;
        _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        // Only the first three columns go through the constructor, in the order contactId,
        // contactName, contactNumber; the remaining columns are set afterwards through the field
        // or the setters.
        _item = new ResponseData(_tmpContactId,_tmpName,_tmpContactNumber);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        // Any non-zero value reads back as true, so 1 gives true and 0 gives false.
        _item.active = _tmp != 0;
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _item.setUniqueId(_tmpUniqueId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _item.setAppId(_tmpAppId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _item.setMessage(_tmpMessage);
        final boolean _tmpResStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResStatus);
        _tmpResStatus = _tmp_1 != 0;
        _item.setResStatus(_tmpResStatus);
        final String _tmpExceptionMessage;
        _tmpExceptionMessage = _cursor.getString(_cursorIndexOfExceptionMessage);
        _item.setExceptionMessage(_tmpExceptionMessage);
        final String _tmpStackTrace;
        _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        _item.setStackTrace(_tmpStackTrace);
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _item.setResponseType(_tmpResponseType);
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _item.setErrorCode(_tmpErrorCode);
        final int _tmpInsertedId;
        _tmpInsertedId = _cursor.getInt(_cursorIndexOfInsertedId);
        _item.setInsertedId(_tmpInsertedId);
        final String _tmpOtherData;
        _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
        _item.setOtherData(_tmpOtherData);
        _result.add(_item);
      }
      // An empty table yields an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      // The query object goes back to Room's shared pool only after the cursor that used it is
      // closed.
      _statement.release();
    }
  }

  @Override
  public ResponseData fetchContactListById(final String contactId) {
    final String _sql = "SELECT * FROM KContactTable WHERE contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the method then returns null.
    if (contactId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contactId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName= CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resStatus");
      final int _cursorIndexOfExceptionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionMessage");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfInsertedId = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedId");
      final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
      final ResponseData _result;
      // Only the first matching row is mapped; any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContactNumber;
        _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        _result = new ResponseData(_tmpContactId,_tmpName,_tmpContactNumber);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _result.active = _tmp != 0;
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final boolean _tmpResStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResStatus);
        _tmpResStatus = _tmp_1 != 0;
        _result.setResStatus(_tmpResStatus);
        final String _tmpExceptionMessage;
        _tmpExceptionMessage = _cursor.getString(_cursorIndexOfExceptionMessage);
        _result.setExceptionMessage(_tmpExceptionMessage);
        final String _tmpStackTrace;
        _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        _result.setStackTrace(_tmpStackTrace);
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
        final int _tmpInsertedId;
        _tmpInsertedId = _cursor.getInt(_cursorIndexOfInsertedId);
        _result.setInsertedId(_tmpInsertedId);
        final String _tmpOtherData;
        _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
        _result.setOtherData(_tmpOtherData);
      } else {
        // Callers get null, not an exception, when no row has this contactId.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ResponseData getContactIfExist(final String number) {
    // The number is bound as the whole LIKE pattern. With no % or _ in it, the pattern matches the
    // full column value, case-insensitively for ASCII letters. Any % or _ inside the number acts
    // as a wildcard. selected=1 limits the result to contacts whose flag is set.
    final String _sql = "SELECT * FROM KContactTable WHERE contactNumber like ?  AND selected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null number binds NULL, so the LIKE never matches and null is returned.
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfName= CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
      final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUniqueId = CursorUtil.getColumnIndexOrThrow(_cursor, "uniqueId");
      final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "AppId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resStatus");
      final int _cursorIndexOfExceptionMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "exceptionMessage");
      final int _cursorIndexOfStackTrace = CursorUtil.getColumnIndexOrThrow(_cursor, "stackTrace");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
      final int _cursorIndexOfInsertedId = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedId");
      final int _cursorIndexOfOtherData = CursorUtil.getColumnIndexOrThrow(_cursor, "otherData");
      final ResponseData _result;
      // When several selected contacts match, the row returned is whichever SQLite yields first,
      // because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpContactId;
        _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpContactNumber;
        _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
        _result = new ResponseData(_tmpContactId,_tmpName,_tmpContactNumber);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _result.active = _tmp != 0;
        final long _tmpUniqueId;
        _tmpUniqueId = _cursor.getLong(_cursorIndexOfUniqueId);
        _result.setUniqueId(_tmpUniqueId);
        final String _tmpAppId;
        _tmpAppId = _cursor.getString(_cursorIndexOfAppId);
        _result.setAppId(_tmpAppId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        _result.setMessage(_tmpMessage);
        final boolean _tmpResStatus;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfResStatus);
        _tmpResStatus = _tmp_1 != 0;
        _result.setResStatus(_tmpResStatus);
        final String _tmpExceptionMessage;
        _tmpExceptionMessage = _cursor.getString(_cursorIndexOfExceptionMessage);
        _result.setExceptionMessage(_tmpExceptionMessage);
        final String _tmpStackTrace;
        _tmpStackTrace = _cursor.getString(_cursorIndexOfStackTrace);
        _result.setStackTrace(_tmpStackTrace);
        final String _tmpResponseType;
        _tmpResponseType = _cursor.getString(_cursorIndexOfResponseType);
        _result.setResponseType(_tmpResponseType);
        final int _tmpErrorCode;
        _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
        _result.setErrorCode(_tmpErrorCode);
        final int _tmpInsertedId;
        _tmpInsertedId = _cursor.getInt(_cursorIndexOfInsertedId);
        _result.setInsertedId(_tmpInsertedId);
        final String _tmpOtherData;
        _tmpOtherData = _cursor.getString(_cursorIndexOfOtherData);
        _result.setOtherData(_tmpOtherData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countSkipContact() {
    // count(contactName) counts only selected rows whose contactName is not NULL. For example,
    // three selected rows with one NULL name give 2.
    final String _sql = "SELECT count(contactName) FROM KContactTable where selected=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row even on an empty table, giving 0; the else branch
      // covers a cursor that has no row at all.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
