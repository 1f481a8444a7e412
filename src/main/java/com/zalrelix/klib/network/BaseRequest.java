package com.zalrelix.klib.network;

public class BaseRequest extends BaseObject {

    /**
     * Defaults to App_0001 until setAppId replaces it.
     */
    private  String appId="App_0001";
    private  String token;
    private  String pNToken;

    //used for no ui block api call
    transient private  boolean noUiBlock=false;

    /**
     * @return The AppId
     */
    public  String getAppId() {
        return appId;
    }

    /**
     * 
     * @return
     * The token
     */
    public  String getToken() {
        return token;
    }



    /**
     * 
     * @return
     * The PNToken
     * Push notification token
     */
    public  String getpNToken() {
        return pNToken;
    }

    public boolean isNoUiBlock() {
        return noUiBlock;
    }

    /**
     *
     * @param appId
     * The AppId
     */
    public  void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The field is transient, so Java serialization and Gson's default mapping both skip it.
     */
    public void setNoUiBlock(boolean noUiBlock) {
        this.noUiBlock = noUiBlock;
    }

    /**
     * 
     * @param token
     * The token
     */
    public  void setToken(String token) {
        this.token = token;
    }



    /**
     * 
     * @param pNToken
     * The PNToken
     * Push Notification Token
     */
    public  void setpNToken(String pNToken) {
        this.pNToken = pNToken;
    }
}
