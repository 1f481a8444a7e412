/*
 * Stores and reads CallMessageEntity rows in the KMessageTableCall table through Room. The
 * constructor builds one insert adapter and one delete adapter, and insertMessage and
 * deleteMessage each use theirs inside a transaction on the shared database. The read methods
 * acquire a pooled query, bind their arguments, and then either map cursor rows to entities or
 * read a single aggregate. Each read closes its cursor and releases its query in a finally block.
 * Every count method returns sum(counter) over the rows that match its filters and reads a NULL
 * sum as 0.
 */
package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.model.CallMessageEntity;

import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

public final class CallMessageDao_Impl implements CallMessageDao {
    /**
     * Database that every method runs against: writes open transactions on it, and reads pass it
     * to DBUtil.query.
     */
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insertMessage; its SQL and its bind order are
     * defined together below and must change together.
     */
    private final EntityInsertionAdapter<CallMessageEntity> __insertionAdapterOfKCallMessageTable;

    /**
     * Reused by deleteMessage; it matches rows only on meessageId, so the entity's other fields
     * play no part in a delete.
     */
    private final EntityDeletionOrUpdateAdapter<CallMessageEntity> __deletionAdapterOfKCallMessageTable;

    /**
     * Both adapters capture the given database, so this DAO stays tied to that one instance for
     * its lifetime.
     */
    public CallMessageDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKCallMessageTable = new EntityInsertionAdapter<CallMessageEntity>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, when the new row collides with an existing one on a
                // unique or primary key, SQLite removes the old row and inserts this one instead
                // of failing.
                return "INSERT OR REPLACE INTO `KMessageTableCall` (`meessageId`,`message`,`contactId`,`contactName`,`contactNumber`,`date`,`time`,`counter`,`callType`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallMessageEntity value) {
                // Placeholder positions 1 to 9 follow the column list in the query above, and each
                // nullable field is bound as SQL NULL when it has no value.
                if (value.meessageId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.meessageId);
                }
                if (value.message == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.message);
                }
                // contactId is bound as a number with no NULL case, as are counter and type below.
                stmt.bindLong(3, value.contactId);
                if (value.name == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.name);
                }
                if (value.number == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.number);
                }
                if (value.date == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.date);
                }
                // The entity's duration field is stored in the time column, and the read methods
                // below read that column back as the seventh constructor argument.
                if (value.duration == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.duration);
                }
                stmt.bindLong(8, value.counter);
                // type is stored in callType, the column that fetchAllMessages(int) and the count
                // methods filter on.
                stmt.bindLong(9, value.type);
            }
        };
        this.__deletionAdapterOfKCallMessageTable = new EntityDeletionOrUpdateAdapter<CallMessageEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `KMessageTableCall` WHERE `meessageId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CallMessageEntity value) {
                // When meessageId is null, the bound NULL makes `meessageId = NULL` evaluate to
                // NULL for every row, so nothing is deleted and deleteMessage returns 0.
                if (value.meessageId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.meessageId);
                }
            }
        };
    }

    @Override
    public long insertMessage(CallMessageEntity message) {
        // Room rejects this blocking call when the current thread is inside a coroutine-based
        // suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The insert runs in its own transaction; if it throws, setTransactionSuccessful is
        // skipped and endTransaction in finally rolls the write back.
        __db.beginTransaction();
        try {
            // Holds the SQLite row id of the inserted row, or -1 if the insert reports failure.
            long _result = __insertionAdapterOfKCallMessageTable.insertAndReturnId(message);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int deleteMessage(CallMessageEntity message) {
        __db.assertNotSuspendingTransaction();
        int _total = 0;
        __db.beginTransaction();
        try {
            // handle executes the DELETE and returns the number of affected rows, so the total is
            // 0 when no row has that id.
            _total += __deletionAdapterOfKCallMessageTable.handle(message);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<CallMessageEntity> fetchAllMessages() {
        // Rows come back with the largest meessageId first; an empty table yields an empty list,
        // not null.
        final String _sql = "SELECT * FROM KMessageTableCall  ORDER BY meessageId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are resolved once, before the loop; a missing column throws here
            // instead of yielding -1 and failing later in the reads.
            final int _cursorIndexOfMeessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            // The list is sized to the cursor's row count so it does not need to grow while it is
            // filled.
            final List<CallMessageEntity> _result_1 = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CallMessageEntity _item;
                final String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final int _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                final String _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
                final String _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
                final int _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                // The constructor takes callType fifth, ahead of date and time, which differs from
                // the column order of the insert; meessageId is not a constructor argument and is
                // assigned afterwards.
                _item = new CallMessageEntity(_tmpMessage, _tmpContactId, _tmpContactName, _tmpContactNumber, _tmpCallType, _tmpDate, _tmpTime, _tmpCounter);
                final Long _tmpMeessageId;
                // isNull is checked first because getLong on a NULL column gives 0, which would be
                // indistinguishable from a real id of 0.
                if (_cursor.isNull(_cursorIndexOfMeessageId)) {
                    _tmpMeessageId = null;
                } else {
                    _tmpMeessageId = _cursor.getLong(_cursorIndexOfMeessageId);
                }
                _item.meessageId = _tmpMeessageId;
                _result_1.add(_item);
            }
            return _result_1;
        } finally {
            // The cursor is closed and the pooled query released in finally, so a mapping
            // exception leaves neither of them open.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<CallMessageEntity> fetchAllMessages(int callType) {
        // Uses the same row mapping as fetchAllMessages() but keeps only rows whose callType
        // equals the argument, again with the largest id first.
        final String _sql = "SELECT * FROM KMessageTableCall where callType=? ORDER BY meessageId DESC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int call type is bound as a long, the same way bind stores type.
        _statement.bindLong(_argIndex, callType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMeessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final List<CallMessageEntity> _result_1 = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CallMessageEntity _item;
                final String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final int _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                final String _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
                final String _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
                final int _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                _item = new CallMessageEntity(_tmpMessage, _tmpContactId, _tmpContactName, _tmpContactNumber, _tmpCallType, _tmpDate, _tmpTime, _tmpCounter);
                final Long _tmpMeessageId;
                if (_cursor.isNull(_cursorIndexOfMeessageId)) {
                    _tmpMeessageId = null;
                } else {
                    _tmpMeessageId = _cursor.getLong(_cursorIndexOfMeessageId);
                }
                _item.meessageId = _tmpMeessageId;
                _result_1.add(_item);
            }
            return _result_1;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CallMessageEntity fetchMessageListById(int meessageId) {
        final String _sql = "SELECT * FROM KMessageTableCall WHERE meessageId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int argument is widened to a long for comparison with meessageId.
        _statement.bindLong(_argIndex, meessageId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfMeessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "meessageId");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
            final int _cursorIndexOfContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "contactName");
            final int _cursorIndexOfContactNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNumber");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
            final int _cursorIndexOfCallType = CursorUtil.getColumnIndexOrThrow(_cursor, "callType");
            final CallMessageEntity _result;
            // Only the first matching row is mapped; when no row matches, the method returns null,
            // so callers must handle that case.
            if (_cursor.moveToFirst()) {
                final CallMessageEntity _item;
                final String _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                final int _tmpContactId = _cursor.getInt(_cursorIndexOfContactId);
                final String _tmpContactName = _cursor.getString(_cursorIndexOfContactName);
                final String _tmpContactNumber = _cursor.getString(_cursorIndexOfContactNumber);
                final String _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpCounter = _cursor.getInt(_cursorIndexOfCounter);
                final int _tmpCallType = _cursor.getInt(_cursorIndexOfCallType);
                _item = new CallMessageEntity(_tmpMessage, _tmpContactId, _tmpContactName, _tmpContactNumber, _tmpCallType, _tmpDate, _tmpTime, _tmpCounter);
                final Long _tmpMeessageId;
                if (_cursor.isNull(_cursorIndexOfMeessageId)) {
                    _tmpMeessageId = null;
                } else {
                    _tmpMeessageId = _cursor.getLong(_cursorIndexOfMeessageId);
                }
                _item.meessageId = _tmpMeessageId;
                _result = _item;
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
    public int getCountForCalc(String number, String date) {
        // LIKE matches the number case-insensitively for ASCII letters and only matches part of a
        // value when the caller passes % or _ wildcards, while date must match exactly.
        final String _sql = "SELECT  sum(counter) FROM KMessageTableCall  where contactNumber like ? AND date = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null argument binds SQL NULL; both `like NULL` and `= NULL` evaluate to NULL, so no
        // row matches and the sum reads as 0.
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
            // An aggregate query returns one row even when nothing matches; sum() then gives NULL,
            // which getInt reads as 0. For example, matching rows with counter values 3 and 4 give
            // 7.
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

    @Override
    public int getCount() {
        // Sums counter over the whole table: counters 1, 2 and 5 give 8, and an empty table yields
        // 0 through the same NULL handling as getCountForCalc.
        final String _sql = "SELECT sum(counter) FROM KMessageTableCall";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }

    @Override
    public int getCount(String callType) {
        // Sums counter for rows whose callType equals the bound value; when no row matches, the
        // NULL sum reads as 0.
        final String _sql = "SELECT sum(counter) FROM KMessageTableCall where callType=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (callType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, callType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }

    @Override
    public int getCount(String callType, String date) {
        // Both filters must hold, callType equal to the first argument and date equal to the
        // second, and each is an exact comparison with no pattern matching.
        final String _sql = "SELECT sum(counter) FROM KMessageTableCall where callType=? AND date = ? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (callType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, callType);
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

    @Override
    public int getCountByDate(String date) {
        // Totals counter for one exact date across every call type; a null date matches nothing
        // and returns 0.
        final String _sql = "SELECT sum(counter) FROM KMessageTableCall where date=? ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (date == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, date);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
            _statement.release();
        }
    }
}
