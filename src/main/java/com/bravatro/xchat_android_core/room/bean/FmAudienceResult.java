/*
 * Wraps a page of FM audience members and a total count, with each member holding an avatar,
 * nickname and uid. The list and the total are set separately, so the total need not match the
 * list size.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;
import java.util.List;

public class FmAudienceResult implements Serializable {

    private List<ListBean> list;
    private int total;

    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The Integer argument is unboxed into the primitive field, so a null argument throws
     * NullPointerException instead of being stored.
     */
    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class ListBean implements Serializable {

        private String avatar;
        private String nick;
        private long uid;

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }
}
