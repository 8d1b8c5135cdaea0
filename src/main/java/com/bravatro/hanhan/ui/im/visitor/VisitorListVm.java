/*
 * Loads visit records for the current user one page at a time from the GET endpoint
 * /visit/user/list, using the list type that VisitorListFragment sets.
 */
package com.bravatro.hanhan.ui.im.visitor;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.GET;

public class VisitorListVm extends BaseListViewModel<VisitBean> {
    /**
     * Set by the fragment before the first load and sent as the type query parameter; it has no
     * default here, so it reads 0 if never set.
     */
    public int type;
    private Api api;
    private int pageSize = 20;

    public VisitorListVm() {
        api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // Each call builds a fresh request from the signed-in uid and ticket, the inherited page
        // counter and a fixed page size of 20.
        return api.getTopicRank(uid, ticket,type, page, pageSize);
    }

    interface Api {

        @GET("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(@Query("uid") long uid, @Query("ticket") String strTick, @Query("type") int type, @Query("page") int page, @Query("pageSize") int pageSize);
    }

}
