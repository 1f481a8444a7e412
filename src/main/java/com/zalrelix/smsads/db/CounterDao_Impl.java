/*
 * Records KeyValue entries in CounterTable through Room and counts them. insert runs the
 * replace-insert inside a transaction, writing the key to the number column and the value to data.
 * getCount then counts the rows whose number matches a LIKE pattern and whose data equals the
 * given text.
 */
package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.model.KeyValue;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.Objects;

public final class CounterDao_Impl implements CounterDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfCounterTable;

    public CounterDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCounterTable = new EntityInsertionAdapter<KeyValue>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns the bound 0 into NULL, so the id column receives NULL rather
                // than 0.
                return "INSERT OR REPLACE INTO `CounterTable` (`id`,`number`,`count`,`data`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KeyValue value) {
                // A null entity throws NullPointerException here, before anything is bound.
                Objects.requireNonNull(value);
                // id and count are always bound as 0
                stmt.bindLong(1, 0L);
                if (value.key == null) {
                    stmt.bindNull(2);
                } else {
                    // key goes to the number column and value to the data column; these are the
                    // two columns getCount filters on.
                    stmt.bindString(2, value.key);
                }
                stmt.bindLong(3, 0L);
                if (value.value == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.value);
                }
            }
        };
    }

    @Override
    public long insert(KeyValue counter) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Holds the new row id, or -1 if the insert fails; if an exception is thrown,
            // endTransaction rolls the write back.
            long _result = __insertionAdapterOfCounterTable.insertAndReturnId(counter);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getCount(String number, String date) {
        // count(number) counts matching rows whose number is not NULL, and unlike sum() it yields
        // 0 rather than NULL when nothing matches. For example, three rows with that number and
        // data give 3.
        final String _sql = "SELECT count(number) FROM CounterTable WHERE number like ? AND data = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (number == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, number);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // A null number or date binds NULL, which matches no row, so the count is 0.
            if (_cursor.moveToFirst()) {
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
