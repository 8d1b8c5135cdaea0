/*
 * Holds one background-wall decoration record of a user, with Lombok @Data generating getters,
 * setters, equals, hashCode and toString for every private field. With Gson, @SerializedName maps
 * the JSON keys personalBackgroundId and personalBackgroundName onto decorationId and
 * decorationName.
 */
package com.bravatro.xchat_android_core.decoration.bgwall;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BgWallInfo {

    private int userNameplateId;

    private long uid;
    /**
     * 装扮 id
     * */
    @SerializedName("personalBackgroundId")
    private String decorationId;

    /**
     * 背景名称
     */
    @SerializedName("personalBackgroundName")
    private String decorationName;
    /**
     * 背景经验文字
     * */
    private String textDesc;
    /**
     * 是否使用
     * */
    private boolean used;
    //购买时间
    private long buyTime;
    //到期时间
    private long expireTime;
    //有效天数
    private int expireDays;
    //是否有效
    private int status;
    //背景图
    private String pic;
    //价格
    private int price;
    //续费价格
    private int renewPrice;
    //天数
    private int days;
    private int comeFrom;

}
