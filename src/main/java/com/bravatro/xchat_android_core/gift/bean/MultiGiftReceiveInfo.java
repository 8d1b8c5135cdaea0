package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.room.giftvalue.bean.IndexGiftValue;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Server answer to a gift sent to several receivers: the room's gift values after it, and when.
 */
@Data
public class MultiGiftReceiveInfo implements Serializable {
    private List<IndexGiftValue> giftValueVos;
    private long currentTime;
}
