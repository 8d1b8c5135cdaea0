/*
 * Serializable holder for an account, an effect string and a flag that says whether a message is
 * sent. The isSendMsg getter and setSendMsg setter both work on the isSendMsg field.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

public class CarEnterInfo implements Serializable {

    private String account;
    private String effect;
    private boolean isSendMsg;

    public String getAccount() {
        return account;
    }

    public String getEffect() {
        return effect;
    }

    public boolean isSendMsg() {
        return isSendMsg;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setSendMsg(boolean sendMsg) {
        isSendMsg = sendMsg;
    }
}
