package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

import java.io.Serializable;

import lombok.Data;

/**
 * 应用内分享房间
 */
@Data
public class InAppSharingRoomInfo implements Serializable {
    private RoomInfo info;
    private String title;
    private String avatar;
    private String actionName;
    private String routerValue;
    private int routerType;
}
