/*
 * Gson data holder for one banner entry; each JSON key maps by @SerializedName to the field of the
 * same name, and plain getters and setters expose them.
 */
package com.bravatro.xchat_android_core.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * Because the JSON keys are pinned by annotation, Java fields can be renamed without changing
     * the wire format, but the annotation strings must stay as they are.
     */
    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("bannerName")
    private String bannerName;
    @SerializedName("bannerPic")
    private String bannerPic;
    @SerializedName("bannerType")
    private String bannerType;
    @SerializedName("displayType")
    private String displayType;
    /**
     * Ordering value kept as a String, so any sort on it compares text: "10" comes before "9".
     */
    @SerializedName("seqNo")
    private String seqNo;
    /**
     * The only numeric field; when its key is missing Gson leaves it 0, while missing string
     * fields stay null.
     */
    @SerializedName("skipType")
    private int skipType;
    @SerializedName("skipUri")
    private String skipUri;

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }
}
