/*
 * State of one mic position: occupant uid, lock and mute flags, VIP and expiry time. Lombok's
 * @Data generates accessors, equals and hashCode over all fields.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 麦位状态
 */
@Data
public class RoomMicInfo implements Serializable {
    private int position;
    private long uid;
    private boolean micLock;
    private boolean micMute;
    private boolean vip;
    private long expiredTime;
    private int isChosen;
    private int relationMicPosition;
}
