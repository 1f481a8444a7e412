package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.model.KeyValue;

import e.v.c_2;
import e.v.h_2;
import e.v.j_2;
import e.x.a.f_2;
import e.x.a.g.e_2;

import java.util.Objects;

public final class CounterDao_Impl implements CounterDao {
    private final h_2 __db;

    private final c_2<KeyValue> __insertionAdapterOfCounterTable;

    public CounterDao_Impl(h_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCounterTable = new c_2<KeyValue>(__db) {
            @Override
            public String createQuery() {
                // nullif turns the bound 0 into NULL, so this insert never writes 0 into the id
                // column.
                return "INSERT OR REPLACE INTO `CounterTable` (`id`,`number`,`count`,`data`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(f_2 stmt, KeyValue value) {
                // A null KeyValue fails here with NullPointerException before anything is bound.
                Objects.requireNonNull(value);
                // id and count are always bound as 0
                ((e_2) stmt).e.bindLong(1, 0L);
                if (value.number == null) {
                    ((e_2) stmt).e.bindNull(2);
                } else {
                    ((e_2) stmt).e.bindString(2, value.number);
                }
                ((e_2) stmt).e.bindLong(3, 0L);
                if (value.data == null) {
                    ((e_2) stmt).e.bindNull(4);
                } else {
                    ((e_2) stmt).e.bindString(4, value.data);
                }
            }
        };
    }

    @Override
    public long insert(KeyValue counterTable) {
        __db.assertNotSuspendingTransaction();
        // endTransaction runs in finally whether or not the insert threw.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfCounterTable.insertAndReturnId(counterTable);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int getCount(String number, String date) {
        // count(number) counts matching rows with a non-NULL number, and returns 0, not NULL, when
        // none match. The date argument is compared with the data column. number uses LIKE, so %
        // and _ act as wildcards.
        final String _sql = "SELECT count(number) FROM CounterTable WHERE number like ? AND data = ?";
        final j_2 _statement = j_2.d(_sql, 2);
        int _argIndex = 1;
        if (number == null) {
            _statement.m(_argIndex);
        } else {
            _statement.B(_argIndex, number);
        }
        _argIndex = 2;
        if (date == null) {
            _statement.m(_argIndex);
        } else {
            _statement.B(_argIndex, date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = e.v.o.b_2.a(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }
}
