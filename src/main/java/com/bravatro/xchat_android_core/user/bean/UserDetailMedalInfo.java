/*
 * Holds one medal of a user as both a Gson-mapped response item and a Realm-persisted,
 * Java-serializable record. Each property has a plain getter and setter, and there are two
 * constructors: one that sets every field and an empty one that Realm needs to build instances
 * itself. toString renders the values as a single line for logging.
 */
package com.bravatro.xchat_android_core.user.bean;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * 用户勋章详细信息
 *
 */
public class UserDetailMedalInfo extends RealmObject implements Serializable {

    @SerializedName("uid")
    private long uid;//所属用户id
    @SerializedName("medalId")
    private int medalId;//勋章Id
    @SerializedName("medalName")
    private String medalName;//勋章名
    @SerializedName("picUrl")
    private String picUrl;//勋章图片
    @SerializedName("seq")
    private int seq;//展示顺序
    @SerializedName("isLightUp")
    private boolean isLightUp;//是否点亮
    @SerializedName("type")
    private int type;//勋章类型
    @SerializedName("recvTime")
    private String recvTime;//获取勋章时间
    private String banner; //动态勋章Banner
    private String medalDesc; //勋章描述
    private String smallIcon;//勋章小图标

    /**
     * Parameter order differs from field order because recvTime comes before type. Swapping those
     * two (an int and a String) fails to compile, but banner, medalDesc and smallIcon are all
     * Strings, so mixing them up compiles and stores values in the wrong fields.
     */
    public UserDetailMedalInfo(long uid, int medalId, String medalName, String picUrl, int seq, boolean isLightUp, String recvTime, int type, String banner,String medalDesc, String smallIcon) {
        this.uid = uid;
        this.medalId = medalId;
        this.medalName = medalName;
        this.picUrl = picUrl;
        this.seq = seq;
        this.isLightUp = isLightUp;
        this.recvTime = recvTime;
        this.type = type;//勋章类型
        this.banner = banner;
        this.medalDesc = medalDesc;
        this.smallIcon = smallIcon;
    }

    /**
     * Realm requires a public no-argument constructor to create managed instances, and Gson can
     * use it too. Every field then keeps its default (0, false or null) until it is set.
     */
    public UserDetailMedalInfo() {
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getMedalId() {
        return medalId;
    }

    public void setMedalId(int medalId) {
        this.medalId = medalId;
    }

    public String getMedalName() {
        return medalName;
    }

    public void setMedalName(String medalName) {
        this.medalName = medalName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    /**
     * The getter is isLightUp and the setter is setLightUp, following JavaBean boolean naming
     * rather than the field name.
     */
    public boolean isLightUp() {
        return isLightUp;
    }

    public void setLightUp(boolean lightUp) {
        isLightUp = lightUp;
    }

    public String getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(String recvTime) {
        this.recvTime = recvTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getMedalDesc() {
        return medalDesc;
    }

    public void setMedalDesc(String medalDesc) {
        this.medalDesc = medalDesc;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    @Override
    public String toString() {
        return "UserDetailMedalInfo{" +
                "uid=" + uid +
                ", medalId=" + medalId +
                ", medalName='" + medalName + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", seq=" + seq +
                ", isLightUp=" + isLightUp +
                ", type=" + type +
                ", recvTime='" + recvTime + '\'' +
                ", banner='" + banner + '\'' +
                ", medalDesc='" + medalDesc + '\'' +
                '}';
    }
}
