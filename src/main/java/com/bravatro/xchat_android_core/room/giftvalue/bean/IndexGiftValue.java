/*
 * Serializable pair of a uid and its gift value, both longs, with Lombok accessors.
 */
package com.bravatro.xchat_android_core.room.giftvalue.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class IndexGiftValue implements Serializable {
    private long uid;
    private long giftValue;
}
