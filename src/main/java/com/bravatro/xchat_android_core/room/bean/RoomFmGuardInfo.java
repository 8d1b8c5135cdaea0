/*
 * Serializable holder of ten numeric fields. Lombok's @Data generates the getters, setters,
 * equals, hashCode and toString for it.
 */
package com.bravatro.xchat_android_core.room.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomFmGuardInfo implements Serializable {
    private long createTime;
    private long expireTime;
    private long updateTime;
    private long id;
    private long uid;
    private long roomUid;
    private long totalGoldNum;
    private int openCount;
    private int position;
    private int totalDay;
}
