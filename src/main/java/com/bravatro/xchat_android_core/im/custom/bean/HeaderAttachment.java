/*
 * Holds a user data card for an IM message. Packing and parsing are left to CustomAttachment's
 * defaults, and the card info is set and read through the accessors below.
 */
package com.bravatro.xchat_android_core.im.custom.bean;

import com.alibaba.fastjson.JSONObject;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;

/**
 * <p> 用户信息卡片 </p>
 */
public class HeaderAttachment extends CustomAttachment {

    private UserDataCardInfo mUserDataCardInfo;

    public UserDataCardInfo getUserDataCardInfo() {
        return mUserDataCardInfo;
    }

    @Override
    protected JSONObject packData() {
        return super.packData();
    }

    @Override
    protected void parseData(JSONObject data) {
        super.parseData(data);
    }

    public void setUserDataCardInfo(UserDataCardInfo userDataCardInfo) {
        mUserDataCardInfo = userDataCardInfo;
    }
}
