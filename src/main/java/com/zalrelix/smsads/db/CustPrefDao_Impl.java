/*
 * Keeps name-value preferences in KPrefTable through Room. insertPref writes a LabelValue with
 * replace-on-conflict inside a transaction. Both lookups filter on prefName: getPrefByName returns
 * the whole row as a LabelValue, and getPrefByNameValue returns only its value. Each lookup
 * returns null when no row has that name.
 */
package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.model.LabelValue;

import androidx.room.util.CursorUtil;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

public final class CustPrefDao_Impl implements CustPrefDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LabelValue> __insertionAdapterOfCustomPref;

    public CustPrefDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomPref = new EntityInsertionAdapter<LabelValue>(__db) {
            @Override
            public String createQuery() {
                // When the new row collides on a unique or primary key, SQLite replaces the stored
                // row instead of failing.
                return "INSERT OR REPLACE INTO `KPrefTable` (`prefName`,`prefValue`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LabelValue value) {
                // label is written to prefName and value to prefValue; when either is null, it is
                // stored as NULL.
                if (value.label == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.label);
                }
                if (value.value == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.value);
                }
            }
        };
    }

    @Override
    public long insertPref(LabelValue labelValue) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Holds the inserted row id, or -1 on failure; if an exception is thrown,
            // endTransaction rolls the write back.
            long _result = __insertionAdapterOfCustomPref.insertAndReturnId(labelValue);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LabelValue getPrefByName(String name) {
        final String _sql = "SELECT * FROM KPrefTable WHERE prefName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and `prefName = NULL` matches no row, so the method returns
        // null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrefName = CursorUtil.getColumnIndexOrThrow(_cursor, "prefName");
            final int _cursorIndexOfPrefValue = CursorUtil.getColumnIndexOrThrow(_cursor, "prefValue");
            final LabelValue _result;
            // Only the first matching row is used; any further rows with the same name are
            // ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpPrefName;
                _tmpPrefName = _cursor.getString(_cursorIndexOfPrefName);
                final String _tmpPrefValue;
                _tmpPrefValue = _cursor.getString(_cursorIndexOfPrefValue);
                _result = new LabelValue(_tmpPrefName,_tmpPrefValue);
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
    public String getPrefByNameValue(String name) {
        final String _sql = "SELECT prefValue FROM KPrefTable WHERE prefName = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name matches no row here too, which gives a null result.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // A null result is ambiguous: it comes back both when no row has this name and when
            // the stored prefValue is NULL, and getPrefByName can tell the two apart.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
