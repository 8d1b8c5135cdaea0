/*
 * Carries a uid and a pkVal under keys of the same names, with the codes fixed at 51 and 514.
 * packData and parseData use matching keys, so both values survive a round trip.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;

public class PkVoteAttachment extends CustomAttachment {

        public long uid;
        public int pkVal;

        public PkVoteAttachment() {
            super(51, 514);
        }

        @Override
        protected JSONObject packData() {
            JSONObject jsonPrizeInfo = new JSONObject();
            jsonPrizeInfo.put("uid", Long.valueOf(this.uid));
            jsonPrizeInfo.put("pkVal", Integer.valueOf(this.pkVal));
            return jsonPrizeInfo;
        }

        @Override
        protected void parseData(JSONObject data) {
            this.uid=data.getLong("uid");
            this.pkVal =data.getInteger("pkVal");
        }

}
