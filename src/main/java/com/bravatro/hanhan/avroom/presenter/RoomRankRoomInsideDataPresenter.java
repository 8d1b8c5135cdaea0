/*
 * Fetches ranking lists for the room being viewed and passes them to a RoomRankingsView. Each load
 * first calls updateRankings with the raw list, then either splits off the top three with
 * showTopThreeRankings or passes the whole list to showRankList. The requests are not bound to the
 * presenter lifecycle, so each callback checks getMvpView for null instead. A null response or an
 * error shows showNoData2.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.fragment.RoomRankingsView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.RoomContributeListModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 房间内榜单
 */
public class RoomRankRoomInsideDataPresenter extends AbstractMvpPresenter<RoomRankingsView> {


    /**
     * Needs a current room to proceed even though no room id is passed; the four arguments go to
     * the model unchanged. When dataType is 1 the top three are split out, otherwise the full list
     * goes to showRankList.
     */
    public void loadRoomRanking(int rankingDay, int rankingType, int dataType, int limit) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        RoomContributeListModel.get().getRoomRanking(rankingDay, rankingType, dataType, limit)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                        if (getMvpView() == null) return;
                        if (roomRankingsListInfo != null) {
                            getMvpView().updateRankings(roomRankingsListInfo.getRankings());
                            // The user's own entry is shown only when the response includes one.
                            if (roomRankingsListInfo.getMe() != null) {
                                getMvpView().showMyInfo(roomRankingsListInfo.getMe());
                            }
                            if (roomRankingsListInfo.getRankings() != null) {
                                if (dataType == 1) {
                                    showTopThreeRankings(roomRankingsListInfo.getRankings());
                                } else {
                                    getMvpView().showRankList(roomRankingsListInfo.getRankings());
                                }
                            }
                        } else {
                            getMvpView().showNoData2();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) getMvpView().showNoData2();
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Unlike loadRoomRanking, the split is chosen by rankingType == 1 rather than dataType, and
     * there is no "me" entry to show.
     */
    public void loadRoomLoveRanking(String roomUid, int rankingType, int dataType) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) return;
        RoomContributeListModel.get().getRoomLoveRanking(roomUid, rankingType, dataType)
                .subscribe(new SingleObserver<RoomRankingsListInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(RoomRankingsListInfo roomRankingsListInfo) {
                        if (getMvpView() == null) return;
                        if (roomRankingsListInfo != null) {
                            getMvpView().updateRankings(roomRankingsListInfo.getRankings());
                            // A null rankings list still reached updateRankings above but skips
                            // the list display.
                            if (roomRankingsListInfo.getRankings() != null) {
                                if (rankingType == 1) {
                                    showTopThreeRankings(roomRankingsListInfo.getRankings());
                                } else {
                                    getMvpView().showRankList(roomRankingsListInfo.getRankings());
                                }
                            }
                        } else {
                            getMvpView().showNoData2();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) getMvpView().showNoData2();
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Example: 7 entries give a top part of 0–2 and a remainder of 3–6; fewer than 3 give a top
     * part of the whole list and a null remainder. Exceptions are swallowed.
     */
    private void showTopThreeRankings(List<RoomRankingsInfo> infoList) {
        try {
            List<RoomRankingsInfo> topRankingsInfo = infoList;
            if (infoList.size() >= 3) {
                topRankingsInfo = infoList.subList(0, 3);
            }

            getMvpView().showTopRankings(topRankingsInfo);

            List<RoomRankingsInfo> remainderRankingInfo = null;
            if (infoList.size() >= 3) {
                remainderRankingInfo = infoList.subList(3, infoList.size());
            }
            getMvpView().showRankList(remainderRankingInfo);
        } catch (Exception e) {

        }
    }
}
