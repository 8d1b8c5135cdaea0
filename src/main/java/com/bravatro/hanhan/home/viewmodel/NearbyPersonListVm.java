/*
 * Pages through users near the current user, filtered by a gender value the screen sets, using the
 * inherited page and pageSize.
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

//附近的人列表 viewmodel
public class NearbyPersonListVm extends BaseListViewModel<NearbyUserInfo> {

    private NearbyApi api=ServiceFactory.create(NearbyApi.class);
    /**
     * Stays 0 until setGender is called and is read on each load, so set it before loading or
     * reloading.
     */
    private int gender;
    public void setGender(int gender){
        this.gender=gender;
    }

    @Override
    public Single<ServiceResult<List<NearbyUserInfo>>> getSingle() {
        // The gender int is cast to byte, so only values from -128 to 127 arrive unchanged; this
        // endpoint names the page parameter page rather than pageNum.
        return api.fetchNearbyUsers(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),
                (byte) gender,page,pageSize);
    }

    interface NearbyApi{
        @GET("user/meet/nearby/list")
        Single<ServiceResult<List<NearbyUserInfo>>> fetchNearbyUsers(@Query("uid") long uid,
                                                                    @Query("ticket") String ticket,
                                                                    @Query("gender") byte gender,
                                                                    @Query("page") int page,
                                                                    @Query("pageSize") int pageSize);
    }

}
