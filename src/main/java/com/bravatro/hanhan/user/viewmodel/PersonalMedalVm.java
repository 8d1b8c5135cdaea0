/*
 * Loads a user's medals for a list screen, and the levels of a single medal on demand. getSingle
 * reads targetUid's detail as uid, posts the medal block on RxBus and returns the medals as a
 * successful ServiceResult. getMedalList queries the medal service directly for the logged-in
 * user. The public uid and targetUid fields must be set before the list loads, because getSingle
 * reads them when it runs.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.hanhan.user.event.MedalUpdateEvent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Medals of targetUid, read from the user detail; the count goes out as a MedalUpdateEvent.
 */
public class PersonalMedalVm extends BaseListViewModel<UserDetailMedalInfo> {

    /**
     * Sent as the requester of the detail; it stays 0 if never set.
     */
    public long uid;
    /**
     * The user whose medals are shown; it may differ from uid when viewing another profile.
     */
    public long targetUid;

    private final Api api = ServiceFactory.createService(Api.class);

    @Override
    public Single<ServiceResult<List<UserDetailMedalInfo>>> getSingle() {
        // Unlike getMedalList, this uses the uid field, not AuthModel's current uid.
        return UserModel.get().getUserDetail(uid, AuthModel.get().getTicket(), targetUid)
                .map(userDetail -> {
                    UserDetailMedalVo medalVo = userDetail.getUserDetailMedalVo();
                    List<UserDetailMedalInfo> list = new ArrayList<>();
                    // A missing medal block gives an empty list and no event.
                    if (medalVo != null) {
                        // Posts the whole medal block, once per load.
                        RxBus.get().post(new MedalUpdateEvent(medalVo));
                        if (medalVo.getUserMedalVos() != null) {
                            list.addAll(medalVo.getUserMedalVos());
                        }
                    }
                    return new ServiceResult<List<UserDetailMedalInfo>>()
                            .setCode(ServiceResult.SC_SUCCESS).setData(list);
                });
    }

    /**
     * Every level of one medal, with the current user's state on each.
     */
    public Single<List<MedalDesInfo>> getMedalList(String medalId) {
        // Always queries for the logged-in user, whatever targetUid holds.
        return api.getMedalList(AuthModel.get().getCurrentUid(), medalId)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        /**
         * GET request with uid and medalId sent as query parameters.
         */
        @GET("/medal/list")
        Single<ServiceResult<List<MedalDesInfo>>> getMedalList(@Query("uid") long uid,
                                                               @Query("medalId") String medalId);
    }
}
