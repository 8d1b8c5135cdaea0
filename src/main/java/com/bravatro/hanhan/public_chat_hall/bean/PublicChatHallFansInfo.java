/*
 * Pairs one fan's UserInfo with a selection flag for a fan-list row. The fans fragment leaves the
 * flag at its default false when it builds each one.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallFansInfo implements Serializable {

    private UserInfo fansInfo; //粉丝用户信息

    private boolean isSelected; //当前这个人是否被选择

    public UserInfo getFansInfo() {
        return fansInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setFansInfo(UserInfo fansInfo) {
        this.fansInfo = fansInfo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
