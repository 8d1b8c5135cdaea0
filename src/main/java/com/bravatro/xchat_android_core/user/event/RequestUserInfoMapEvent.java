/*
 * Data event built either from an insertion-ordered LinkedHashMap of user id to UserInfo or from
 * an error string, via the matching BaseDataEvent constructor.
 */
package com.bravatro.xchat_android_core.user.event;

import com.bravatro.xchat_android_core.base.BaseDataEvent;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.LinkedHashMap;

public class RequestUserInfoMapEvent extends BaseDataEvent<LinkedHashMap<Long, UserInfo>> {

    public RequestUserInfoMapEvent(LinkedHashMap<Long, UserInfo> userInfoLinkedHashMap) {
        super(userInfoLinkedHashMap);
    }

    public RequestUserInfoMapEvent(String error) {
        super(error);
    }
}
