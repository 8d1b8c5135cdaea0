/*
 * Feeds BaseListViewModel with the request for the linked-user list. getSingle hands back the
 * Retrofit Single as is, with its ServiceResult still wrapped, leaving any unwrapping to the
 * caller.
 */
package com.bravatro.hanhan.avroom.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.RoomFmLinkUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;

public class RoomFmLinkLineVm extends BaseListViewModel<RoomFmLinkUserInfo> {

    private final LinkLineApi api = ServiceFactory.create(LinkLineApi.class);

    @Override
    public Single<ServiceResult<List<RoomFmLinkUserInfo>>> getSingle() {
        return api.requestLinkUsers();
    }

    public interface LinkLineApi{

        @GET("xxxx")
        Single<ServiceResult<List<RoomFmLinkUserInfo>>> requestLinkUsers();
    }
}
