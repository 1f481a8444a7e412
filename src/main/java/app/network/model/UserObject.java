/*
 * Represents one user entry of the dashboard list, filled by Gson with every field a string,
 * including the is_active flag, the amount and the dates. Getters expose every field except
 * planAmount, whose value appears only in toString. toString prints all eleven fields in
 * declaration order, several under labels that differ from the Java names.
 */
package app.network.model;

public class UserObject {

    @com.google.gson.annotations.SerializedName("user_id")
    private String userId;

    @com.google.gson.annotations.SerializedName("business_name")
    private String businessName;

    @com.google.gson.annotations.SerializedName("mobile_number")
    private String mobileNumber;

    /**
     * Kept as text rather than a boolean, so whatever token arrives is stored as is and must be
     * compared as a string.
     */
    @com.google.gson.annotations.SerializedName("is_active")
    private String isActive;

    @com.google.gson.annotations.SerializedName("plan_amount")
    private String planAmount;

    @com.google.gson.annotations.SerializedName("plan_end_date")
    private String planEndDate;

    @com.google.gson.annotations.SerializedName("plan_subscription")
    private String planSubscription;

    @com.google.gson.annotations.SerializedName("plan_status")
    private String planStatus;

    @com.google.gson.annotations.SerializedName("payment_status")
    private String paymentStatus;

    @com.google.gson.annotations.SerializedName("plan_title")
    private String planTitle;

    /**
     * Dates stay raw strings with no parsing or time zone handling, so any ordering done on them
     * is textual.
     */
    @com.google.gson.annotations.SerializedName("created_date")
    private String createdDate;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getPlanEndDate() {
        return planEndDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPlanSubscription() {
        return planSubscription;
    }

    @Override
    public String toString() {
        // Labels differ from the field names, such as userExpiry for planEndDate and UserPlanName
        // for planTitle, and a null field prints as null inside quotes, so searches over this
        // output must use these labels.
        return "UserObject{" +
                "userId='" + userId + '\'' +
                ", userBusinessName='" + businessName + '\'' +
                ", userMobileNumber='" + mobileNumber + '\'' +
                ", isActive='" + isActive + '\'' +
                ", planAmount='" + planAmount + '\'' +
                ", userExpiry='" + planEndDate + '\'' +
                ", userSubscription='" + planSubscription + '\'' +
                ", paymentStatus='" + paymentStatus + '\'' +
                ", planStatus='" + planStatus + '\'' +
                ", UserPlanName='" + planTitle + '\'' +
                ", created_date='" + createdDate + '\'' +
                '}';
    }
}
