/*
 * Contract a presenter uses to push room rankings into a screen: an empty state, the user's own
 * entry, the leading entries, an update to the rankings and the full list.
 */
package com.bravatro.hanhan.avroom.fragment;

import com.bravatro.xchat_android_core.room.bean.RoomMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_library.base.MvpView;

import java.util.List;

public interface RoomRankingsView extends MvpView {

    void showNoData2();

    void showMyInfo(RoomMeInfo roomMeInfo);

    void showTopRankings(List<RoomRankingsInfo> rankList);

    void updateRankings(List<RoomRankingsInfo> rankList);

    void showRankList(List<RoomRankingsInfo> rankList);
}
