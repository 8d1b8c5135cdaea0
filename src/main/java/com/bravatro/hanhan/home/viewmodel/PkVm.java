/*
 * Loads one headline ranking for the base list class, choosing the ranking by headlineType.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PkVm extends BaseListViewModel<FunHeadlinesInfo> {

    /**
     * Public and 0 by default; set it before loading, since each load sends its current value as
     * type. The request sends no page or page size, so every load asks for the same list.
     */
    public int headlineType;

    private HeadlinesApi api = ServiceFactory.create(HeadlinesApi.class);

    @Override
    public Single<ServiceResult<List<FunHeadlinesInfo>>> getSingle() {
        return api.fetchHeadlines(headlineType);
    }

    interface HeadlinesApi {
        /**
         * 按类型获取榜单
         */
        @GET("headlines/list")
        Single<ServiceResult<List<FunHeadlinesInfo>>> fetchHeadlines(@Query("type") int type);
    }
}
