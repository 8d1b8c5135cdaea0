/*
 * Runs message text through the messaging SDK's local anti-spam check and, on a hit, replaces the
 * message content with the text the SDK returns.
 */
package com.netease.nim.uikit.common.util;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;

public class AntiSpamUtil {

    public static boolean checkLocalAntiSpam(IMMessage message) {
        // Spaces are stripped before checking, so words split by spaces are still matched; "*" is
        // passed as the replacement.
        String text = message.getContent().replace(" ", "");
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(text, "*");
        // Any non-zero operator counts as a hit; otherwise the original content, spaces included,
        // is kept and false is returned.
        if (result.getOperator() != 0) {
            message.setContent(result.getContent());
            return true;
        }
        return false;
    }

    /**
     * Same check, but mutates and returns the same message instance for chaining, without
     * reporting whether it changed.
     */
    public static <T extends IMMessage> T getMsg(T msg) {

        String text = msg.getContent().replace(" ", "");
        LocalAntiSpamResult result = NIMClient.getService(MsgService.class).checkLocalAntiSpam(text, "*");
        if (result.getOperator() != 0) {
            msg.setContent(result.getContent());
        }

        return msg;
    }
}
