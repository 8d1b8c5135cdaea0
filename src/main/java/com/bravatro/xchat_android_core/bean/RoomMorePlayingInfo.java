/*
 * Public-field holder for one extra room activity entry: ids, name, icons, kind, type and skip
 * settings.
 */
package com.bravatro.xchat_android_core.bean;

public class RoomMorePlayingInfo {

    public int id;
    public int kind;
    public String name;
    public String icon;
    public String smallIcon;
    public int skipType;
    public int type;

    /**
     * One possible value of skipType; skipUrl holds the matching target.
     */
    public static final int SKIP_TO_WEB = 2; //跳到H5
    public String skipUrl;
}
