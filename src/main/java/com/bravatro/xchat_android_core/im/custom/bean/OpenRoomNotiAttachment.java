/*
 * Holds uid, nick and avatar read from an incoming message. packData returns an empty object, so
 * none of these values is sent.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class OpenRoomNotiAttachment extends CustomAttachment {

        private String avatar;

        private String nick;

        private long uid;

        /**
         * Package-private, so only code in this package can create one.
         */
        OpenRoomNotiAttachment(int first, int second) {
            super(first, second);
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick() {
            return nick;
        }

        public long getUid() {
            return uid;
        }

        @Override
        protected JSONObject packData() {
            JSONObject jsonPrizeInfo = new JSONObject();
            return jsonPrizeInfo;
        }

    @Override
    protected void parseData(JSONObject data) {
        this.uid=data.getLong("uid");
        this.nick=data.getString("nick");
        this.avatar=data.getString("avatar");

        // nick and avatar from the nested userVo object replace the top-level values read just
        // above, so only uid comes from the top level in the end.
        JSONObject jsonUserVo=data.getJSONObject("userVo");
        this.nick=jsonUserVo.getString("nick");
        this.avatar=jsonUserVo.getString("avatar");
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
