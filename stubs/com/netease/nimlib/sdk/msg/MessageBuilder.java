// Stand-in for the NetEase NIM IM SDK (com.netease.nimlib), which no registry serves: builds P2P / team messages (text, picture, custom).
package com.netease.nimlib.sdk.msg;

import android.graphics.BitmapFactory;

import com.netease.nimlib.impl.NimMessage;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        NimMessage m = NimMessage.outgoing(new NimMessage(), sessionId, sessionType, MsgTypeEnum.text);
        m.setContent(text);
        return m;
    }

    /** An anchor for history queries: the session's messages before the given time (0: the newest). */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        NimMessage m = NimMessage.outgoing(new NimMessage(), sessionId, sessionType, MsgTypeEnum.text);
        m.setTime(time);
        return m;
    }

    /** A picture message: its attachment names the file (path and size) and the picture's width and height. */
    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        NimMessage m = NimMessage.outgoing(new NimMessage(), sessionId, sessionType, MsgTypeEnum.image);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        ImageAttachment picture = new ImageAttachment();
        picture.setPath(file.getPath());
        picture.setSize(file.length());
        picture.setWidth(bounds.outWidth);
        picture.setHeight(bounds.outHeight);
        m.setAttachment(picture);
        return m;
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        return createCustomMessage(sessionId, sessionType, null, attachment, null);
    }

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment, CustomMessageConfig config) {
        NimMessage m = NimMessage.outgoing(new NimMessage(), sessionId, sessionType, MsgTypeEnum.custom);
        m.setContent(content);
        m.setAttachment(attachment);
        if (config != null) {
            m.setConfig(config);
        }
        return m;
    }
}
