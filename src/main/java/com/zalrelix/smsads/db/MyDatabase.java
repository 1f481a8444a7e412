/*
 * Declares the Room database that exposes one DAO accessor each for contacts, call messages,
 * messages, preferences, counters and service responses.
 */
package com.zalrelix.smsads.db;

import androidx.room.RoomDatabase;

public abstract class MyDatabase extends  RoomDatabase {

    /**
     * File name of the database.
     */
    public static final String DB_NAME = "app_db";

    /**
     * Table names; the contact and message names match the names used in the DAO queries.
     */
    public static final String TABLE_NAME_CONTACT = "KContactTable";
    public static final String TABLE_NAME_PREF = "KPrefTable";
    public static final String TABLE_NAME_COUNTER = "CounterTable";
    public static final String TABLE_NAME_MESSAGE = "KMessageTable";
    public static final String TABLE_NAME_MESSAGE_CALL = "KMessageTableCall";
    public static final String SERVICE_RESPONSE_TABLE = "ServiceResponse";



    public abstract DaoAccess daoContacts();

    public abstract CallMessageDao daoCallMessage();

    public abstract MessageDao daoMessage();

    public abstract CustPrefDao daoPref();

    public abstract CounterDao daoCounter();

    public abstract ServiceResponseDao daoServiceResponse();
}
