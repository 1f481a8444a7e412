/*
 * Declares the KMessageTable operations: upsert, delete, listing, clearing the selection, and
 * single-row lookups by id or selection.
 */
package com.zalrelix.smsads.db;

import app.model.SelectableItem;

import java.util.List;

/**
 * Message Table operations
 */

public interface MessageDao {


    long insertMessage(SelectableItem message);

    int deleteMessage(SelectableItem message);

    List<SelectableItem> fetchAllMessages();


    void clearStatus();

    SelectableItem fetchMessageListById(int mId);

    SelectableItem getSelectedMessage();
}
