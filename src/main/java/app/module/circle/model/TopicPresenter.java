/*
 * Holds one shared instance that owns a Retrofit-made TopicApi client. getTopicList asks the
 * category endpoint with the current user's uid and ticket, unwraps the ServiceResult through
 * RxHelper.handleBeanData and then applies RxHelper.handleSchedulers. The interface also declares
 * endpoints for the topics of a category, keyword search and hot topics; each takes the same uid
 * and ticket pair, and the first two take a page number and page size.
 */
package app.module.circle.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 话题分类：发布页话题选择的分页标签
 */
public class TopicPresenter {

    private static final TopicPresenter INSTANCE = new TopicPresenter();

    /**
     * Created once, together with the singleton, when the class is first loaded.
     */
    private final TopicApi api = ServiceFactory.create(TopicApi.class);

    public static TopicPresenter get() {
        return INSTANCE;
    }

    /**
     * uid and ticket are read from AuthModel when this method is called, so the returned Single
     * keeps the values from that moment even if it is subscribed later.
     */
    public Single<List<TopicListBean.RowsBean>> getTopicList() {
        return api.getTopicCategories(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 话题：分类、分类下的话题、按名称搜索、热门话题
     */
    public interface TopicApi {

        /**
         * Paths are relative; the base address comes from ServiceFactory.
         */
        @GET("moments/topic/category")
        Single<ServiceResult<List<TopicListBean.RowsBean>>> getTopicCategories(@Query("uid") long uid, @Query("ticket") String ticket);

        @GET("moments/topic/list")
        Single<ServiceResult<List<TopicListBean.RowsBean>>> getTopics(@Query("uid") long uid, @Query("ticket") String ticket, @Query("categoryId") String categoryId, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("moments/topic/search")
        Single<ServiceResult<List<TopicSearchBean>>> searchTopics(@Query("uid") long uid, @Query("ticket") String ticket, @Query("keyword") String keyword, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

        @GET("moments/topic/hot")
        Single<ServiceResult<List<TopicSearchBean>>> getHotTopics(@Query("uid") long uid, @Query("ticket") String ticket);
    }
}
