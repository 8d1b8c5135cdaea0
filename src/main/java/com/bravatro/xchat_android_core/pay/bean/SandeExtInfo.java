/*
 * Holds the extra parameters for a payment request: app ids, mini program type and path, openid
 * and buyer id. Fields keep snake_case names, and every accessor simply reads or replaces a field
 * with no checks or conversion.
 */
package com.bravatro.xchat_android_core.pay.bean;

public class SandeExtInfo {
    /**
     * 商户系统对应的app_id，微信小程序支付入参
     */
    private String mer_app_id;

    /**
     * 小程序类型
     */
    private String miniProgramType;

    /**
     * 用户的openid ,普通jsapi支付参数
     */
    private String openid;

    /**
     * 微信对应的app_id,普通JSAPI and 微信小程序支付 参数
     */
    private String wx_app_id;

    /**
     * 小程序原始id,微信小程序支付入参
     */
    private String gh_ori_id;

    /**
     * 买家id,银联支付宝、微信入参
     */
    private String buyer_id;

    /**
     * 小程序path，微信小程序支付入参
     */
    private String path_url;

    /**
     * Getters, and the setters after them, are ordered alphabetically by field name, not in
     * declaration order.
     */
    public String getBuyer_id() {
        return buyer_id;
    }

    public String getGh_ori_id() {
        return gh_ori_id;
    }

    public String getMer_app_id() {
        return mer_app_id;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPath_url() {
        return path_url;
    }

    public String getWx_app_id() {
        return wx_app_id;
    }

    /**
     * Setters accept null and empty strings as they are; nothing here requires any field to be
     * filled.
     */
    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setGh_ori_id(String gh_ori_id) {
        this.gh_ori_id = gh_ori_id;
    }

    public void setMer_app_id(String mer_app_id) {
        this.mer_app_id = mer_app_id;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPath_url(String path_url) {
        this.path_url = path_url;
    }

    public void setWx_app_id(String wx_app_id) {
        this.wx_app_id = wx_app_id;
    }

    /**
     * Prints every field in declaration order, quoting each value; a null field shows as null
     * inside the quotes, for example openid='null'.
     */
    @Override
    public String toString() {
        return "SandeExtInfo{" +
                "mer_app_id='" + mer_app_id + '\'' +
                ", miniProgramType='" + miniProgramType + '\'' +
                ", openid='" + openid + '\'' +
                ", wx_app_id='" + wx_app_id + '\'' +
                ", gh_ori_id='" + gh_ori_id + '\'' +
                ", buyer_id='" + buyer_id + '\'' +
                ", path_url='" + path_url + '\'' +
                '}';
    }
}
