/*
 * One banner: its picture and a skip target, where skipType selects how skipUri is used.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 家族广场的 banner
 */
@Data
public class FindBannerInfo implements Serializable {
    private String skipUri;
    private String bannerPic;
    private int skipType;
}
