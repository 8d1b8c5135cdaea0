/*
 * Implements IRecommendModel as a lazily created singleton that turns each call into a Retrofit
 * request from a ServiceFactory proxy. The apply and backpack calls add the current user's uid
 * from UserUtils, while the stock query sends only the time. Each response passes through an
 * RxHelper unwrap transformer and then handleSchedulers, so callers get the payload type rather
 * than the ServiceResult envelope.
 */
package com.bravatro.xchat_android_core.recommend;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RecommendModel implements IRecommendModel {
    /**
     * Built once, because the private constructor is reached only through InstanceHolder, so every
     * call shares this proxy.
     */
    private Api api = ServiceFactory.create(Api.class);

    public static RecommendModel get() {
        return InstanceHolder.instance;
    }

    private RecommendModel() {

    }

    @Override
    public Single<String> applyRecommend(long validStartTime, long validEndTime, long useStartTime) {
        return api.applyRecommend(UserUtils.getUserUid(),validStartTime, validEndTime, useStartTime)
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<List<RecommendCard>> backpackRecommend(int status, int page, int pageSize){
        return api.backpackRecommend(UserUtils.getUserUid(), status, page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<String> getStockRecommend(long time) {
        return api.getStockRecommend(time).compose(RxHelper.handleStringData()).compose(RxHelper.handleSchedulers());
    }

    interface Api {

        @POST("/recommend/apply")
        @FormUrlEncoded
        Single<ServiceResult<String>> applyRecommend(@Field("uid")long uid, @Field("validStartTime")long validStartTime, @Field("validEndTime")long validEndTime,  @Field("useStartTime")long useStartTime);

        /**
         * Mixes form fields with query parameters: uid and status go in the POST body, while page
         * and pageSize go in the URL.
         */
        @POST("/recommend/backpack")
        @FormUrlEncoded
        Single<ServiceResult<List<RecommendCard>>> backpackRecommend(@Field("uid") long uid, @Field("status")int status, @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

        @GET("/recommend/stock/get")
        Single<ServiceResult<String>> getStockRecommend(@Query("time") long time);

    }

    /**
     * Holder idiom: the JVM initialises this class when get() first touches it, so the instance is
     * created lazily and only once, even across threads.
     */
    private static final class InstanceHolder {
        public static final RecommendModel instance = new RecommendModel();
    }
}
