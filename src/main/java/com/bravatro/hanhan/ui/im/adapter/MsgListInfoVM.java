/*
 * Turns a server MsgListInfo into the display strings a message row needs. The constructor copies
 * ids and flags and replaces a null or empty avatar, nickname or content with an empty string. It
 * also formats the creation time and picks a hint sentence from the message type (like, mention or
 * comment) together with whether the target was a work or a comment. All fields are set once in
 * the constructor and only read afterwards through getters.
 */
package com.bravatro.hanhan.ui.im.adapter;

import android.text.TextUtils;

import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;

public class MsgListInfoVM {
    /**
     * Message type values passed to the constructor; the switch compares them as plain values, not
     * as bit flags.
     */
    public static final int MSG_TYPE_LIKE = 0b0001;
    public static final int MSG_TYPE_AT = 0b0010;
    public static final int MSG_TYPE_COMMENT = 0b0011;

    /**
     * Any refType other than these two yields an empty hint.
     */
    public static final int REF_TYPE_WORKS = 1;
    private static final int REF_TYPE_COMMENT = 2;

    private String worksId;         //用户作品标识
    private long sourceUid;             //消息来源用户uid
    private boolean refIsDeleted;   //被点赞/提到的内容是否已删除

    private String userAvatar;   //用户头像
    private String userNick;        //用户昵称
    private String content;         //内容
    /**
     * Starts as an empty string, so a type outside the three switch cases, or a null listInfo,
     * still leaves a non-null hint.
     */
    private String msgHint = "";        //消息提示
    private String msgTime;         //消息时间
    private String cover;         //封面
    private int refType;        //被点赞/提到的类型：1=作品，2=评论

    private static final String HINT_LIKE_WORKS = "赞了你的作品";
    private static final String HINT_LIKE_COMMENT = "赞了你的评论";
    private static final String HINT_AT_WORKS = "在作品中提到了你";
    private static final String HINT_AT_COMMENT = "在评论中提到了你";
    private static final String HINT_COMMENT_WORKS = "评论了你的作品";
    private static final String HINT_COMMENT_COMMENT = "回复了你的评论";

    /**
     * A null listInfo leaves every field at its default: strings null except msgHint, numbers 0
     * and flags false.
     */
    public MsgListInfoVM(MsgListInfo listInfo, int type) {
        if (listInfo != null) {
            worksId = listInfo.getWorksId();
            sourceUid = listInfo.getSourceUid();
            refIsDeleted = listInfo.isRefIsDeleted();

            userAvatar = TextUtils.isEmpty(listInfo.getSourceAvatar()) ? "" : listInfo.getSourceAvatar();
            userNick = TextUtils.isEmpty(listInfo.getSourceNick()) ? "" : listInfo.getSourceNick();
            // When the referenced content is deleted, a fixed placeholder replaces whatever
            // content the server sent.
            if (listInfo.isRefIsDeleted()) {
                content = "内容已删除";
            } else {
                content = TextUtils.isEmpty(listInfo.getContent()) ? "" : listInfo.getContent();
            }
            msgTime = TimeUtil.getTimeShowString(listInfo.getCreateTime(), true);
            // cover is copied as is and may be null, unlike avatar and nickname.
            cover = listInfo.getCover();
            refType = listInfo.getRefType();


            // Example: type MSG_TYPE_COMMENT with refType 2 gives HINT_COMMENT_COMMENT, while
            // MSG_TYPE_LIKE with refType 5 falls to the else branch and gives an empty hint.
            switch (type) {
                case MSG_TYPE_AT:
                    if (listInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_AT_WORKS;
                    } else if (listInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_AT_COMMENT;
                    } else {
                        msgHint = "";
                    }
                    break;
                case MSG_TYPE_COMMENT:
                    if (listInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_COMMENT_WORKS;
                    } else if (listInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_COMMENT_COMMENT;
                    } else {
                        msgHint = "";
                    }
                    break;
                case MSG_TYPE_LIKE:
                    if (listInfo.getRefType() == REF_TYPE_WORKS) {
                        msgHint = HINT_LIKE_WORKS;
                    } else if (listInfo.getRefType() == REF_TYPE_COMMENT) {
                        msgHint = HINT_LIKE_COMMENT;
                    } else {
                        msgHint = "";
                    }
                    break;
            }
        }
    }

    public String getWorksId() {
        return worksId;
    }

    public long getSourceUid() {
        return sourceUid;
    }

    public boolean isRefIsDeleted() {
        return refIsDeleted;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNick() {
        return userNick;
    }

    public String getContent() {
        return content;
    }

    public String getMsgHint() {
        return msgHint;
    }

    public int getRefType() {
        return refType;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getCover() {
        return cover;
    }
}
