/*
 * Serializable list of per-uid IndexGiftValue entries stamped with a long currentTime.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class RoomGiftValue implements Serializable {
    private long currentTime;
    private List<IndexGiftValue> giftValueVos;
}
