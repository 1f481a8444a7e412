/*
 * Stores SelectableItem rows in KMessageTable, in the columns meessageId, message and isSelected,
 * through the RoomDatabase passed to the constructor. Writes use an upsert adapter, a delete-by-id
 * adapter and a shared UPDATE that clears isSelected on every row; each write runs in its own
 * transaction, which rolls back if the statement throws. Reads map columns by name: message and
 * isSelected go into the constructor, and the id is assigned afterwards as a nullable Long.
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

import app.model.SelectableItem;

import java.util.ArrayList;
import java.util.List;

public final class MessageDao_Impl implements MessageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SelectableItem> __insertionAdapterOfKMessageTable;

  private final EntityDeletionOrUpdateAdapter<SelectableItem> __deletionAdapterOfKMessageTable;

  private final SharedSQLiteStatement __preparedStmtOfClearStatus;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKMessageTable = new EntityInsertionAdapter<SelectableItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SelectableItem value) {
        // id is a Long, so a null id is bound as NULL rather than unboxed. The selected flag is
        // stored as 1 or 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        final int _tmp;
        _tmp = value.selected ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, inserting an item whose meessageId already exists replaces that row.
        return "INSERT OR REPLACE INTO `KMessageTable` (`meessageId`,`message`,`isSelected`) VALUES (?,?,?)";
      }
    };
    this.__deletionAdapterOfKMessageTable = new EntityDeletionOrUpdateAdapter<SelectableItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, SelectableItem value) {
        // A null id binds NULL, so meessageId = NULL matches nothing and deleteMessage returns 0.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `KMessageTable` WHERE `meessageId` = ?";
      }
    };
    this.__preparedStmtOfClearStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every message ends up unselected.
        final String _query = "UPDATE KMessageTable SET isSelected = 0 ";
        return _query;
      }
    };
  }

  @Override
  public long insertMessage(final SelectableItem message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      long _result = __insertionAdapterOfKMessageTable.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteMessage(final SelectableItem message) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, 0 when no row has this id.
      _total += __deletionAdapterOfKMessageTable.handle(message);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStatus() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStatus.release(_stmt);
    }
  }

  @Override
  public List<SelectableItem> fetchAllMessages() {
    // Selected rows come first, then higher ids before lower. For example, rows (id 3,
    // unselected), (id 5, selected), (id 7, unselected) come out in the order 5, 7, 3.
    final String _sql = "SELECT * FROM KMessageTable ORDER BY isSelected DESC,meessageId DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<SelectableItem> _result = new ArrayList<SelectableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SelectableItem _item;
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item = new SelectableItem(_tmpMessage,_tmpSelected);
        final Long _tmpId;
        // The isNull check keeps a NULL id as null, since getLong would otherwise return 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        // An empty table returns an empty list, not null.
        _item.id = _tmpId;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SelectableItem fetchMessageListById(final int mId) {
    final String _sql = "SELECT * FROM KMessageTable WHERE meessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, mId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final SelectableItem _result;
      // Only the first matching row is mapped, and null is returned when none matches.
      if(_cursor.moveToFirst()) {
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result = new SelectableItem(_tmpMessage,_tmpSelected);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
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
  public SelectableItem getSelectedMessage() {
    // The query has no ORDER BY, so if several rows are selected, the row returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT * FROM KMessageTable WHERE isSelected = 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final SelectableItem _result;
      if(_cursor.moveToFirst()) {
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _result = new SelectableItem(_tmpMessage,_tmpSelected);
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _result.id = _tmpId;
      } else {
        // Returns null when no message is selected, for example right after clearStatus.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
