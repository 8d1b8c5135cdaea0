/*
 * Holds the payment parameters that the charge-apply request in WeChatPayModel receives inside its
 * ServiceResult. Each annotated field gives fastjson and Gson the same key name, so either library
 * parsing the response fills the same fields, and the unannotated fields rely on their own names.
 * Callers read the values through plain getters. A few setters return the object so that values
 * can be set in a chain.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数信息
 */

public class WeChatAppParam{
    /**
     * The server key is all lowercase, so both annotations are needed to bind appid to the
     * camelCase field.
     */
    @JSONField(name = "appid")
    @SerializedName(value= "appid")
    private String appId;
    @JSONField(name = "partnerid")
    @SerializedName(value= "partnerid")
    private String partnerId;
    @JSONField(name = "prepayid")
    @SerializedName(value= "prepayid")
    private String prepayId;
    @JSONField(name = "noncestr")
    @SerializedName(value= "noncestr")
    private String nonceStr;
    /**
     * package is a Java keyword, so the field has a different name and only the annotations bind
     * it to the package key.
     */
    @JSONField(name = "package")
    @SerializedName(value= "package")
    private String packageValue;

    @JSONField(name = "appPayRequest")
    @SerializedName(value= "appPayRequest")
    private String appPayRequest;
    @JSONField(name = "tokenId")
    @SerializedName(value= "tokenId")
    private String tokenId;
    @JSONField(name = "miniprogramType")
    @SerializedName(value= "miniprogramType")
    private int miniprogramType;
    @JSONField(name = "path")
    @SerializedName(value= "path")
    private String path;
    @JSONField(name = "userName")
    @SerializedName(value= "userName")
    private String userName;

    /**
     * These four fields have no annotations, so they only match JSON keys spelled exactly like
     * their names.
     */
    private String sign;
    private String timestamp;
    private String aliorder;
    private String wxorder;

    /**
     * This setter and the next three return this so calls can be chained; the other setters return
     * nothing.
     */
    public WeChatAppParam setTokenId(String tokenId){
        this.tokenId = tokenId;
        return this;
    }

    public WeChatAppParam setUserName(String ua){
        this.userName = ua;
        return this;
    }

    public WeChatAppParam setMiniprogramType(int type){
        this.miniprogramType = type;
        return this;
    }

    public WeChatAppParam setPath(String path){
        this.path = path;
        return this;
    }

    public String getAppPayRequest() {
        return appPayRequest;
    }

    /**
     * Returns void, unlike the chained setters above, so it cannot sit in a chain.
     */
    public void setAppPayRequest(String appRequest) {
        this.appPayRequest = appRequest;
    }

    public String getTokenId() {
        return tokenId;
    }


    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getPath() {
        return path;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAliorder() {
        return aliorder;
    }

    public void setAliorder(String aliorder) {
        this.aliorder = aliorder;
    }

    public String getWxorder() {
        return wxorder;
    }

    public void setWxorder(String wxorder) {
        this.wxorder = wxorder;
    }
}
