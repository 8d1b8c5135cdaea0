/*
 * Pairs one followed user's UserInfo with a selection flag, so a follow-list row can carry whether
 * it is picked. The follow fragment creates each one with the flag cleared.
 */
package com.bravatro.hanhan.public_chat_hall.bean;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

import java.io.Serializable;

public class PublicChatHallAttentionInfo implements Serializable {

    private UserInfo attentionInfo; //关注用户信息

    private boolean isSelected; //当前这个人是否被选择

    public UserInfo getAttentionInfo() {
        return attentionInfo;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAttentionInfo(UserInfo attentionInfo) {
        this.attentionInfo = attentionInfo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
