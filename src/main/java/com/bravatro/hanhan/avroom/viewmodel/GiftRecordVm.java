/*
 * Fetches pages of gift-sending records for the current room between beginTime and endTime. Each
 * request uses the page and pageSize fields of the base list class, along with the current uid and
 * login ticket.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class GiftRecordVm extends BaseListViewModel<GiftRecordInfo> {
    /**
     * Starts at 0, so until a caller sets it the range reaches back to the start of epoch time.
     */
    public long beginTime;
    /**
     * Set once, when the view model is built, by formatting the current time and parsing it back.
     * It does not move forward on its own unless a caller overwrites it.
     */
    public long endTime = TimeUtils.parseDate(TimeUtils.formatNow(), "yyyy-MM-dd HH:mm:ss");
    private GiftRecordApi api = ServiceFactory.create(GiftRecordApi.class);

    @Override
    public Single<ServiceResult<List<GiftRecordInfo>>> getSingle() {
        // Each call reads beginTime and endTime as they stand at that moment, so a changed range
        // applies from the next page loaded.
        return api.getGiftRecords(AuthModel.get().getCurrentUid()
                , AvRoomDataManager.get().getRoomUid()
                , AuthModel.get().getTicket()
                , page
                , pageSize
                , beginTime
                , endTime);
    }

    interface GiftRecordApi {
        @GET("room/giftsend/record")
        Single<ServiceResult<List<GiftRecordInfo>>> getGiftRecords(@Query("uid") long uid
                , @Query("roomUid") long roomUid
                , @Query("ticket") String ticket
                , @Query("page") int page
                , @Query("pageSize") int pageSize
                , @Query("beginTimeMillis") long beginTimeMillis
                , @Query("endTimeMillis") long endTimeMillis
        );
    }
}
