/*
 * Formats a prize notice. getNickName cuts names longer than four chars, so abcdef becomes
 * abcd..., and it needs a non-null nickName.
 */
package com.bravatro.xchat_android_core.wheelsurf.bean;

public class WheelSurfMessageBean {
    public String nickName;
    public String prizeName;
    public int prizeNum;

    public String getNickName() {
        if (nickName.length() > 4) {
            return nickName.substring(0, 4) + "...";
        }
        return nickName;
    }

    public String getPrizeName() {
        return prizeName + "x" + prizeNum;
    }
}
