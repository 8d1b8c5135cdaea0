/*
 * Declares two per-room rank queries through Single: a half-hour ranking returning one data object
 * and a week-star ranking returning a list.
 */
package com.bravatro.xchat_android_core.room.model.inteface;

import com.bravatro.xchat_android_core.base.IModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;

import io.reactivex.Single;

import java.util.List;

public interface IRoomRankModel extends IModel {
    Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long roomUid);

    Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long roomUid);
}
