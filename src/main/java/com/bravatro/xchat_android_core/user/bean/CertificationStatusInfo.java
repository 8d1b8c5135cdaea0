/*
 * Plain bean of three boolean flags with hand-written getters and setters.
 */
package com.bravatro.xchat_android_core.user.bean;

public class CertificationStatusInfo {

    private boolean appGear;
    private boolean wxGear;
    /**
     * The field is named isVerifyUser, but its accessors are isVerifyUser/setVerifyUser.
     * Bean-style mapping therefore sees the property as verifyUser, while field-based serializers
     * use the name isVerifyUser.
     */
    private boolean isVerifyUser;

    public boolean isAppGear() {
        return appGear;
    }

    public void setAppGear(boolean appGear) {
        this.appGear = appGear;
    }

    public boolean isWxGear() {
        return wxGear;
    }

    public void setWxGear(boolean wxGear) {
        this.wxGear = wxGear;
    }

    public boolean isVerifyUser() {
        return isVerifyUser;
    }

    public void setVerifyUser(boolean verifyUser) {
        isVerifyUser = verifyUser;
    }
}
