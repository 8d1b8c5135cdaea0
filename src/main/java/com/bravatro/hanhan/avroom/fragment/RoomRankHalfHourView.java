/*
 * Contract a presenter uses to push half-hour ranking results into a screen: an empty state, the
 * current user's own entry, the leading entries and the full list.
 */
package com.bravatro.hanhan.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface RoomRankHalfHourView extends MvpView {

    void showNoData3();

    void showMyInfo(RoomRankHalfHourMeInfo meInfo);

    void showTopRanks(List<RoomRankHalfHourRankInfo> rankList);

    void showRankList(List<RoomRankHalfHourRankInfo> rankList);
}
