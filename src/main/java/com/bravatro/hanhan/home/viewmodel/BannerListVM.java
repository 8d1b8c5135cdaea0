/*
 * Loads the banner list for a given user id and hands back the bare list, with the ServiceResult
 * wrapper removed by RxHelper.singleMainResult(false).
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class BannerListVM extends BaseViewModel {

    private BannerApi api = ServiceFactory.create(BannerApi.class);

    /**
     * Takes the uid from the caller rather than from AuthModel, so any id can be queried.
     */
    public Single<List<BannerBean>> fetchBannerList(long uid){
        return api.fetchBannerList(uid)
                .compose(RxHelper.singleMainResult(false));
    }

    interface BannerApi{
        @GET("/banner/list")
        Single<ServiceResult<List<BannerBean>>> fetchBannerList(@Query("uid")long uid);
    }

}
