/*
 * Loads recommended hot rooms page by page through loadRecommendedRooms, which keeps its own
 * pageNum counter apart from the page field of the base list class. Results come back as a bare
 * room list, unwrapped by RxHelper.singleMainResult().
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.xchat_android_core.home.bean.HomeItem;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class RoomRecommendVm extends BaseListViewModel<HomeItem> {

    private HotRoomApi api = ServiceFactory.create(HotRoomApi.class);

    /**
     * Starts at 0, so a first call with goNext true still asks for page 1.
     */
    private int pageNum;
    private int hotPageSize=20;

    //获取热门房间数据
    public Single<List<FunRoomInfo>> loadRecommendedRooms(boolean goNext) {
        // Example: a reset sets pageNum to 1; two goNext calls then ask for pages 2 and 3.
        if (!goNext) {
            pageNum = 1;
        } else {
            pageNum++;
        }
        // The uid is read once per call and sent without a ticket.
        long uid = AuthModel.get().getCurrentUid();
        // Always asks for hotPageSize, 20, rooms, regardless of the base pageSize.
        // A failed next page steps back, so a retry asks for the same page.
        return api.fetchHotRooms(uid, pageNum, this.hotPageSize)
                .compose(RxHelper.singleMainResult())
                .doOnError(e -> {
                    if (goNext) pageNum--;
                });
    }

    @Override
    public Single<ServiceResult<List<HomeItem>>> getSingle() {
        return null;
    }

    interface HotRoomApi {
        /**
         * 获取热门房间列表
         */

        @GET("/home/square/hot/list")
        Single<ServiceResult<List<FunRoomInfo>>> fetchHotRooms(@Query("uid") long uid,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);


    }
}
