/*
 * Declares storage operations for call-message records: inserting and deleting an entity, listing
 * all rows or those of one call type, fetching one by id, and summing counters filtered by number,
 * call type or date.
 */
package com.zalrelix.smsads.db;

import app.model.CallMessageEntity;

import java.util.List;

public interface CallMessageDao {

    public long insertMessage(CallMessageEntity message);

    public int deleteMessage(CallMessageEntity message);

    List<CallMessageEntity> fetchAllMessages();

    List<CallMessageEntity> fetchAllMessages(int callType);

    CallMessageEntity fetchMessageListById(int meessageId);

    public int getCountForCalc(String number, String date);

    int getCount();

    int getCount(String callType);

    int getCount(String callType, String date);

    public int getCountByDate(String date);

}
