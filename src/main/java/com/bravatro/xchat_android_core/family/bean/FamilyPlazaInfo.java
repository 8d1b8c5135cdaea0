/*
 * Family plaza data; its only field is the list of banners.
 */
package com.bravatro.xchat_android_core.family.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 家族广场
 */
@Data
public class FamilyPlazaInfo implements Serializable {
    private List<FindBannerInfo> banners;
}
