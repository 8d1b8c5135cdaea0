/*
 * Serializable prize record that Gson fills from the id, prizeName, prizeImgUrl and num keys, plus
 * a public prizeType field that is read and written directly.
 */
package com.bravatro.xchat_android_core.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GiftPrizeBean implements Serializable {

    /**
     * These are named codes for prizeType, and they are not contiguous, so match against the
     * constants rather than a range.
     */
    public static final int TYPE_MOUNT = 3;
    public static final int TYPE_HEADWARE = 4;
    public static final int TYPE_NAMEPLATE = 14; //名牌
    public static final int TYPE_MEDAL = 15;  //勋章

    @SerializedName("id")
    private int id;
    @SerializedName("prizeName")
    private String prizeName;
    @SerializedName("prizeImgUrl")
    private String prizeImgUrl;
    @SerializedName("num")
    private int num;

    /**
     * Neither constructor sets this field, so it stays 0 until assigned, and 0 matches none of the
     * TYPE_ constants; without an annotation, Gson maps it by its field name.
     */
    public int prizeType;

    public GiftPrizeBean() {
    }

    /**
     * Sets only the four serialized fields.
     */
    public GiftPrizeBean(int id, String prizeName, String prizeImgUrl, int num) {
        this.id = id;
        this.prizeName = prizeName;
        this.prizeImgUrl = prizeImgUrl;
        this.num = num;
    }

    public int getId() {
        return id;
    }

    public int getNum() {
        return num;
    }

    public String getPrizeImgUrl() {
        return prizeImgUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrizeImgUrl(String prizeImgUrl) {
        this.prizeImgUrl = prizeImgUrl;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

}
