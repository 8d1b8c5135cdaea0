package com.mellador.siyu.circle.share;

import android.content.Context;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Sends a moment into a chat as a circle card message. The session type is the share picker's:
 * 2 is a team, anything else (1, a friend) a private chat.
 */
public final class CircleShareHelper {

    private CircleShareHelper() {
    }

    public static void shareToChat(Context context, int sessionType, String uid, MeCircleBean circle) {
        if (circle == null || uid == null || uid.isEmpty()) return;
        ShareCircleAttachment attachment = new ShareCircleAttachment();
        attachment.circleInfo = circle;
        IMMessage message = MessageBuilder.createCustomMessage(uid,
                sessionType == 2 ? SessionTypeEnum.Team : SessionTypeEnum.P2P, attachment);
        IMNetEaseManager.get().sendMessage(message).subscribe((sent, throwable) -> {
            if (throwable != null || sent == null || !sent) {
                ToastUtil.showToast("分享失败");
            } else {
                ToastUtil.showToast("分享成功");
            }
        });
    }
}
