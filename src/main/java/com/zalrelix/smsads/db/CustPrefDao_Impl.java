package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.model.LabelValue;

import d.a.a.a.a;

import e.v.c_2;
import e.v.h_2;
import e.v.j_2;
import e.x.a.f_2;
import e.x.a.g.e_2;

public final class CustPrefDao_Impl implements CustPrefDao {
    private final h_2 __db;

    private final c_2<LabelValue> __insertionAdapterOfCustomPref;

    public CustPrefDao_Impl(h_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomPref = new c_2<LabelValue>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a row that clashes on a key instead of failing. Only
                // prefName and prefValue are written.
                return "INSERT OR REPLACE INTO `KPrefTable` (`prefName`,`prefValue`) VALUES (?,?)";
            }

            @Override
            public void bind(f_2 stmt, LabelValue value) {
                if (value.prefName == null) {
                    ((e_2) stmt).e.bindNull(1);
                } else {
                    ((e_2) stmt).e.bindString(1, value.prefName);
                }
                if (value.prefValue == null) {
                    ((e_2) stmt).e.bindNull(2);
                } else {
                    ((e_2) stmt).e.bindString(2, value.prefValue);
                }
            }
        };
    }

    @Override
    public long insertPref(LabelValue labelValue) {
        __db.assertNotSuspendingTransaction();
        // setTransactionSuccessful is reached only if the insert returned, and endTransaction
        // always runs.
        __db.beginTransaction();
        try {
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
        final j_2 _statement = j_2.d(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL, and `prefName = NULL` never matches, so the result is null.
        if (name == null) {
            _statement.m(_argIndex);
        } else {
            _statement.B(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = e.v.o.b_2.a(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPrefName = a.E(_cursor, "prefName");
            final int _cursorIndexOfPrefValue = a.E(_cursor, "prefValue");
            final LabelValue _result;
            // Only the first row is read. A missing preference returns null rather than a
            // LabelValue with empty fields.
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
            _statement.G();
        }
    }

    @Override
    public String getPrefByNameValue(String name) {
        final String _sql = "SELECT prefValue FROM KPrefTable WHERE prefName = ?";
        final j_2 _statement = j_2.d(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.m(_argIndex);
        } else {
            _statement.B(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = e.v.o.b_2.a(__db, _statement, false, null);
        try {
            final String _result;
            // Column 0 is the only selected column. A null result cannot tell a missing preference
            // from one stored with a NULL prefValue; getPrefByName can.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.G();
        }
    }
}
