/*
 * Pages through the current user's personal news list; refreshNews and getSingle share the
 * inherited page counter and both advance it as they build a request.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonActyListVm extends BaseListViewModel<PersonActyModel> {

    private NewsApi api=ServiceFactory.create(NewsApi.class);

    /**
     * With reset true the counter restarts at 1. Example: a reset call requests page 1 and leaves
     * page at 2, so the next getSingle requests page 2 and leaves it at 3.
     */
    public Single<ServiceResult<List<PersonActyModel>>> refreshNews(boolean reset) {
        if(reset){
            page=1;
        }
        return api.fetchNews(AuthModel.get().getCurrentUid(),page++,pageSize);
    }

    @Override
    public Single<ServiceResult<List<PersonActyModel>>> getSingle() {
        return api.fetchNews(AuthModel.get().getCurrentUid(), page++,pageSize);
    }

    interface NewsApi{

        @GET("/home/personal/news/list")
        Single<ServiceResult<List<PersonActyModel>>> fetchNews(@Query("uid") long uid,
                                                             @Query("pageNum")int page,
                                                             @Query("pageSize")int pageSize);

    }
}
