/*
 * Declares contact operations on ResponseData: bulk and single insert or update, a skip count,
 * listing, fetching by id or by number, deletion, and checking or unchecking all contacts.
 */
package com.zalrelix.smsads.db;

import app.model.ResponseData;

import java.util.List;

public interface DaoAccess {

    public void insertContacts(List<ResponseData> contacts);

    public long insertUpdateContact(ResponseData contact);

    int countSkipContact();

    List<ResponseData> fetchAllContacts();

    public int deleteContact(ResponseData contact);

    ResponseData fetchContactListById(String id);

    public void checkAll();

    public void unCheckAll();

    public ResponseData getContactIfExist(String number);

}
