/*
 * Collects plan, mobile number, device, user and agent values through setters; Gson serializes
 * each private field under its annotated key rather than its Java name.
 */
package app.network.model;

import com.zalrelix.klib.network.BaseRequest;

/**
 * Plan assignment body. Every id and number is sent as a string under the fixed
 * key names below.
 */
public class AssignPlanRequest extends BaseRequest {

    /**
     * Renaming a Java field here does not change the wire format, because the annotation fixes the
     * JSON key; editing the annotation string changes what is sent.
     */
    @com.google.gson.annotations.SerializedName("plan_id")
    private String planId;

    @com.google.gson.annotations.SerializedName("mobile_number")
    private String mobileNumber;

    @com.google.gson.annotations.SerializedName("device_imei")
    private String deviceImei;

    @com.google.gson.annotations.SerializedName("user_id")
    private String userId;

    @com.google.gson.annotations.SerializedName("agent_number")
    private String agentNumber;

    /**
     * Setters store values exactly as given, with no trimming, format checks or null checks.
     */
    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public String getPlanId() {
        return planId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getAgentNumber() {
        return agentNumber;
    }
}
