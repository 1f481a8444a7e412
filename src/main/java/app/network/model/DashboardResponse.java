/*
 * Models the dashboard reply that Gson fills from JSON: a status flag, user counts and money
 * totals kept as strings, the business name, and a list of user entries. The private fields have
 * getters only, so their values come from deserialization, while users is public and can be read
 * or replaced directly.
 */
package app.network.model;

import com.zalrelix.klib.network.BaseResponse;

import java.util.ArrayList;

public class DashboardResponse extends BaseResponse {

    /**
     * A primitive, so a missing status key leaves it false, the same as an explicit false.
     */
    @com.google.gson.annotations.SerializedName("status")
    private boolean status;

    /**
     * Counts and amounts are strings, so callers must parse them before arithmetic; non-numeric
     * text is stored untouched.
     */
    @com.google.gson.annotations.SerializedName("active_users")
    private String activeUsers;

    @com.google.gson.annotations.SerializedName("inactive_users")
    private String inactiveUsers;

    @com.google.gson.annotations.SerializedName("total_earning")
    private String totalEarning;

    @com.google.gson.annotations.SerializedName("total_admin_paid")
    private String totalAdminPaid;

    @com.google.gson.annotations.SerializedName("total_admin_pending")
    private String totalAdminPending;
    @com.google.gson.annotations.SerializedName("total_admin")
    private String totalAdmin;

    /**
     * Gson matches the key spelling literally; changing it leaves this field null.
     */
    @com.google.gson.annotations.SerializedName("total_referal_amount")
    private String totalReferalAmount;

    @com.google.gson.annotations.SerializedName("total_referal_count")
    private String totalReferalCount;

    @com.google.gson.annotations.SerializedName("business_name")
    private String businessName;


    /**
     * Null when arr_users is absent from the JSON, so check before iterating.
     */
    @com.google.gson.annotations.SerializedName("arr_users")
    public ArrayList<UserObject> users;

    public boolean isStatus() {
        return status;
    }

    public String getActiveUsers() {
        return activeUsers;
    }

    public String getTotalAdminPending() {
        return totalAdminPending;
    }

    public String getTotalAdmin() {
        return totalAdmin;
    }

    public String getTotalEarning() {
        return totalEarning;
    }

    public String getTotalAdminPaid() {
        return totalAdminPaid;
    }

    public String getTotalReferalAmount() {
        return totalReferalAmount;
    }

    public String getTotalReferalCount() {
        return totalReferalCount;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getInactiveUsers() {
        return inactiveUsers;
    }
}
