/*
 * Loads the half-hour rank list for the current room and splits it for the view: the first three
 * entries go to showTopRanks, the rest go to showRankList, and the current user's entry goes to
 * showMyInfo. The request is disposed when the presenter reaches DESTROY. If the response, its
 * list or its "me" entry is missing, or the request fails, the view shows showNoData3.
 */
package com.bravatro.hanhan.avroom.presenter;

import com.bravatro.hanhan.avroom.fragment.RoomRankHalfHourView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 房间半小时
 */
public class RoomRankHalfHourPresenter extends AbstractMvpPresenter<RoomRankHalfHourView> {

    public void loadHalfHourRankList() {
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        // Without a current room no request is made and the view is left unchanged.
        if (roomInfo != null) {
            RoomRankModel.get().getRoomRankHalfHourList(roomInfo.getUid())
                    .compose(bindUntilEvent(PresenterEvent.DESTROY))
                    .subscribe(new SingleObserver<RoomRankHalfHourDataInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(RoomRankHalfHourDataInfo roomRankHalfHourDataInfo) {
                            // The list and the "me" entry are both required; an empty list still
                            // counts as data.
                            if (roomRankHalfHourDataInfo != null && roomRankHalfHourDataInfo.getRankVoList() != null && roomRankHalfHourDataInfo.getMe() != null) {
                                showHalfHourRankList(roomRankHalfHourDataInfo.getRankVoList(), roomRankHalfHourDataInfo.getMe());
                            } else {
                                getMvpView().showNoData3();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (getMvpView() != null) getMvpView().showNoData3();
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    /**
     * Example: with 5 entries the top part is indexes 0–2 and the remainder is 3–4; with exactly 3
     * the remainder is an empty list; with 2 the top part is the whole list and the remainder is
     * null. The subLists are views backed by the received list. Any exception is swallowed, which
     * can leave the view partly updated.
     */
    private void showHalfHourRankList(List<RoomRankHalfHourRankInfo> halfHourRankInfoList, RoomRankHalfHourMeInfo meInfo) {
        try {
            getMvpView().showMyInfo(meInfo);

            List<RoomRankHalfHourRankInfo> subList = halfHourRankInfoList;
            if (halfHourRankInfoList.size() >= 3) {
                subList = halfHourRankInfoList.subList(0, 3);
            }

            getMvpView().showTopRanks(subList);

            List<RoomRankHalfHourRankInfo> remainderList = null;
            if (halfHourRankInfoList.size() >= 3) {
                remainderList = halfHourRankInfoList.subList(3, halfHourRankInfoList.size());
            }
            getMvpView().showRankList(remainderList);
        } catch (Exception e) {

        }
    }
}
