/*
 * Holds one serializable plan entry filled by Gson, every field a string behind private fields
 * with getters only, so nothing in this class changes a plan once read.
 */
package app.network.model;

import java.io.Serializable;

public class PlanItem implements Serializable {

    @com.google.gson.annotations.SerializedName("plan_id")
    private String planId;

    @com.google.gson.annotations.SerializedName("plan_name")
    private String planName;

    @com.google.gson.annotations.SerializedName("plan_type")
    private String planType;

    @com.google.gson.annotations.SerializedName("plan_description")
    private String planDescription;

    @com.google.gson.annotations.SerializedName("plan_amount")
    private String planAmount;

    @com.google.gson.annotations.SerializedName("active_users")
    private String activeUsers;

    @com.google.gson.annotations.SerializedName("plan_months")
    private String planMonths;

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanMonths() {
        return planMonths;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanType() {
        return planType;
    }

    /**
     * Alias of getPlanMonths: both read planMonths, so a plan_months value of 12 comes back from
     * each.
     */
    public String getPlanDuration() {
        return planMonths;
    }

    /**
     * Reads planType, so this and getPlanType always return the same string.
     */
    public String getPlanDurationUnit() {
        return planType;
    }

    /**
     * Returns planDescription under another name.
     */
    public String getPlanDetail() {
        return planDescription;
    }
}
