/*
 * A paged list view model for the topics of one category. Each page request passes the category's
 * topicId, with the base class's page and pageSize, to the topic API. categoryName is kept for the
 * screen and is not sent.
 */
package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import app.module.circle.model.TopicPresenter;

/**
 * 话题选择里一个分类下的话题列表
 */
public class TopicListVm extends BaseListViewModel<TopicListBean.RowsBean> {

    public final String topicId;
    public final String categoryName;

    private final TopicPresenter.TopicApi api = ServiceFactory.create(TopicPresenter.TopicApi.class);

    public TopicListVm(String topicId, String categoryName) {
        this.topicId = topicId;
        this.categoryName = categoryName;
    }

    @Override
    public Single<ServiceResult<List<TopicListBean.RowsBean>>> getSingle() {
        // The uid and ticket are read again on every call, so each page uses the current login.
        return api.getTopics(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), topicId, page, pageSize);
    }
}
