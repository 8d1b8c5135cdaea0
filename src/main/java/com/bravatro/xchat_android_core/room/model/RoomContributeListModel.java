/*
 * Fetches two room leaderboards, the true-love ranking for a user on a mic and the room
 * contribution ranking, as RxJava Singles from the GET endpoints in the nested Api interface. Each
 * public method first reads the current room's uid from AvRoomDataManager and fails the Single if
 * no room is set. It then sends that uid as a string query value and passes the ServiceResult
 * through RxHelper.singleMainResult(), which by the return types yields the bare
 * RoomRankingsListInfo. Callers share one instance through get().
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsListInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomContributeListModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 房间贡献榜页面数据处理类
 */
public class RoomContributeListModel extends BaseModel implements IRoomContributeListModel {
    /**
     * Built when the instance is constructed, so the shared instance reuses one proxy for both
     * requests.
     */
    private Api api = ServiceFactory.create(Api.class);

    /**
     * 单例模式
     */
    public static RoomContributeListModel get() {
        return RoomContributeListModelHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the instance, only on
     * the first call to get(), and does so once.
     */
    private static class RoomContributeListModelHolder {

        public static RoomContributeListModel instance = new RoomContributeListModel();
    }

    @Override
    public Single<RoomRankingsListInfo> getRoomLoveRanking(String micUid, int page, int pageSize) {
        long uid;
        // With no current room the failure goes out as Single.error rather than being thrown, so
        // it reaches the subscriber's error path.
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        } else {
            return Single.error(new BaseException("当前房间信息为null"));
        }
        // The room uid travels as a decimal string, e.g. 10086 becomes "10086"; micUid, page and
        // pageSize are passed on unchanged.
        return api.getRoomLoveRanking(micUid, String.valueOf(uid), page, pageSize).compose(RxHelper.singleMainResult());
    }


    @Override
    public Single<RoomRankingsListInfo> getRoomRanking(int type, int subType, int pageNum, int pageSize) {
        long uid;
        if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
            uid = AvRoomDataManager.get().mCurrentRoomInfo.getUid();
        } else {
            return Single.error(new BaseException("当前房间信息为null"));
        }
        // Besides the room uid, this list also sends the logged-in user's uid; type goes out as a
        // string (1 becomes "1") while subType stays an int.
        return api.getRoomRanking(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(uid), String.valueOf(type), subType, pageNum, pageSize).compose(RxHelper.singleMainResult());
    }

    interface Api {
        // 真爱榜
        @GET("room/rankV2/true_love")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomLoveRanking(
                @Query("micUid") String micUid,
                @Query("roomUid") String roomUid,
                @Query("page") int page,
                @Query("pageSize") int pageSize);

        //房间贡献榜
        @GET("room/rankV2/list")
        Single<ServiceResult<RoomRankingsListInfo>> getRoomRanking(
                @Query("uid") String uid,
                @Query("roomUid") String roomUid,
                @Query("type") String type,
                @Query("subType") int subType,
                @Query("pageNum") int pageNum,
                @Query("pageSize") int pageSize);

    }
}
