/*
 * Declares inserting a key-value counter row and counting rows by number and date.
 */
package com.zalrelix.smsads.db;

import app.model.KeyValue;

public interface CounterDao {

    public long insert(KeyValue counter);

    int getCount(String number, String date);
}
