/*
 * Gathers registration data through setters: mobile number, business name, agent number and agent
 * password, device identifier, account password and a referral code. Gson writes each under its
 * annotated key, and every field except the referral code can also be read back through a getter.
 */
package app.network.model;

import com.zalrelix.klib.network.BaseRequest;

public class RegisterUserRequest extends BaseRequest {
    @com.google.gson.annotations.SerializedName("mobile_number")
    private String mobileNumber;

    @com.google.gson.annotations.SerializedName("business_name")
    private String businessName;

    @com.google.gson.annotations.SerializedName("agent_number")
    private String agentNumber;

    /**
     * Two secrets travel in one body, the agent password here and the account password below; both
     * are Strings, so swapping their setters compiles and sends each under the other's key.
     */
    @com.google.gson.annotations.SerializedName("agent_password")
    private String agentPassword;

    @com.google.gson.annotations.SerializedName("device_imei")
    private String deviceImei;

    @com.google.gson.annotations.SerializedName("password")
    private String password;

    /**
     * The key spells referal with one r, as the other models do; Gson matches it literally.
     */
    @com.google.gson.annotations.SerializedName("user_referal_code")
    private String userReferalCode;

    /**
     * Setters store values exactly as given, with no trimming or checks, so formatting is the
     * caller's job.
     */
    public void setAgentNumber(String agentNumber) {
        this.agentNumber = agentNumber;
    }

    public void setAgentPassword(String agentPassword) {
        this.agentPassword = agentPassword;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserReferalCode(String userReferalCode) {
        this.userReferalCode = userReferalCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getAgentNumber() {
        return agentNumber;
    }

    public String getAgentPassword() {
        return agentPassword;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getPassword() {
        return password;
    }
}
