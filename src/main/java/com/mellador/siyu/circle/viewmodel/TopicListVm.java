package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

import io.reactivex.Single;

import java.util.List;

/**
 * 话题选择里一个分类下的话题列表
 */
public class TopicListVm extends BaseListViewModel<TopicListBean.RowsBean> {

    public final String topicId;
    public final String categoryName;

    public TopicListVm(String topicId, String categoryName) {
        this.topicId = topicId;
        this.categoryName = categoryName;
    }

    /**
     * The app's code names no server path for a category's topics, so there is no source: the
     * base class then reports "数据源为空" and the list stays empty.
     */
    @Override
    public Single<ServiceResult<List<TopicListBean.RowsBean>>> getSingle() {
        return null;
    }
}
