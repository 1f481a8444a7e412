package com.zalrelix.klib.network;

/**
 * Fields shared by responses. Until they are set, they stay null, false or 0.
 */
public class BaseResponse extends BaseObject {
    /**
     * 
     * @return
     * The otherData
     */
    public String getOtherData() {
        return otherData;
    }

    /**
     * 
     * @param otherData
     * The OtherData
     */
    public  void setOtherData(String otherData) {
        this.otherData = otherData;
    }

   private  String otherData;

    /**
     * 
     * @return
     * The AppId
     */
    public String getAppId() {
        return AppId;
    }

    /**
     * 
     * @param appId
     * The AppId
     */
    public  void setAppId(String appId) {
        AppId = appId;
    }

    /**
     * Only this field starts with a capital letter, and Gson's default mapping uses it as the key
     * AppId.
     */
    private  String AppId;

    /**
     * 
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @param message
     * The Message
     */
    public  void setMessage(String message) {
        this.message = message;
    }

  private   String message;

    /**
     * 
     * @return
     * The resStatus
     */
    public boolean isResStatus() {
        // Defaults to false when the value is never set.
        return resStatus;
    }

    /**
     * 
     * @param resStatus
     * The ResStatus
     */
    public  void setResStatus(boolean resStatus) {
        this.resStatus = resStatus;
    }

  private   boolean resStatus;

    /**
     * 
     * @return
     * The exceptionMessage
     */
    public String getExceptionMessage() {
        return exceptionMessage;
    }

    /**
     * 
     * @param exceptionMessage
     * The ExceptionMessage
     */
    public  void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    private  String exceptionMessage;

    /**
     * 
     * @return
     * The stackTrace
     */
    public  String getStackTrace() {
        return stackTrace;
    }

    /**
     * 
     * @param stackTrace
     * The StackTrace
     */
    public  void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    private  String stackTrace;

    /**
     * 
     * @return
     * The uniqueId
     */
    public  long getUniqueId() {
        return uniqueId;
    }

    /**
     * 
     * @param uniqueId
     * The UniqueId
     */
    public  void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }

    private  long uniqueId;

    /**
     * 
     * @return
     * The errorCode
     */
    public  int getErrorCode() {
        return errorCode;
    }

    /**
     * 
     * @param errorCode
     * The ErrorCode
     */
    public  void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

  private   int errorCode;

    /**
     * 
     * @return
     * The insertedId
     */
    public  int getInsertedId() {
        return insertedId;
    }

    /**
     * 
     * @param insertedId
     * The InsertedId
     */
    public  void setInsertedId(int insertedId) {
        this.insertedId = insertedId;
    }

  private   int insertedId;

    /**
     * 
     * @return
     * The responseType
     */
    public  String getResponseType() {
        return responseType;
    }

    /**
     * 
     * @param responseType
     * The ResponseType
     */
    public  void setResponseType(String responseType) {
        this.responseType = responseType;
    }

  private   String responseType;


}
