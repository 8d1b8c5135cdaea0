/*
 * Pages through the current user's premade list for the base list class, sending the uid together
 * with the inherited page and pageSize on each load.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.PersonKaiheiModel;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public class PersonKaiheiListVm extends BaseListViewModel<PersonKaiheiModel> {

    private PremadeApi api=ServiceFactory.create(PremadeApi.class);


    @Override
    public Single<ServiceResult<List<PersonKaiheiModel>>> getSingle() {
        // The ServiceResult wrapper is returned as is, with no ticket sent and no scheduler
        // applied here.
        return api.fetchPremadeList(AuthModel.get().getCurrentUid(),page,pageSize);
    }


    interface PremadeApi{
        @GET("/home/personal/premade/list")
        Single<ServiceResult<List<PersonKaiheiModel>>> fetchPremadeList(@Query("uid") long uid,
                                                                         @Query("pageNum")int page,
                                                                         @Query("pageSize")int pageSize);

    }
}
