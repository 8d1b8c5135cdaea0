/*
 * Plain mutable holder with eight fields, each read and written only through its own getter and
 * setter; no method checks, derives or combines values. Because it is Serializable, a whole
 * instance can be written and read back by Java serialization. Every String field starts null and
 * alertWin starts false until a setter or a deserializer fills them.
 */
package com.bravatro.xchat_android_core.redPacket.bean;

import java.io.Serializable;

public class ActionDialogInfo implements Serializable{

    private String actId;
    private String actName;
    private String actAlertVersion;
    /**
     * Primitive flag, so an absent value reads as false rather than null; callers cannot tell "not
     * sent" from "false".
     */
    private boolean alertWin;
    private String alertWinPic;
    private String alertWinLoc;
    /**
     * Kept as a String, not a number, so any value is stored exactly as given and nothing here
     * validates it against a fixed set.
     */
    private String skipType;
    private String skipUrl;

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActName() {
        return actName;
    }

    public void setActName(String actName) {
        this.actName = actName;
    }

    public String getActAlertVersion() {
        return actAlertVersion;
    }

    public void setActAlertVersion(String actAlertVersion) {
        this.actAlertVersion = actAlertVersion;
    }

    public boolean isAlertWin() {
        return alertWin;
    }

    public void setAlertWin(boolean alertWin) {
        this.alertWin = alertWin;
    }

    public String getAlertWinPic() {
        return alertWinPic;
    }

    public void setAlertWinPic(String alertWinPic) {
        this.alertWinPic = alertWinPic;
    }

    public String getAlertWinLoc() {
        return alertWinLoc;
    }

    public void setAlertWinLoc(String alertWinLoc) {
        this.alertWinLoc = alertWinLoc;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }
}
