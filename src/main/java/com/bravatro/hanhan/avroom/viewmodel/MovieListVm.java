/*
 * Lists the video tasks queued for the current room, one page at a time, and deletes a single task
 * by its id. getSingle gives the base list class the raw request for its page and pageSize.
 * deleteVideoTask binds to the owner's lifecycle and unwraps the reply through RxHelper.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class MovieListVm extends BaseListViewModel<MovieInfo> {
    private MovieListApi api = ServiceFactory.create(MovieListApi.class);

    /**
     * The Single is returned to the caller, and the delete is only sent once something subscribes
     * to it.
     */
    @SuppressLint("CheckResult")
    public Single<String> deleteVideoTask(int tid) {
        return api.deleteVideoTask(AvRoomDataManager.get().getRoomUid(),AuthModel.get().getCurrentUid(),tid,AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<ServiceResult<List<MovieInfo>>> getSingle() {
        return api.getVideoTaskList(AvRoomDataManager.get().getRoomUid(),page, pageSize);
    }

    interface MovieListApi {
        @GET("video/task/list")
        Single<ServiceResult<List<MovieInfo>>> getVideoTaskList(@Query("roomUid") long roomUid
                , @Query("pageNum") int pageNum
                , @Query("pageSize") int pageSize);

        /**
         * Deletion is a GET that carries the room uid, user uid, task id and ticket as query
         * values.
         */
        @GET("video/task/del")
        Single<ServiceResult<String>> deleteVideoTask(@Query("roomUid") long roomUid,@Query("uid")long uid
                , @Query("tid") int tid,@Query("ticket") String ticket);
    }
}
