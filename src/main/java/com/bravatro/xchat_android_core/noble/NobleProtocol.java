/*
 * Defines the noble-related message as a BaseProtocol whose DataBean payload carries a type code,
 * a uid, nick and avatar, and a NobleInfo.
 */
package com.bravatro.xchat_android_core.noble;

import com.bravatro.xchat_android_core.bean.BaseProtocol;

import java.io.Serializable;

import lombok.Data;

/**
 * 贵族相关的消息, 由 NobleAttachment 解析后通过 RxBus2 发出
 */
public class NobleProtocol extends BaseProtocol<NobleProtocol.DataBean> {
    @Data
    public static class DataBean implements Serializable {
        private int type;
        private long uid;
        private String nick;
        private String avatar;
        private NobleInfo nobleInfo;
    }
}
