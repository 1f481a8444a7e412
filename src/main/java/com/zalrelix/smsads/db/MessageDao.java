package com.zalrelix.smsads.db;

import app.model.SelectableItem;

import java.util.List;

/**
 * Message Table operations
 */

public interface MessageDao {


    long insertMessage(SelectableItem contact);

    int deleteMessage(SelectableItem payment);

    List<SelectableItem> fetchAllMessages();


    void clearStatus();

    SelectableItem fetchMessageListById(int mId);

    /**
     * Returns a row whose isSelected is set, or null when none is.
     */
    SelectableItem getSelectedMessage();
}
