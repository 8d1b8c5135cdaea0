/*
 * Lists the backgrounds a given room can use and cancels one of them. Both go through
 * BackgroundModel, with the room id passed as a string.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

import io.reactivex.Single;

import java.util.List;

public class RoomThemeVm extends BaseListViewModel<BgInfo> {

    private long roomId;

    public RoomThemeVm(long roomId){
        this.roomId = roomId;
    }

    /**
     * Unlike the list request, the result comes back without unwrapping, so the caller sees the
     * ServiceResult itself.
     */
    public Single<ServiceResult<String>> cancelBg2(String bgId){
        return BackgroundModel.get().cancelBg(String.valueOf(roomId), bgId);
    }

    @Override
    public Single<ServiceResult<List<BgInfo>>> getSingle() {
        return BackgroundModel.get().getBgListCanUse(String.valueOf(roomId));
    }
}
