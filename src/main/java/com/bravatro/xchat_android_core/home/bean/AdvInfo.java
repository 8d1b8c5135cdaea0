/*
 * Ad slot with public fields: skip type and URI, page type and icon.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

/**
 * 广告位
 */
public class AdvInfo implements Serializable {
    public int skipType;
    public String skipUri;
    public int pageType;
    public String advIcon;
}
