package com.bravatro.xchat_android_core.share.bean;

import com.bravatro.xchat_android_core.room.bean.RoomInfo;

/**
 * 应用内分享房间
 */
public class InAppSharingRoomInfo extends InAppSharingInfo<RoomInfo> {
}
