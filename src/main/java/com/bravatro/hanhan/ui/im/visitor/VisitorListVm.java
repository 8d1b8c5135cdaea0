package com.bravatro.hanhan.ui.im.visitor;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_library.of.of.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.out_2;

/**
 * Pages through the visitor list for the given type, 20 entries per request.
 */
public class VisitorListVm extends BaseListViewModel<VisitBean> {
    public int type;
    private Api api;
    private int pageSize = 20;

    public VisitorListVm() {
        api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<List<VisitBean>>> getSingle() {
        // The uid and ticket are read on every request, so each page uses the current login.
        long uid = AuthModel.get().getCurrentUid();
        String ticket = AuthModel.get().getTicket();
        // page comes from the base list view model, and type must be set by the fragment before
        // the first request.
        return api.getTopicRank(uid, ticket,type, page, pageSize);
    }

    interface Api {

        @out_2("/visit/user/list")
        Single<ServiceResult<List<VisitBean>>> getTopicRank(@cedar("uid") long uid, @cedar("ticket") String strTick, @cedar("type") int type, @cedar("page") int page, @cedar("pageSize") int pageSize);
    }

}
