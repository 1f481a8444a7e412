/*
 * Models the status reply that Gson fills from JSON: app version and download link, referral and
 * plan details, user and manager contacts and rights, messages, several boolean switches and a
 * list of manager plans. Every field has a getter or is-method, and all fields but managerPlan
 * also have setters, so values can come from Gson or be changed by code afterwards. Plan values
 * stay strings, while app version and referral bonus are ints, so those two keys must hold numbers
 * or numeric strings or the whole parse fails.
 */
package app.network.model;

import com.zalrelix.klib.network.BaseResponse;

import java.util.List;

public class ManagerStatusResponse extends BaseResponse {

    /**
     * Primitive booleans default to false whenever their key is missing, so an absent flag reads
     * the same as an explicit false.
     */
    @com.google.gson.annotations.SerializedName("status")
    private boolean status;

    /**
     * Held as an int: a missing key leaves zero, and non-numeric text makes Gson reject the whole
     * response.
     */
    @com.google.gson.annotations.SerializedName("app_version")
    private int appVersion;

    @com.google.gson.annotations.SerializedName("download_url")
    private String downloadUrl;

    /**
     * Also an int, so an absent key gives zero, which cannot be told apart from a real zero bonus.
     */
    @com.google.gson.annotations.SerializedName("referral_bonus")
    private int referralBonus;

    /**
     * Plan type, payment status, months, amount and end date stay strings exactly as received;
     * nothing in this class parses them.
     */
    @com.google.gson.annotations.SerializedName("plan_type")
    private String planType;

    @com.google.gson.annotations.SerializedName("payment_status")
    private String paymentStatus;

    @com.google.gson.annotations.SerializedName("plan_months")
    private String planMonths;

    @com.google.gson.annotations.SerializedName("plan_amount")
    private String planAmount;

    @com.google.gson.annotations.SerializedName("plan_end_date")
    private String planEndDate;

    @com.google.gson.annotations.SerializedName("user_rights")
    private String userRights;

    @com.google.gson.annotations.SerializedName("user_mobile")
    private String userMobile;

    /**
     * The key is spelled referal while referral_bonus above is spelled referral; each annotation
     * must match its JSON key exactly, so they cannot be unified.
     */
    @com.google.gson.annotations.SerializedName("referal_code")
    private String referalCode;

    @com.google.gson.annotations.SerializedName("manager")
    private String manager;

    @com.google.gson.annotations.SerializedName("manager_mobile")
    private String managerMobile;

    @com.google.gson.annotations.SerializedName("faq")
    private String faq;

    @com.google.gson.annotations.SerializedName("user_message")
    private String userMessage;

    /**
     * The JSON key is shortened to free_usr_message while the Java name is spelled out; only the
     * annotation decides matching.
     */
    @com.google.gson.annotations.SerializedName("free_usr_message")
    private String freeUserMessage;

    @com.google.gson.annotations.SerializedName("hide_plan_referral")
    private boolean hidePlanReferral;

    /**
     * The field is named managerFlag but its accessors are setIsManager and isManager; Gson binds
     * through the field and annotation, so renaming the accessors does not affect parsing.
     */
    @com.google.gson.annotations.SerializedName("is_manager")
    private boolean managerFlag;

    /**
     * forceUpdate and update come from separate keys and this class does not tie them together, so
     * both, either or neither may be true.
     */
    @com.google.gson.annotations.SerializedName("is_force_update")
    private boolean forceUpdate;

    @com.google.gson.annotations.SerializedName("is_update")
    private boolean update;

    @com.google.gson.annotations.SerializedName("manager_rights")
    private String managerRights;

    /**
     * The only camelCase key in this class, isFree; it must stay so to match the JSON.
     */
    @com.google.gson.annotations.SerializedName("isFree")
    private boolean free;

    @com.google.gson.annotations.SerializedName("manager_admin_url")
    private String managerAdminUrl;

    /**
     * Null when manager_plan is absent; it has no setter, and the getter returns this same list,
     * so changes made through it alter this object.
     */
    @com.google.gson.annotations.SerializedName("manager_plan")
    private List<PlanItem> managerPlan;


    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public void setFreeUserMessage(String freeUserMessage) {
        this.freeUserMessage = freeUserMessage;
    }

    public void setHidePlanReferral(boolean hidePlanReferral) {
        this.hidePlanReferral = hidePlanReferral;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    /**
     * Writes managerFlag; the setter name follows the is_manager key rather than the field name.
     */
    public void setIsManager(boolean isManager) {
        this.managerFlag = isManager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public void setManagerRights(String managerRights) {
        this.managerRights = managerRights;
    }

    public void setManagerAdminUrl(String managerAdminUrl) {
        this.managerAdminUrl = managerAdminUrl;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPlanEndDate(String planEndDate) {
        this.planEndDate = planEndDate;
    }

    public void setPlanMonths(String planMonths) {
        this.planMonths = planMonths;
    }

    public void setPlanAmount(String planAmount) {
        this.planAmount = planAmount;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setReferalCode(String referalCode) {
        this.referalCode = referalCode;
    }

    public void setReferralBonus(int referralBonus) {
        this.referralBonus = referralBonus;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setUserRights(String userRights) {
        this.userRights = userRights;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getFreeUserMessage() {
        return freeUserMessage;
    }

    public String getFaq() {
        return faq;
    }

    public String getManager() {
        return manager;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public String getManagerRights() {
        return managerRights;
    }

    public String getManagerAdminUrl() {
        return managerAdminUrl;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public List<PlanItem> getManagerPlan() {
        return managerPlan;
    }

    public String getPlanMonths() {
        return planMonths;
    }

    public String getPlanAmount() {
        return planAmount;
    }

    public String getPlanType() {
        return planType;
    }

    public String getReferalCode() {
        return referalCode;
    }

    public int getReferralBonus() {
        return referralBonus;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserRights() {
        return userRights;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isHidePlanReferral() {
        return hidePlanReferral;
    }

    public boolean isManager() {
        return managerFlag;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }



}
