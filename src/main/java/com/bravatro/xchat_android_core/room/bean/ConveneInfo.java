/*
 * Holds a convene summary: a list of per-user items, a total count, a countdown timestamp and a
 * flag for whether a convene was sent. The outer getters and setters expose these fields, and
 * ConveneItemInfo carries each user's avatar, nickname, uid and count. Nothing here checks that
 * totalCount matches the sum of the items' conveneCount values.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.util.List;

public class ConveneInfo {

    private List<ConveneItemInfo> conveneItems;
    /**
     * This is stored as a raw long, and nothing here converts it or says what unit it uses.
     */
    private long countDownTimeStamp;
    private boolean ifSendConvene;
    private int totalCount;

    public List<ConveneItemInfo> getConveneItems() {
        return conveneItems;
    }

    public long getCountDownTimeStamp() {
        return countDownTimeStamp;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isIfSendConvene() {
        return ifSendConvene;
    }

    public void setConveneItems(List<ConveneItemInfo> conveneItems) {
        this.conveneItems = conveneItems;
    }

    public void setCountDownTimeStamp(long countDownTimeStamp) {
        this.countDownTimeStamp = countDownTimeStamp;
    }

    public void setIfSendConvene(boolean ifSendConvene) {
        this.ifSendConvene = ifSendConvene;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing ConveneInfo
     * instance and creating one directly needs an outer object, as in outer.new ConveneItemInfo().
     */
    public class ConveneItemInfo {
        private String avatar;
        private int conveneCount;
        private String nick;
        /**
         * The uid is a String here, unlike the long uid in the other beans, so callers comparing
         * ids must convert one side.
         */
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public int getConveneCount() {
            return conveneCount;
        }

        public String getNick() {
            return nick;
        }

        public String getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setConveneCount(int conveneCount) {
            this.conveneCount = conveneCount;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
