/*
 * Reads and saves a user's labels of one type through a Retrofit interface. Each call unwraps the
 * server result, applies RxHelper's schedulers and is bound to this view model's lifecycle. Saving
 * also sends the current ticket from AuthModel.
 */
package com.bravatro.hanhan.user.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Labels of one type (1 hobby, otherwise personality) with the user's chosen ids.
 */
public class MyLabelsVm extends BaseViewModel {

    /**
     * One service is created per view model and shared by both calls.
     */
    private final Api api = ServiceFactory.createService(Api.class);

    public Single<LabelsInfo> loadUserLabels(long uid, int labelType) {
        // handleBeanData turns the ServiceResult into its LabelsInfo. No request is made until the
        // Single is subscribed.
        return api.loadUserLabels(uid, labelType)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    /**
     * labelIds is the chosen ids joined by commas.
     */
    public Single<String> saveUserLabels(long uid, int labelType, String labelIds) {
        // handleStringData yields the result's string. The ticket is read when this method is
        // called, not when the Single is subscribed.
        return api.saveUserLabels(uid, labelType, labelIds, AuthModel.get().getTicket())
                .compose(RxHelper.handleStringData())
                .compose(RxHelper.handleSchedulers())
                .compose(bindToLifecycle());
    }

    /**
     * Because the paths start with a slash, Retrofit resolves them against the root of the base
     * URL's host.
     */
    interface Api {
        @GET("/user/label/list")
        Single<ServiceResult<LabelsInfo>> loadUserLabels(@Query("uid") long uid,
                                                         @Query("type") int labelType);

        /**
         * A form-encoded POST; labelIds is sent as one comma-joined field, for example "3,7,12".
         */
        @FormUrlEncoded
        @POST("/user/label/save")
        Single<ServiceResult<String>> saveUserLabels(@Field("uid") long uid,
                                                     @Field("type") int labelType,
                                                     @Field("labelIds") String labelIds,
                                                     @Field("ticket") String ticket);
    }
}
