/*
 * Pairs a RoomInfo with an int page type; Lombok's @Data generates getters, setters, equals,
 * hashCode and toString from both fields.
 */
package com.bravatro.xchat_android_core.room.event;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import lombok.Data;

/**
 * 首页房间信息接收
 */
@Data
public class RoomInfoEvent {

    //页面类型，就是哪个页面发送的数据
    private int pageType;
    private RoomInfo roomInfo;

    //   传递房间信息
    public RoomInfoEvent(int pageType,RoomInfo roomInfo) {
        this.pageType = pageType;
        this.roomInfo = roomInfo;
    }
}
