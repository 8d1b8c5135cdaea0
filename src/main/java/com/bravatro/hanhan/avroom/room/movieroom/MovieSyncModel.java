/*
 * Retrofit-backed model that reads and writes the current room's movie playback sync state. Each
 * request is keyed by AvRoomDataManager's room uid, read when the Single is built, so a Single
 * made in one room keeps that room's uid.
 */
package com.bravatro.hanhan.avroom.room.movieroom;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.MovieSyncInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class MovieSyncModel extends BaseModel {
    private MovieSyncApi api;

    public MovieSyncModel() {
        api = ServiceFactory.create(MovieSyncApi.class);
    }

    public Single<MovieSyncInfo> fetchSyncInfo(boolean isParse) {
        // isParse is passed straight to RxHelper.singleMainResult.
        return api.fetchSync(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.singleMainResult(isParse));
    }

    /**
     * playedTime goes out as the offset query parameter and playRate as rate. The request is made
     * only when the returned Single is subscribed.
     */
    public Single<String> uploadSync(int current, int tid, long playedTime, float playRate) {
        return api.uploadSync(AvRoomDataManager.get().getRoomUid(), current, tid, playedTime, playRate)
                .compose(RxHelper.singleMainResult());
    }

    private interface MovieSyncApi {
        @GET("video/sync")
        Single<ServiceResult<MovieSyncInfo>> fetchSync(@Query("roomUid") long roomUid);

        @GET("video/upload")
        Single<ServiceResult<String>> uploadSync(@Query("roomUid") long roomUid
                , @Query("currentIndex") int current
                , @Query("tid") int tid
                , @Query("offset") long offset
                , @Query("rate") float rate
        );
    }
}
