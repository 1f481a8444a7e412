/*
 * Builds the login body through setters; Gson writes the mobile number, app version, device
 * identifier, an info string and the password under their snake_case keys.
 */
package app.network.model;

import com.zalrelix.klib.network.BaseRequest;

public class LoginRequest extends BaseRequest {
    @com.google.gson.annotations.SerializedName("mobile_number")
    private String mobileNumber;

    @com.google.gson.annotations.SerializedName("app_version")
    private String appVersion;

    @com.google.gson.annotations.SerializedName("device_imei")
    private String deviceImei;

    @com.google.gson.annotations.SerializedName("info")
    private String info;

    /**
     * Stored as the String it was set with; setters do no trimming or validation.
     */
    @com.google.gson.annotations.SerializedName("password")
    private String password;

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Only the mobile number and password can be read back; the other three fields have setters
     * alone.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPassword() {
        return password;
    }

}
