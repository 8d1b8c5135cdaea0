/*
 * View model for a paged list of videos in one category, and for adding a chosen video to the
 * current room's task list. getSingle builds the request from categoryId and the page and pageSize
 * fields kept by the base list class. loadCategories fetches the category tabs.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class AddVideoVm extends BaseListViewModel<MovieInfo> {
    private AddVideoApi api = ServiceFactory.create(AddVideoApi.class);
    /**
     * Stays 0 until setCategoryId is called. Each page request sends whatever value is current at
     * that moment.
     */
    private int categoryId;

    /**
     * Sends the current user, the room uid, the video id and the login ticket. The reply is bound
     * to the owner's lifecycle and unwrapped through RxHelper.
     */
    public Single<MovieInfo> addVideoTask(int vid) {
        return api.addVideoTask(AuthModel.get().getCurrentUid(), AvRoomDataManager.get().getRoomUid()
                , vid,AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {
        // Nothing is bound or unwrapped here; the raw ServiceResult goes back to the base list
        // class.
        return api.getVideoList(categoryId, page, pageSize);
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public Single<List<VideoTabInfo>> loadCategories() {
        return api.getCategoryList()
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Retrofit endpoints. These paths have no leading slash, so they resolve relative to the base
     * URL's path.
     */
    interface AddVideoApi {
        @GET("video/get")
        Single<ServiceResult<List<MovieInfo>>> getVideoList(@Query("cid") int category, @Query("pageNum") int pageNum
                , @Query("pageSize") int pageSize);

        @GET("video/task/add")
        Single<ServiceResult<MovieInfo>> addVideoTask(@Query("uid") long uid, @Query("roomUid") long roomUid
                , @Query("vid") int vid, @Query("ticket") String ticket);

        @GET("video/category/list")
        Single<ServiceResult<List<VideoTabInfo>>> getCategoryList();
    }
}
