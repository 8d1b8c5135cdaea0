/*
 * Pairs a user's UserInfo with a selection flag for a friend-list row. Like the follow and fan row
 * types, it holds only plain getters and setters.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

//我的好友信息
public class PublicChatHallFriendInfo implements Serializable {

    private UserInfo userInfo; //用户信息
    private boolean isSelected; //是否选中

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
