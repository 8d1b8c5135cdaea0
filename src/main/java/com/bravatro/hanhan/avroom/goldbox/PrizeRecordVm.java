/*
 * Fetches prize records as pages of PrizeInfo from BoxModel for a type, a box type and the current
 * user, asking for up to 300 items per page.
 */
package com.bravatro.hanhan.avroom.goldbox;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.xchat_android_core.room.box.BoxModel;

import io.reactivex.Single;

import java.util.List;

public class PrizeRecordVm extends BaseListViewModel<PrizeInfo> {
    private String type;
    private int boxType;
    public PrizeRecordVm(String type, int boxType) {
        this.type = type;
        this.boxType = boxType;
        pageSize = 300;
    }

    @Override
    public Single<ServiceResult<List<PrizeInfo>>> getSingle() {
        // page and pageSize are read at each call, so every request uses whatever page the base
        // class has set at that moment.
        return BoxModel.get().getPrizeRecord(page, pageSize, type, UserHelper.getCurrentUid2(), boxType);
    }


}
