/*
 * Extends the chat room member view contract with a delivered list of users and a notification
 * that the result was empty.
 */
package com.bravatro.hanhan.avroom.contract;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.util.List;

public interface UserListCallback extends ChatRoomMemberCallback {
    void showUsers(List<UserInfo> userInfos);


    void onEmpty();
}
