/*
 * View model for the current user's background wall: it pages the wall list for BaseListViewModel
 * and applies or clears the background in use. All requests go through a Retrofit interface built
 * once in the constructor. Each request sends the current uid from AuthModel as a string.
 */
package com.bravatro.hanhan.decoration.viewmodel;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.RxNet;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

/**
 * <p> 背景墙ViewModel </p>
 */
public class BgWallVm extends BaseListViewModel<BgWallInfo> {
    private BgWallApi api;
    /**
     * Observable slot for a chosen wall item that bindings can watch; nothing here writes it.
     */
    public ObservableField<BgWallInfo> selectedWall = new ObservableField<>();

    public BgWallVm() {
        api = RxNet.create(BgWallApi.class);
    }

    /**
     * 使用某个背景
     */
    public Single<String> useBackground(String id) {
        // RxHelper.singleMainResult(true) turns the ServiceResult<String> response into the
        // Single<String> returned here.
        return api.useBackground(AuthModel.get().getCurrentUid() + "", id)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * 分页获取当前用户的背景墙列表
     */
    @Override
    public Single<ServiceResult<List<BgWallInfo>>> getSingle() {
        // page and pageSize come from the base class and go out as query parameters; the raw
        // ServiceResult is returned for the base class to handle.
        return api.getBgWallList(AuthModel.get().getCurrentUid() + "", page, pageSize);
    }

    /**
     * 取消当前使用的背景
     */
    public Single<String> cancelBackground() {
        return api.cancelBackground(AuthModel.get().getCurrentUid() + "")
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Use and cancel are @FormUrlEncoded with @Field parameters, while the list request uses
     * @Query parameters.
     */
    interface BgWallApi {

        @FormUrlEncoded
        @POST("personal/background/use")
        Single<ServiceResult<String>> useBackground(@Field("uid") String uid, @Field("personalBackgroundInfoId") String id);

        @POST("personal/background/list")
        Single<ServiceResult<List<BgWallInfo>>> getBgWallList(@Query("uid") String uid, @Query("page") int page, @Query("pageSize") int pageSize);

        @FormUrlEncoded
        @POST("personal/background/cancel")
        Single<ServiceResult<String>> cancelBackground(@Field("uid") String uid);

    }

}
