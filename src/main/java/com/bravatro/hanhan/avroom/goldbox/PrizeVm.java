/*
 * Loads the prize list for one box type in a single request to BoxModel.getPrizes; unlike
 * PrizeRecordVm it passes no page or user values.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeVm extends BaseListViewModel<PrizeInfo> {
    private int boxType;
    public PrizeVm(int boxType) {
        this.boxType = boxType;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // boxType is fixed when the view model is created, so every load asks for the same box.
        return BoxModel.get().getPrizes(boxType);
    }
}
