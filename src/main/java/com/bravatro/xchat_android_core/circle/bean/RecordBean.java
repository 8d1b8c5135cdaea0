/*
 * A like or comment record on a moment: its kind, text and time, the moment itself, the sender and
 * the users who liked it. status shows whether the moment still exists. SendUserBean holds each
 * user's profile, level, room, VIP and headwear data.
 */
package com.bravatro.xchat_android_core.circle.bean;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 点赞和评论记录：谁对哪条动态（或评论）点了赞或评论
 */
@Data
public class RecordBean implements Serializable {
    private int type;
    private String content;
    private long createTime;
    /** 0 or 1: the moment is shown; 2: it was deleted. */
    private int status;
    private MeCircleBean momentEntity;
    private SendUserBean sendUser;
    private List<SendUserBean> thumbsUsers;

    /**
     * A static nested class, so it can be created and serialized without an enclosing RecordBean.
     */
    @Data
    public static class SendUserBean implements Serializable {
        private long uid;
        private String nick;
        private String avatar;
        private int gender;
        private int online;
        private int isFollowInRoom;
        private UserLevelVo userLevelVo;
        private UserInRoomInfo userInRoom;
        private UserVipInfo userVipInfo;
        private HeadWearInfo userHeadwear;
    }
}
