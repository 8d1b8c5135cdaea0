package com.mellador.siyu.circle.viewmodel;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;

import io.reactivex.Single;

import java.util.List;

/**
 * 话题搜索：按关键字搜索话题，以及热门话题
 */
public class TopicSearchVm extends BaseListViewModel<TopicSearchBean> {

    public String keyword;

    /**
     * The app's code names no server path for the topic search, so there is no source: the base
     * class then reports "数据源为空".
     */
    @Override
    public Single<ServiceResult<List<TopicSearchBean>>> getSingle() {
        return null;
    }

    /**
     * No server path for the hot topics is named in the app's code either.
     */
    public Single<List<TopicSearchBean>> loadHotTopics() {
        return Single.error(new BaseException("数据源为空"));
    }
}
