package com.bravatro.xchat_android_core.room.bean;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;

import java.util.List;

/**
 * 房间列表结果
 *
 */
public class RoomListResult extends ServiceResult<List<RoomInfo>> {
}
