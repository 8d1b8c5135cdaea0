/*
 * Contract a presenter uses to push weekly-star results into a screen: an empty state plus gifts,
 * rank lists and the user's own entries, each group held in a SparseArray keyed by int.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.util.SparseArray;

import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface RoomRankWeekStarView extends MvpView {

    void showNoData4();

    void showGifts(SparseArray<RoomRankWeekStarGiftInfo> rankList);

    void showRanks(SparseArray<List<RoomRankWeekStarRankInfo>> rankList);

    void showMyInfo(SparseArray<RoomRankWeekStarMeInfo> roomMeInfo);
}
