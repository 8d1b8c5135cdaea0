/*
 * Banner ad entry on the discover page, with plain getters and setters for icon, name, skip type
 * and skip URI.
 */
package com.bravatro.xchat_android_core.find;

/**
 * 顶部广告栏数据
 **/

public class FindAdvInfo {
    /**
     * Codes 1 to 3 match the skip codes in FindPanelInfo, while code 4 exists only here. Nothing
     * in this class checks that skipType holds one of them.
     */
    public static final int SKIP_TYPE_NATIVE_VIEW = 1;
    public static final int SKIP_TYPE_ROOM = 2;
    public static final int SKIP_TYPE_H5 = 3;
    public static final int SKIP_TYPE_NOTHING = 4;

    private String advIcon;
    private String advName;
    private int skipType;
    private String skipUri;

    public String getAdvIcon() {
        return advIcon;
    }

    public String getAdvName() {
        return advName;
    }

    public int getSkipType() {
        return skipType;
    }

    public String getSkipUri() {
        return skipUri;
    }

    public void setAdvIcon(String advIcon) {
        this.advIcon = advIcon;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public void setSkipType(int skipType) {
        this.skipType = skipType;
    }

    public void setSkipUri(String skipUri) {
        this.skipUri = skipUri;
    }
}
