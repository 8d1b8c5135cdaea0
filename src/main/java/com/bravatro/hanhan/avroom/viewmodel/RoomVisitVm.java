/*
 * Pages through the visitor list of one room for BaseListViewModel. Each getSingle call issues a
 * GET with the room uid, the page number kept by the base class, and a page size of 20.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomVisitVm extends BaseListViewModel<RoomVisitBean> {

    private RoomVisitApi api;
    private long roomUid;
    /**
     * Set to 20 in the constructor and not changed anywhere in this class.
     */
    private int pageSize;

    public RoomVisitVm(long roomUid){
        this.roomUid = roomUid;
        pageSize = 20;
        api = ServiceFactory.create(RoomVisitApi.class);
    }

    @Override
    public Single<ServiceResult<List<RoomVisitBean>>> getSingle() {
        return api.requestVisitList(roomUid, page, pageSize);
    }

    interface RoomVisitApi{

        @GET("/visit/room/list")
        Single<ServiceResult<List<RoomVisitBean>>> requestVisitList(@Query("roomUid") long roomUid, @Query("page") int page, @Query("pageSize") int pageSize);

    }

}
