/*
 * Pairs a login day with a single SignInListBean entry; it is Serializable, so it can travel in a
 * Bundle.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;

public class SignInSetBean implements Serializable {

    private int loginDay;
    private SignInListBean checkInConfig;

    public SignInListBean getCheckInConfig() {
        return checkInConfig;
    }

    public int getLoginDay() {
        return loginDay;
    }

    public void setCheckInConfig(SignInListBean checkInConfig) {
        this.checkInConfig = checkInConfig;
    }

    public void setLoginDay(int loginDay) {
        this.loginDay = loginDay;
    }

}
