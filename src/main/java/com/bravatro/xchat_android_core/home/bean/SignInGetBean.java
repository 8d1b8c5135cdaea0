/*
 * Holds sign-in state: a login count, a check-in flag, a received day and a list of SignInListBean
 * entries. It is Serializable, so it can travel in a Bundle or Intent.
 */
package com.bravatro.xchat_android_core.home.bean;

import java.io.Serializable;
import java.util.List;

public class SignInGetBean implements Serializable {

    private int curLoginCount;
    /**
     * The getter is isCheckIn and the setter is setCheckIn, following the boolean bean pattern.
     */
    private boolean isCheckIn;
    private int receivedDay;

    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<SignInListBean> checkInConfigs;


    public List<SignInListBean> getCheckInConfigs() {
        return checkInConfigs;
    }

    public int getCurLoginCount() {
        return curLoginCount;
    }

    public int getReceivedDay() {
        return receivedDay;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public void setCheckInConfigs(List<SignInListBean> checkInConfigs) {
        this.checkInConfigs = checkInConfigs;
    }

    public void setCurLoginCount(int curLoginCount) {
        this.curLoginCount = curLoginCount;
    }

    public void setReceivedDay(int receivedDay) {
        this.receivedDay = receivedDay;
    }


}
