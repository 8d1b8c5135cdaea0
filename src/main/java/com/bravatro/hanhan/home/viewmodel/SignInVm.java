/*
 * Reads the current user's check-in data and claims a check-in reward, each by posting the uid as
 * a decimal string and the ticket. Both replies are reduced to their payloads by
 * RxHelper.singleMainResult(), so callers receive SignInGetBean or SignInSetBean directly.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.SignInGetBean;
import com.bravatro.xchat_android_core.home.bean.SignInSetBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.POST;
import retrofit2.http.Query;

public class SignInVm extends BaseViewModel {

    private SignInApi api = ServiceFactory.create(SignInApi.class);

    /**
     * 获取签到数据
     */
    public Single<SignInGetBean> getSignInStatus(){
        return api.fetchSignInList(String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * 领取签到奖励
     */
    public Single<SignInSetBean> receiveSignInAward(int heavenNum){
        // heavenNum is forwarded unchanged as the heavenNum query parameter.
        return api.receiveAward(String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket(),heavenNum)
                .compose(RxHelper.singleMainResult());
    }


    interface SignInApi {

        /**
         * 获取签到数据
         */
        @POST("checkIn/list")
        Single<ServiceResult<SignInGetBean>> fetchSignInList(@Query("uid") String uid,
                                                            @Query("ticket") String ticket);


        /**
         * 领取签到奖励
         */
        @POST("checkIn/receiveAward")
        Single<ServiceResult<SignInSetBean>> receiveAward(@Query("uid") String uid,
                                                         @Query("ticket") String ticket,
                                                        @Query("heavenNum")int heavenNum);


    }
}
