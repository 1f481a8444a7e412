/*
 * Persists ManagerStatusResponse objects in the ServiceResponse table through Room, mapping each
 * of its 34 properties to one column. The constructor builds two statement adapters on the shared
 * RoomDatabase: one writes every column with INSERT OR REPLACE, and the other deletes by
 * userMobile. insert and delete each wrap their adapter call in a transaction on that database.
 * fetchByMobileNumber runs a SELECT, rebuilds the first matching row through the setters and
 * returns it, or null. Several columns have names that differ from their accessors, such as
 * managerName filled from getManager and read back through setManager, so the write and read paths
 * must be changed together.
 */
package com.zalrelix.smsads.db;

import android.database.Cursor;

import app.network.model.ManagerStatusResponse;

import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.DBUtil;

/**
 * Keeps no per-call state: the only fields are the database and the two adapters, all set once in
 * the constructor.
 */
public final class ServiceResponseDao_Impl implements ServiceResponseDao {
  /**
   * Database that owns the connection; both adapters and the query run against it, and its
   * transaction calls bracket insert and delete.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT statement for reuse; its bind fills all 34 placeholders for each object
   * written.
   */
  private final EntityInsertionAdapter<ManagerStatusResponse> __insertionAdapterOfServiceResponse;

  /**
   * Holds the DELETE statement; only userMobile is bound, so the other fields of the passed object
   * play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<ManagerStatusResponse> __deletionAdapterOfServiceResponse;

  /**
   * Only builds the two adapters against the given database; no SQL is executed here.
   */
  public ServiceResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfServiceResponse = new EntityInsertionAdapter<ManagerStatusResponse>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a write that collides with a stored row on a unique column overwrite
        // that row instead of failing. The column order here fixes placeholder positions 1 to 34,
        // and bind must follow it exactly.
        return "INSERT OR REPLACE INTO `ServiceResponse` (`userMobile`,`status`,`isFree`,`referalCode`,`planMonths`,`planEndDate`,`paymentStatus`,`managerName`,`managerNumber`,`planPayment`,`userMessage`,`howAppWork`,`partnerManagerURL`,`isForceUpdate`,`isUpdate`,`isManager`,`downloadUrl`,`appVersion`,`referralBonus`,`planType`,`managerRights`,`userRights`,`hidePlanReferral`,`freeUsrMessage`,`uniqueId`,`AppId`,`message`,`resStatus`,`exceptionMessage`,`stackTrace`,`responseType`,`errorCode`,`insertedId`,`otherData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManagerStatusResponse value) {
        if (value.getUserMobile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserMobile());
        }
        // Booleans are stored as integers, true as 1 and false as 0; fetchByMobileNumber turns
        // them back with a != 0 test.
        final int _tmp;
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isFree() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getReferalCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReferalCode());
        }
        if (value.getPlanMonths() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlanMonths());
        }
        if (value.getPlanEndDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPlanEndDate());
        }
        if (value.getPaymentStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPaymentStatus());
        }
        // Column managerName is filled from getManager, managerNumber from getManagerMobile and
        // planPayment from getPlanAmount; the read path uses the matching setters.
        if (value.getManager() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getManager());
        }
        if (value.getManagerMobile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getManagerMobile());
        }
        if (value.getPlanAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPlanAmount());
        }
        if (value.getUserMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUserMessage());
        }
        // howAppWork holds getFaq and partnerManagerURL holds getManagerAdminUrl, read back
        // through setFaq and setManagerAdminUrl.
        if (value.getFaq() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFaq());
        }
        if (value.getManagerAdminUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getManagerAdminUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.isForceUpdate() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isUpdate() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isManager() ? 1 : 0;
        stmt.bindLong(16, _tmp_4);
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDownloadUrl());
        }
        // appVersion and referralBonus are bound with bindLong and no null check; the read path
        // restores them with getInt.
        stmt.bindLong(18, value.getAppVersion());
        stmt.bindLong(19, value.getReferralBonus());
        if (value.getPlanType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getPlanType());
        }
        if (value.getManagerRights() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getManagerRights());
        }
        if (value.getUserRights() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserRights());
        }
        final int _tmp_5;
        _tmp_5 = value.isHidePlanReferral() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        // Column freeUsrMessage, spelled differently from its getter, receives getFreeUserMessage.
        if (value.getFreeUserMessage() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getFreeUserMessage());
        }
        // uniqueId is bound as a long and read back with getLong.
        stmt.bindLong(25, value.getUniqueId());
        if (value.getAppId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getAppId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getMessage());
        }
        final int _tmp_6;
        _tmp_6 = value.isResStatus() ? 1 : 0;
        stmt.bindLong(28, _tmp_6);
        if (value.getExceptionMessage() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getExceptionMessage());
        }
        if (value.getStackTrace() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getStackTrace());
        }
        if (value.getResponseType() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getResponseType());
        }
        // errorCode and insertedId are bound as longs and read back with getInt.
        stmt.bindLong(32, value.getErrorCode());
        stmt.bindLong(33, value.getInsertedId());
        if (value.getOtherData() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOtherData());
        }
      }
    };
    this.__deletionAdapterOfServiceResponse = new EntityDeletionOrUpdateAdapter<ManagerStatusResponse>(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose userMobile equals the bound value. A null mobile binds NULL, and
        // because NULL = NULL is not true in SQL, nothing is deleted in that case.
        return "DELETE FROM `ServiceResponse` WHERE `userMobile` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManagerStatusResponse value) {
        if (value.getUserMobile() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserMobile());
        }
      }
    };
  }

  @Override
  public long insert(final ManagerStatusResponse data) {
    // Room check that rejects this blocking call when it is made from inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    long _result = 0L;
    __db.beginTransaction();
    try {
      _result=__insertionAdapterOfServiceResponse.insertAndReturnId(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public int delete(final ManagerStatusResponse data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows removed, so the result is 0 when no row has this
      // userMobile.
      _total += __deletionAdapterOfServiceResponse.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public ManagerStatusResponse fetchByMobileNumber(final String number) {
    final String _sql = "SELECT * FROM ServiceResponse WHERE userMobile = ?";
    // Takes a pooled query with one argument slot. The finally block returns it to the pool with
    // release and closes the cursor, even when reading throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once before any row is read. getColumnIndexOrThrow
      // throws if the table lacks one of these names, for example after a schema change that this
      // mapping does not follow.
      final int _cursorIndexOfUserMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "userMobile");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsFree = CursorUtil.getColumnIndexOrThrow(_cursor, "isFree");
      final int _cursorIndexOfReferalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "referalCode");
      final int _cursorIndexOfPlanMonths = CursorUtil.getColumnIndexOrThrow(_cursor, "planMonths");
      final int _cursorIndexOfPlanEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "planEndDate");
      final int _cursorIndexOfPaymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentStatus");
      final int _cursorIndexOfManagerName = CursorUtil.getColumnIndexOrThrow(_cursor, "managerName");
      final int _cursorIndexOfManagerNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "managerNumber");
      final int _cursorIndexOfPlanPayment = CursorUtil.getColumnIndexOrThrow(_cursor, "planPayment");
      final int _cursorIndexOfUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "userMessage");
      final int _cursorIndexOfHowAppWork = CursorUtil.getColumnIndexOrThrow(_cursor, "howAppWork");
      final int _cursorIndexOfPartnerManagerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerManagerURL");
      final int _cursorIndexOfIsForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isForceUpdate");
      final int _cursorIndexOfIsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdate");
      final int _cursorIndexOfIsManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isManager");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "appVersion");
      final int _cursorIndexOfReferralBonus = CursorUtil.getColumnIndexOrThrow(_cursor, "referralBonus");
      final int _cursorIndexOfPlanType = CursorUtil.getColumnIndexOrThrow(_cursor, "planType");
      final int _cursorIndexOfManagerRights = CursorUtil.getColumnIndexOrThrow(_cursor, "managerRights");
      final int _cursorIndexOfUserRights = CursorUtil.getColumnIndexOrThrow(_cursor, "userRights");
      final int _cursorIndexOfHidePlanReferral = CursorUtil.getColumnIndexOrThrow(_cursor, "hidePlanReferral");
      final int _cursorIndexOfFreeUserMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "freeUsrMessage");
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
      final ManagerStatusResponse _result;
      // Only the first row is read; any further matching rows are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ManagerStatusResponse();
        _result.setUserMobile(_cursor.getString(_cursorIndexOfUserMobile));
        final boolean _tmpStatus;
        // Any nonzero stored value reads as true: 2 gives true and 0 gives false.
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus) != 0;
        _result.setStatus(_tmpStatus);
        final boolean _tmpFree;
        _tmpFree = _cursor.getInt(_cursorIndexOfIsFree) != 0;
        _result.setFree(_tmpFree);
        _result.setReferalCode(_cursor.getString(_cursorIndexOfReferalCode));
        _result.setPlanMonths(_cursor.getString(_cursorIndexOfPlanMonths));
        _result.setPlanEndDate(_cursor.getString(_cursorIndexOfPlanEndDate));
        _result.setPaymentStatus(_cursor.getString(_cursorIndexOfPaymentStatus));
        _result.setManager(_cursor.getString(_cursorIndexOfManagerName));
        _result.setManagerMobile(_cursor.getString(_cursorIndexOfManagerNumber));
        _result.setPlanAmount(_cursor.getString(_cursorIndexOfPlanPayment));
        _result.setUserMessage(_cursor.getString(_cursorIndexOfUserMessage));
        _result.setFaq(_cursor.getString(_cursorIndexOfHowAppWork));
        _result.setManagerAdminUrl(_cursor.getString(_cursorIndexOfPartnerManagerURL));
        final boolean _tmpIsForceUpdate;
        _tmpIsForceUpdate = _cursor.getInt(_cursorIndexOfIsForceUpdate) != 0;
        _result.setForceUpdate(_tmpIsForceUpdate);
        final boolean _tmpIsUpdate;
        _tmpIsUpdate = _cursor.getInt(_cursorIndexOfIsUpdate) != 0;
        _result.setUpdate(_tmpIsUpdate);
        final boolean _tmpIsManager;
        _tmpIsManager = _cursor.getInt(_cursorIndexOfIsManager) != 0;
        _result.setIsManager(_tmpIsManager);
        _result.setDownloadUrl(_cursor.getString(_cursorIndexOfDownloadUrl));
        _result.setAppVersion(_cursor.getInt(_cursorIndexOfAppVersion));
        _result.setReferralBonus(_cursor.getInt(_cursorIndexOfReferralBonus));
        _result.setPlanType(_cursor.getString(_cursorIndexOfPlanType));
        _result.setManagerRights(_cursor.getString(_cursorIndexOfManagerRights));
        _result.setUserRights(_cursor.getString(_cursorIndexOfUserRights));
        final boolean _tmpHidePlanReferral;
        _tmpHidePlanReferral = _cursor.getInt(_cursorIndexOfHidePlanReferral) != 0;
        _result.setHidePlanReferral(_tmpHidePlanReferral);
        _result.setFreeUserMessage(_cursor.getString(_cursorIndexOfFreeUserMessage));
        // uniqueId is the only numeric column read with getLong; the other four use getInt.
        _result.setUniqueId(_cursor.getLong(_cursorIndexOfUniqueId));
        _result.setAppId(_cursor.getString(_cursorIndexOfAppId));
        _result.setMessage(_cursor.getString(_cursorIndexOfMessage));
        final boolean _tmpResStatus;
        _tmpResStatus = _cursor.getInt(_cursorIndexOfResStatus) != 0;
        _result.setResStatus(_tmpResStatus);
        _result.setExceptionMessage(_cursor.getString(_cursorIndexOfExceptionMessage));
        _result.setStackTrace(_cursor.getString(_cursorIndexOfStackTrace));
        _result.setResponseType(_cursor.getString(_cursorIndexOfResponseType));
        _result.setErrorCode(_cursor.getInt(_cursorIndexOfErrorCode));
        _result.setInsertedId(_cursor.getInt(_cursorIndexOfInsertedId));
        _result.setOtherData(_cursor.getString(_cursorIndexOfOtherData));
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
