/*
 * Declares saving a named preference and reading it back, either as a whole row or as just its
 * value.
 */
package com.zalrelix.smsads.db;

import app.model.LabelValue;

public interface CustPrefDao {

    public long insertPref(LabelValue labelValue);

    LabelValue getPrefByName(String name);

    String getPrefByNameValue(String name);

}
