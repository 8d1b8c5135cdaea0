/*
 * Pages through the current user's favorite rooms and removes a room from that list, both over one
 * Retrofit interface created per view model. getSingle feeds the base list class with the wrapped
 * result, using the inherited page and pageSize, while removeFavorite unwraps its reply for direct
 * use. Each request reads the current uid and ticket from AuthModel at call time.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class AttentionHomeVm extends BaseListViewModel<AttentionRoomInfo> {

    private FavoriteRoomApi api = ServiceFactory.create(FavoriteRoomApi.class);

    /**
     * Sent as isPermitRoom on every list request; it stays 0 until a caller sets it, so set it
     * before the first load.
     */
    public int permitRoom;

    /**
     * Posts the room uid, the user's uid as a decimal string and the ticket as form fields; the
     * reply is reduced to its String payload by RxHelper.singleMainResult().
     */
    public Single<String> removeFavorite(String roomUid){
        return api.removeFavoriteRoom(roomUid, String.valueOf(AuthModel.get().getCurrentUid()),AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<ServiceResult<List<AttentionRoomInfo>>> getSingle() {
        return api.fetchFavoriteRooms(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket(), permitRoom, page, pageSize);
    }

    interface FavoriteRoomApi{

        @POST("user/favorite/room/remove")
        @FormUrlEncoded
        Single<ServiceResult<String>> removeFavoriteRoom(@Field("roomUid")String roomUid,
                                                 @Field("uid")String uid,
                                                 @Field("ticket")String ticket);

        @GET("user/favorite/room/list")
        Single<ServiceResult<List<AttentionRoomInfo>>> fetchFavoriteRooms(@Query("uid") String uid,
                                                                         @Query("ticket") String ticket,
                                                                         @Query("isPermitRoom") int permitRoom,
                                                                         @Query("pageNum") int page,
                                                                         @Query("pageSize") int pageSize);

    }
}
