/*
 * Loads pages of comments for one post and wraps the related calls: posting, deleting and liking
 * comments, and fetching, liking, changing the privacy of or deleting the post, or shielding its
 * author. getSingle reads momentId, isRoot, sortType, sort and filterGift on every page request,
 * so callers set those through their setters before loading. getSingle pages with the base class's
 * page counter, while getCommentList uses its own pageNum, set through setPageNum, and always
 * sends 0 for the gift filter.
 */
package com.mellador.siyu.circle.viewmodel;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.base.BaseListViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 页面描述：圈子详情
 */
public class CommentVm extends BaseListViewModel<CommentsBean> {
    /**
     * Sent as the "id" query of the comment list; null until setMomentId is called.
     */
    private String momentId;

    private int sort;
    /**
     * 1 asks for root comments at the shared pageSize; any other value fetches 8 per page.
     */
    private int isRoot;
    private int sortType;
    private boolean filterGift;
    private CommentApi commentApi;
    /**
     * Separate from the base page field; only getCommentList reads it.
     */
    private int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public CommentVm() {
        commentApi = ServiceFactory.create(CommentApi.class);
    }

    @Override
    public Single<ServiceResult<List<CommentsBean>>> getSingle() {
        // Example: with isRoot 0 and filterGift true, the request asks for 8 comments on the
        // current page with isFilterGift 1.
        return commentApi.getComments(momentId, isRoot, String.valueOf(AuthModel.get().getCurrentUid()), page, isRoot==1 ? pageSize : 8, sortType, sort, AuthModel.get().getTicket(), filterGift ? 1 : 0);
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setIsRoot(int isRoot) {
        this.isRoot = isRoot;
    }

    public void setMomentId(String id) {
        momentId = id;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public Single<ServiceResult<CommentsBean>> createComment(String label, String id, String targetUid, String atUsers, String belongTo, int isRoot) {
        // Attachments are always sent empty, and isRoot here is the argument passed in, not the
        // field used for listing.
        return commentApi.postComment(String.valueOf(AuthModel.get().getCurrentUid()), label, id, "", targetUid, atUsers, belongTo, isRoot, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<MeCircleBean> getMomentById(String id) {
        // handleBeanData unwraps the response to the bean before handleSchedulers sets the
        // threads.
        return commentApi.getMomentById(String.valueOf(AuthModel.get().getCurrentUid()), id, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<Object> deleteComment(@NonNull String commentId) {
        // Unlike the other calls, uid goes out as a long, and only singleMainResult(false) is
        // applied, with no lifecycle binding or scheduler compose.
        return commentApi.deleteComment(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), commentId)
                .compose(RxHelper.singleMainResult(false));
    }

    public Single<List<CommentsBean>> getCommentList() {
        // Same query as getSingle, but paged by pageNum with the gift filter fixed at 0.
        return commentApi.getComments(momentId, isRoot, String.valueOf(AuthModel.get().getCurrentUid()), pageNum, isRoot==1 ? pageSize : 8, sortType, sort, AuthModel.get().getTicket(), 0)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<String>> thumbsUpComment(CommentsBean bean) {
        // bean.getMe() must be non-null, because its uid becomes the like's targetUid.
        return commentApi.thumbsUpComment(String.valueOf(AuthModel.get().getCurrentUid()), bean.getId(), String.valueOf(bean.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> getCommentCount(String momentId) {
        // The count comes back as a String, unwrapped from the result by singleMainResult.
        return commentApi.getCommentCount(momentId, String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.<String>singleMainResult());
    }

    public Single<ServiceResult<SimpleUserInfo>> thumbsUpMoment(MeCircleBean model) {
        // Hits the same like endpoint as the post list, with ids sent as strings; model.getMe()
        // must be non-null.
        return commentApi.thumbsUpMoment(String.valueOf(AuthModel.get().getCurrentUid()), model.getId(), String.valueOf(model.getMe().getUid()), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<String> setPrivacy(String id, int privacy) {
        return commentApi.setPrivacy(String.valueOf(AuthModel.get().getCurrentUid()), id, privacy, AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public Single<String> deleteMoment(String id) {
        // No ticket is sent with this delete, only the uid and the post id.
        return commentApi.deleteMoment(String.valueOf(AuthModel.get().getCurrentUid()),id)
                .compose(bindToLifecycle())
                .compose(RxHelper.singleMainResult(true));
    }

    public void setFilterGift(boolean filterGift) {
        this.filterGift = filterGift;
    }

    /**
     * The uid and ticket are supplied by the caller rather than read from AuthModel.
     */
    public Single<String> shieldAuthor(long uid, String ticket, long authorUid){
        return commentApi.shieldAuthor(String.valueOf(uid),ticket,String.valueOf(authorUid))
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Package-private Retrofit service built once in the constructor and used by every request
     * method above.
     */
    interface CommentApi {

        @FormUrlEncoded
        @POST("moments/del")
        Single<ServiceResult<String>> deleteMoment(@Field("uid") String uid, @Field("id") String id);

        @GET("moments/list/id")
        Single<ServiceResult<MeCircleBean>> getMomentById(@Query("uid") String uid, @Query("id") String id, @Query("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/crazy/thumbsup")
        Single<ServiceResult<SimpleUserInfo>> thumbsUpMoment(@Field("uid") String uid, @Field("parent") String momentId, @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/privacy")
        Single<ServiceResult<String>> setPrivacy(@Field("uid") String uid, @Field("id") String id, @Field("privacy") int privacy, @Field("ticket") String ticket);

        /**
         * isFilterGift carries 1 or 0, and pageSize carries the value chosen from isRoot.
         */
        @GET("comment/list")
        Single<ServiceResult<List<CommentsBean>>> getComments(@Query("id") String momentId, @Query("isRoot") int isRoot, @Query("uid") String uid, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("sortType") int sortType, @Query("sort") int sort, @Query("ticket") String ticket, @Query("isFilterGift") int isFilterGift);

        @FormUrlEncoded
        @POST("moments/v2/comment")
        Single<ServiceResult<CommentsBean>> postComment(@Field("uid") String uid, @Field("text") String label, @Field("id") String id, @Field("attachments") String attachments, @Field("targetUid") String targetUid, @Field("atUsers") String atUsers, @Field("belongTo") String belongTo, @Field("isRoot") int isRoot, @Field("ticket") String ticket);

        @GET("moments/comment/count")
        Single<ServiceResult<String>> getCommentCount(@Query("id") String id, @Query("uid") String uid, @Query("ticket") String ticket);

        /**
         * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
         * part of the base URL.
         */
        @POST("/comment/del")
        @FormUrlEncoded
        Single<ServiceResult<MeCircleBean>> deleteComment(@Field("uid") long uid, @Field("ticket") String ticket, @Field("commentId") String commentId);

        @FormUrlEncoded
        @POST("comment/crazy/thumbsup")
        Single<ServiceResult<String>> thumbsUpComment(@Field("uid") String uid, @Field("parent") String id, @Field("targetUid") String targetUid, @Field("ticket") String ticket);

        @FormUrlEncoded
        @POST("moments/shield/author")
        Single<ServiceResult<String>> shieldAuthor(@Field("uid") String uid, @Field("ticket") String ticket, @Field("authorUid") String authorUid);

    }

}
