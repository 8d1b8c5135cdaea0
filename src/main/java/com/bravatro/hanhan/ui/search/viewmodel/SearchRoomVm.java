/*
 * Supplies the paged room search request to BaseListViewModel. getSingle builds a GET to
 * search/v3/room from the stored key and the inherited page and pageSize. setKey must come before
 * a load, because key starts null and is read only when the request is built.
 */
package com.bravatro.hanhan.ui.search.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchRoomVm extends BaseListViewModel<SearchRoomInfo> {

    private Api api = ServiceFactory.create(Api.class);
    private String key;

    @Override
    public Single<ServiceResult<List<SearchRoomInfo>>> getSingle() {
        // key, page and pageSize are read at call time, so each load uses the most recent key.
        return api.getSearchRoom(key, page, pageSize);
    }


    interface Api {

        @GET("search/v3/room")
        Single<ServiceResult<List<SearchRoomInfo>>> getSearchRoom(@Query("key") String key,
                                                                  @Query("page") int page,
                                                                  @Query("pageSize") int pageSize);
    }

    public void setKey(String key) {
        this.key = key;
    }
}
