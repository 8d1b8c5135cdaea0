/*
 * Paged topic search by keyword through the topic API, plus a one-shot load of hot topics that
 * returns the unwrapped list instead of a ServiceResult.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import app.module.circle.model.TopicPresenter;

/**
 * 话题搜索：按关键字搜索话题，以及热门话题
 */
public class TopicSearchVm extends BaseListViewModel<TopicSearchBean> {

    /**
     * Read on each page request, so a new keyword takes effect from the next getSingle call.
     */
    public String keyword;

    private final TopicPresenter.TopicApi api = ServiceFactory.create(TopicPresenter.TopicApi.class);

    @Override
    public Single<ServiceResult<List<TopicSearchBean>>> getSingle() {
        return api.searchTopics(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), keyword, page, pageSize);
    }

    public Single<List<TopicSearchBean>> loadHotTopics() {
        // Not paged and takes no keyword, only the user's uid and ticket.
        return api.getHotTopics(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }
}
