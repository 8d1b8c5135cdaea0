/*
 * Emoticon message payload: sender uid and nick plus the chosen picture, animation URL, repeat
 * count, GIF flag and type.
 */
package com.bravatro.xchat_android_core.room.face;

import java.io.Serializable;

/**
 * @function:客户端消息收发体
 */

public class EmoticonReceiveInfo implements Serializable {
    public long uid;
    public String nick;
    public String resultPic;
    public String giftPic;
    public int repeatCount;
    public boolean isGif;
    public int type;
}
