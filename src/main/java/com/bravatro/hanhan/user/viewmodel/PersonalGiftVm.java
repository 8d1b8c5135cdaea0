/*
 * Feeds a list screen with the logged-in user's gift wall by loading that user's detail and
 * mapping its gift-wall block into a successful ServiceResult. While mapping, it posts the kind
 * and count totals on RxBus for other views. Because the post sits inside map, it fires every time
 * the Single emits, including on reloads.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.user.event.GiftWallInfoEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.xchat_android_core.user.bean.GiftWallListInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_library.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

/**
 * The current user's gift wall, read from the user detail; kind and count go out as a
 * GiftWallInfoEvent.
 */
public class PersonalGiftVm extends BaseListViewModel<GiftWallInfo> {

    @Override
    public Single<ServiceResult<List<GiftWallInfo>>> getSingle() {
        // The same uid is passed as both requester and target, so this always reads the logged-in
        // user's own detail.
        long uid = AuthModel.get().getCurrentUid();
        return UserModel.get().getUserDetail(uid, AuthModel.get().getTicket(), uid)
                .map(userDetail -> {
                    UserDetail.GiftWallVoBean giftWallVo = userDetail.getGiftWallVo();
                    List<GiftWallInfo> list = new ArrayList<>();
                    // When there is no gift wall, the result is an empty list with the success
                    // code, and no event is posted.
                    if (giftWallVo != null) {
                        GiftWallListInfo info = new GiftWallListInfo();
                        // Both counts are converted to text before being stored; for example, a
                        // kind count of 12 becomes "12".
                        info.setGiftKind(String.valueOf(giftWallVo.getGiftKind()));
                        info.setGiftNum(String.valueOf(giftWallVo.getGiftNum()));
                        info.setItemVos(giftWallVo.getItemVos());
                        // Posted before the list is returned, on whatever thread runs the map
                        // step, once per load.
                        RxBus.get().post(new GiftWallInfoEvent(info));
                        if (giftWallVo.getItemVos() != null) {
                            list.addAll(giftWallVo.getItemVos());
                        }
                    }
                    // The code is set to SC_SUCCESS by hand because this result is built locally,
                    // not taken from a server response.
                    return new ServiceResult<List<GiftWallInfo>>()
                            .setCode(ServiceResult.SC_SUCCESS).setData(list);
                });
    }
}
