/*
 * A chat-panel action that sends the room the user is currently in to this chat as a custom
 * message, then reports a statistics event.
 */
package com.bravatro.hanhan.ui.im.actions;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.ToastUtil;

/**
 * 发送房间分享消息
 */

public class ShareRoomAction extends BaseAction{

    public ShareRoomAction() {
        this(R.drawable.im_ic_share, R.string.share_room);
    }
    protected ShareRoomAction(int iconResId, int titleId) {
        super(iconResId,titleId);
    }

    @Override
    public void onClick() {
        // With no current room, only a centred toast appears, and neither the message nor the
        // statistics event is sent.
        if(AvRoomDataManager.get().mCurrentRoomInfo == null){
            ToastUtil.showCenteredToast(getActivity(),"您当前不在任何房间");
            return;
        }
        RoomInfoAttachment attachment = new RoomInfoAttachment(22,221);
        attachment.roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;

        // Sent to the same account and session type as the chat this action belongs to.
        sendMessage(MessageBuilder.createCustomMessage(getAccount(), getSessionType(),attachment));
        StatisticPointUtils.reportEventWithDuration("chat_m", "unfold", "invite_to_enter", 1, "0");

    }

}
