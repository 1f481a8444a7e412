package com.zalrelix.smsads.db;

import app.model.KMessageTable;

import java.util.List;

/**
 * Message Table operations
 */

public interface MessageDao {


    long insertMessage(KMessageTable contact);

    int deleteMessage(KMessageTable payment);

    List<KMessageTable> fetchAllMessages();


    void clearStatus();

    KMessageTable fetchMessageListById(int mId);

    /**
     * Returns a row whose isSelected is set, or null when none is.
     */
    KMessageTable getSelectedMessage();
}
