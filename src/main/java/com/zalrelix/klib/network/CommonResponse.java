package com.zalrelix.klib.network;

/**
 * Adds its own status flag, kept apart from the inherited resStatus.
 */
public class CommonResponse extends BaseResponse {
    /**
     * 
     * @return
     * The status
     */
    public boolean isStatus() {
        return status;
    }

    public CommonResponse() {
    }

    /**
     * 
     * @param status
     * The Status
     */
    public  void setStatus(boolean status) {
        this.status = status;
    }

  private   boolean status;


    /**
     * 
     * @return
     * The baseObject
     */
    public BaseResponse getBaseObject() {
        return baseObject;
    }

    /**
     * 
     * @param baseObject
     * The BaseObject
     */
    public  void setBaseObject( BaseResponse baseObject) {
        this.baseObject = baseObject;
    }

    /**
     * The field is public, so it can also be changed without going through setBaseObject.
     */
    public  BaseResponse baseObject;

}
