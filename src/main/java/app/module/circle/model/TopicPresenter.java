package app.module.circle.model;

import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;

import io.reactivex.Single;

import java.util.List;

/**
 * 话题分类：发布页话题选择的分页标签
 */
public class TopicPresenter {

    private static final TopicPresenter INSTANCE = new TopicPresenter();

    public static TopicPresenter get() {
        return INSTANCE;
    }

    /**
     * The app's code names no server path for the topic categories, so this reports no source.
     */
    public Single<List<TopicListBean.RowsBean>> getTopicList() {
        return Single.error(new BaseException("数据源为空"));
    }
}
