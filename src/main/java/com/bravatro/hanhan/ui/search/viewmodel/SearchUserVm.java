/*
 * Supplies the paged user search request to BaseListViewModel. getSingle sends key, page and
 * pageSize as query parameters to search/v2/user. key starts null, so setKey has to run before
 * loading; the request reads it only when it is built.
 */
package com.bravatro.hanhan.ui.search.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class SearchUserVm extends BaseListViewModel<UserInfo> {

    private Api api = ServiceFactory.create(Api.class);
    private String key;

    @Override
    public Single<ServiceResult<List<UserInfo>>> getSingle() {
        // Built fresh on each load, so a new key set between loads takes effect on the next page
        // request.
        return api.getSearchRoom(key, page, pageSize);
    }


    interface Api {

        @GET("search/v2/user")
        Single<ServiceResult<List<UserInfo>>> getSearchRoom(@Query("key") String key,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);
    }

    public void setKey(String key) {
        this.key = key;
    }
}
