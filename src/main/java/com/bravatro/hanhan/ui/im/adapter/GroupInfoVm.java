/*
 * Fetches a chat group's info from the server for a given tid. The constructor builds a Retrofit
 * client from the nested Api interface, and getGroupInfo fills in the current user's uid and
 * ticket from AuthModel before posting.
 */
package com.bravatro.hanhan.ui.im.adapter;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

public class GroupInfoVm extends BaseViewModel {
    private Api api;

    public GroupInfoVm() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * The uid is sent as a decimal string. The raw Single<ServiceResult<GroupInfo>> is passed
     * through RxHelper.singleMainResult(true), which yields the Single<GroupInfo> returned here.
     */
    public Single<GroupInfo> getGroupInfo(String tid) {
        return api.getGroupInfo(
                String.valueOf(AuthModel.get().getCurrentUid()),
                tid,
                AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(true));
    }

    interface Api {
        @POST("guild/chat/info")
        @FormUrlEncoded
        Single<ServiceResult<GroupInfo>> getGroupInfo(@Field("uid") String uid,
                                                      @Field("tid") String tid,
                                                      @Field("ticket") String ticket);
    }
}
