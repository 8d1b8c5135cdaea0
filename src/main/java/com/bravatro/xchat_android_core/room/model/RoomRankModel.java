/*
 * Loads two room leaderboards, the half-hour room ranking and the week-star list, from GET
 * endpoints as RxJava Singles. Each method reduces the ServiceResult to its payload with
 * RxHelper.handleBeanData() and then applies RxHelper.handleSchedulers() for threading. One
 * instance, created through a holder class, owns the Retrofit proxy.
 */
package com.bravatro.xchat_android_core.room.model;

import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomRankHalfHourDataInfo;
import com.bravatro.xchat_android_core.room.bean.RoomRankWeekStarDataInfo;
import com.bravatro.xchat_android_core.room.model.inteface.IRoomRankModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * @Description 房间排行榜页面数据处理类
 */
public class RoomRankModel extends BaseModel implements IRoomRankModel {
    /**
     * Set only in the private constructor, so every call uses the proxy of the single instance.
     */
    private Api api;

    /**
     * 单例模式
     */
    public static IRoomRankModel get() {
        return InstanceHolder.instance;
    }

    /**
     * The room uid goes out as the currentRoomUid query value; the payload is extracted before the
     * scheduler transform is applied.
     */
    @Override
    public Single<RoomRankHalfHourDataInfo> getRoomRankHalfHourList(long currentRoomUid) {
        return api.getRoomRankHalfHourList(currentRoomUid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Same chain as the half-hour list, but the payload is a list and the uid goes out as the uid
     * query parameter.
     */
    @Override
    public Single<List<RoomRankWeekStarDataInfo>> getRoomRankWeekStarList(long uid) {
        return api.getRoomRankWeekStarList(uid)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    private RoomRankModel() {
        api = ServiceFactory.create(Api.class);
    }

    private interface Api {
        /**
         * 获取房间半小时榜数据
         *
         * @param currentRoomUid 当前房间的uid
         */
        @GET("allrank/room/halfHour")
        Single<ServiceResult<RoomRankHalfHourDataInfo>> getRoomRankHalfHourList(@Query("currentRoomUid") long currentRoomUid);

        /**
         * 获取房间周星数据
         */
        @GET("weekStar/getRankListInRoom")
        Single<ServiceResult<List<RoomRankWeekStarDataInfo>>> getRoomRankWeekStarList(@Query("uid") long uid);

    }

    /**
     * Initialized on the first call to get(), so JVM class initialization creates the instance
     * lazily and once.
     */
    private static class InstanceHolder {

        public static IRoomRankModel instance = new RoomRankModel();
    }
}
