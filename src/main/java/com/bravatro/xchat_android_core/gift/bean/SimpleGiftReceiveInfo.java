/*
 * Carries one gift-receipt record between a sender and a target user; Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class SimpleGiftReceiveInfo implements Serializable {
    protected long uid;
    protected long targetUid;
    protected int giftId;
    protected String targetNick;
    protected String nick;

    /**
     * 礼物信息
     */
    protected SimpleGiftInfo gift;
    /**
     * Java serialization of this object succeeds only if these list elements and gift are
     * Serializable too.
     */
    protected List<IndexGiftValue> giftValueVos;
    protected long currentTime;
    protected String sendGiftName;
    protected String sendGiftVggUrl;

}
