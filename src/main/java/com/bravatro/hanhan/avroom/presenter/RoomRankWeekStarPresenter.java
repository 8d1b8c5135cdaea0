/*
 * Loads the week-star data for the logged-in user and hands the view three SparseArrays (gifts,
 * rank lists and the user's own info) that share the same index keys, so entry i in one array
 * matches entry i in the others. Only the first three data entries are used. The request is
 * disposed on presenter DESTROY; an empty or null result or an error shows showNoData4.
 */
package com.bravatro.hanhan.avroom.presenter;

import android.util.SparseArray;

import com.bravatro.hanhan.avroom.fragment.RoomRankWeekStarView;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarGiftInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarMeInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarRankInfo;
import com.bravatro.xchat_android_core.room.model.RoomRankModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.AbstractMvpPresenter;
import com.bravatro.xchat_android_library.base.PresenterEvent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 周星榜
 */
public class RoomRankWeekStarPresenter extends AbstractMvpPresenter<RoomRankWeekStarView> {


    public void loadWeekStarList() {
        // Keyed by the current user's uid from AuthModel rather than by a room.
        RoomRankModel.get().getRoomRankWeekStarList(AuthModel.get().getCurrentUid())
                .compose(bindUntilEvent(PresenterEvent.DESTROY))
                .subscribe(new SingleObserver<List<RoomRankWeekStarDataInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<RoomRankWeekStarDataInfo> list) {
                        if (list != null && list.size() > 0) {
                            showWeekStarList(list);
                        } else {
                            getMvpView().showNoData4();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getMvpView() != null) getMvpView().showNoData4();
                        ErrorTipUtils.showNetErrorTip(e);
                    }
                });
    }

    /**
     * Keys are the positions 0–2 in the trimmed list. A null entry is skipped and leaves a gap, so
     * [a, null, c] produces keys 0 and 2 in all three arrays. append suits this because the keys
     * only increase.
     */
    private void showWeekStarList(List<RoomRankWeekStarDataInfo> dataInfoList) {
        SparseArray<RoomRankWeekStarGiftInfo> giftInfoSparseArray = new SparseArray<>();
        SparseArray<List<RoomRankWeekStarRankInfo>> rankInfoSparseArray = new SparseArray<>();
        SparseArray<RoomRankWeekStarMeInfo> meInfoSparseArray = new SparseArray<>();

        List<RoomRankWeekStarDataInfo> newList = dataInfoList;
        // More than three entries are cut to the first three; three or fewer pass through
        // unchanged.
        if (dataInfoList.size() > 3) {
            newList = dataInfoList.subList(0, 3);
        }

        for (int i = 0; i < newList.size(); i++) {
            RoomRankWeekStarDataInfo info = newList.get(i);
            if (info != null) {
                giftInfoSparseArray.append(i, info.getGift());
                rankInfoSparseArray.append(i, info.getWeekStarRankList());
                meInfoSparseArray.append(i, info.getMe());
            }
        }

        getMvpView().showGifts(giftInfoSparseArray);
        getMvpView().showRanks(rankInfoSparseArray);
        getMvpView().showMyInfo(meInfoSparseArray);
    }
}
