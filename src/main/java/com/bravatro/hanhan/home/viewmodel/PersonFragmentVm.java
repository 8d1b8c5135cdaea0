/*
 * Loads the square view data for the current user's personal page and returns the payload alone,
 * with the ServiceResult wrapper removed by RxHelper.singleMainResult().
 */
package com.bravatro.hanhan.home.viewmodel;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.home.SquareViewBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

//个人fragment vm
public class PersonFragmentVm extends BaseViewModel {

    private SquareApi api = ServiceFactory.create(SquareApi.class);

    /**
     * 获取个人广场页信息
     */
    public Single<SquareViewBean> getSquareView() {
        // Only the uid is sent; unlike several other requests in these view models, no ticket goes
        // with it.
        return api.fetchSquareView(AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult());
    }

    interface SquareApi {

        /**
         * 获取个人广场页信息
         */
        @GET("/home/square/view")
        Single<ServiceResult<SquareViewBean>> fetchSquareView(@Query("uid") long uid);
    }
}
