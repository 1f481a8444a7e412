/*
 * Declares insert, delete and lookup-by-mobile-number operations for stored ManagerStatusResponse
 * records.
 */
package com.zalrelix.smsads.db;

import app.network.model.ManagerStatusResponse;

public interface ServiceResponseDao {
    long insert(ManagerStatusResponse response);

    int delete(ManagerStatusResponse response);

    ManagerStatusResponse fetchByMobileNumber(String mobileNumber);
}
