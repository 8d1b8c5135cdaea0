/*
 * Declares the friends-circle HTTP endpoints for Retrofit, which turns each method into a request
 * and decodes the body. Works, which are items with a cover, url and duration, can be checked,
 * played, liked, saved, fetched, deleted and listed. Background music, follows, recommended users,
 * message counters and comments are covered too. Each method returns an RxJava Single that emits
 * one decoded value or an error; every result except the test message is wrapped in ServiceResult.
 * Every POST here is form-encoded, including reads such as refresh, queryByUser and total, while
 * GETs send query parameters. FCModel builds the single proxy and supplies the current user's uid
 * and ticket.
 */
package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Query;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;

/**
 * Each path starts with a slash, so Retrofit resolves it from the root of the base URL's host and
 * drops any path segment the base URL has.
 */
public interface FCApi {

    /**
     * Sends only uid and ticket and returns a bare string payload whose content the server
     * decides.
     */
    @POST("/works/check")
    @FormUrlEncoded
    Single<ServiceResult<String>> worksCheck(@Field("uid") long uid,
                                                    @Field("ticket") String ticket);

    /**
     * Reports a play of one work. worksId is the same string id that worksGet and deleteWork take.
     */
    @POST("/works/play")
    @FormUrlEncoded
    Single<ServiceResult<String>> worksPlay(@Field("uid") long uid,
                                                   @Field("worksId") String worksId,
                                                   @Field("ticket") String ticket);

    /**
     * Nothing here says whether a second call undoes the like; that is up to the server.
     */
    @POST("/works/like")
    @FormUrlEncoded
    Single<ServiceResult<String>> worksLike(@Field("uid") long uid,
                                                   @Field("worksId") String worksId,
                                                   @Field("ticket") String ticket);

    /**
     * Retrofit writes the booleans isPublic and isSave as the text true or false, and duration as
     * its decimal text. A null String argument is left out of the form body, not sent as an empty
     * value.
     */
    @POST("/works/save")
    @FormUrlEncoded
    Single<ServiceResult<String>> worksSave(@Field("uid") long uid,
                                                   @Field("cover") String cover,
                                                   @Field("url") String url,
                                                   @Field("duration") int duration,
                                                   @Field("atUids") String atUids,
                                                   @Field("isPublic") boolean isPublic,
                                                   @Field("address") String address,
                                                   @Field("topic") String topic,
                                                   @Field("content") String content,
                                                   @Field("isSave") boolean isSave,
                                                   @Field("ticket") String ticket);

    /**
     * Unlike the other work calls, worksId comes first. The data type is Object, so the data in
     * the response body is not bound to any model class.
     */
    @POST("/works/del")
    @FormUrlEncoded
    Single<ServiceResult<Object>> deleteWork(@Field("worksId") String worksId,
                                            @Field("uid") long uid,
                                            @Field("ticket") String ticket);

    /**
     * A GET with no ticket. uid and worksId travel in the query string, and the data is one
     * WorksInfo.
     */
    @GET("/works/get")
    Single<ServiceResult<WorksInfo>> worksGet(@Query("uid") long uid,
                                                     @Query("worksId") String worksId);

    /**
     * Posts to the refresh path with a size count. FCModel.worksRandom passes size 1 and keeps the
     * first element.
     */
    @POST("/works/refresh")
    @FormUrlEncoded
    Single<ServiceResult<List<WorksInfo>>> worksRandom(@Field("uid") long uid,
                                                               @Field("ticket") String ticket,
                                                               @Field("size") int size);

    /**
     * Paged by page and pageSize. The server sets the page numbering base, not this interface.
     */
    @POST("/works/follows")
    @FormUrlEncoded
    Single<ServiceResult<List<WorksInfo>>> getWorksFollows(@Field("uid") long uid,
                                                               @Field("page") int page,
                                                               @Field("pageSize") int pageSize,
                                                               @Field("ticket") String ticket);

    /**
     * Background music of one catalog, paged, sent with no uid or ticket.
     */
    @GET("/backgroundmusic/query")
    Single<ServiceResult<List<FCBgmInfo>>> getBgmList(@Query("catalogId") String catalogId,
                                                              @Query("page") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns groups, each pairing a catalog with its music list as
     * GroupBgm.
     */
    @GET("/backgroundmusic/group")
    Single<ServiceResult<List<GroupBgm>>> getGroupBgmList();

    /**
     * targetUids is a single String, so the caller must join several ids into whatever format the
     * server expects; this interface does no joining.
     */
    @POST("/fans/batchFollow")
    @FormUrlEncoded
    Single<ServiceResult<String>> batchFollow(@Field("uid") long uid,
                                                     @Field("targetUids") String targetUids,
                                                     @Field("ticket") String ticket);

    /**
     * A POST without a ticket; size is the number of users asked for.
     */
    @POST("/user/recoms")
    @FormUrlEncoded
    Single<ServiceResult<List<FCAttentionUserInfo>>> getRecommendUser(@Field("uid") long uid,
                                                                      @Field("size") int size);

    /**
     * Message counter for uid, fetched by GET without a ticket.
     */
    @GET("/works/msg/counter")
    Single<ServiceResult<MsgCounter>> getMsgCounter(@Query("uid") long uid);

    /**
     * type selects which message list is returned; its codes are not defined here.
     */
    @GET("/works/msg/list")
    Single<ServiceResult<List<MsgListInfo>>> getMsgList(@Query("uid") long uid,
                                                                         @Query("type") int type,
                                                                         @Query("page") int page,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Works of targetUid, with uid and ticket naming the viewer. It shares its fields and result
     * type with getWorksLikeList, so FCModel.getWorksList can pick either one with a single flag.
     */
    @POST("/works/queryByUser")
    @FormUrlEncoded
    Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksList(@Field("uid") long uid,
                                                                            @Field("page") int page,
                                                                            @Field("pageSize") int pageSize,
                                                                            @Field("ticket") String ticket,
                                                                            @Field("targetUid") long targetUid);

    /**
     * Same fields and result type as getWorksList; only the path differs.
     */
    @POST("/works/likeList")
    @FormUrlEncoded
    Single<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksLikeList(@Field("uid") long uid,
                                                                               @Field("page") int page,
                                                                               @Field("pageSize") int pageSize,
                                                                               @Field("ticket") String ticket,
                                                                               @Field("targetUid") long targetUid);

    /**
     * Totals for targetUid's works as requested by uid.
     */
    @POST("/works/total")
    @FormUrlEncoded
    Single<ServiceResult<WorksTotalInfo>> getWorksTotalInfo(@Field("uid") long uid,
                                                            @Field("ticket") String ticket,
                                                            @Field("targetUid") long targetUid);
    //评论相关
    @POST("/works/comment/save")
    @FormUrlEncoded
    Single<ServiceResult<CommentInfo>> saveComment(@Field("uid") long uid,
                                                           @Field("worksId") String worksId,
                                                           @Field("pCommentId") String pCommentId,
                                                           @Field("content") String content,
                                                           @Field("atUids") String atUids,
                                                           @Field("targetUid") long targetUid,
                                                           @Field("type") int type,
                                                           @Field("ticket") String ticket);

    /**
     * Like for one comment, chosen by its string id.
     */
    @POST("/works/comment/like")
    @FormUrlEncoded
    Single<ServiceResult<String>> likeComment(@Field("uid") long uid,
                                                     @Field("commentId") String commentId,
                                                     @Field("ticket") String ticket);

    /**
     * The only comment call whose user field is named targetUid. FCModel.delComment fills it from
     * its own uid argument.
     */
    @POST("/works/comment/del")
    @FormUrlEncoded
    Single<ServiceResult<String>> delComment(@Field("targetUid") long targetUid,
                                                    @Field("commentId") String commentId,
                                                    @Field("ticket") String ticket);

    /**
     * Selected only by worksId. No uid, ticket or paging parameters are sent.
     */
    @GET("/works/comment/barrage/list")
    Single<ServiceResult<List<CommentInfo>>> getBarrage(@Query("worksId") String worksId);

    /**
     * Paged comments for one work. Each CommentInfo may carry nested replies.
     */
    @GET("/works/comment/list")
    Single<ServiceResult<List<CommentInfo>>> getCommentList(@Query("uid") long uid,
                                                            @Query("worksId") String worksId,
                                                            @Query("page") int page,
                                                            @Query("pageSize") int pageSize);

    /**
     * Replies under one comment, paged by the same page and pageSize pair that the comment list
     * uses.
     */
    @GET("/works/comment/reply/list")
    Single<ServiceResult<List<CommentInfo>>> getReplyList(@Query("uid") long uid,
                                                                   @Query("commentId") String commentId,
                                                                   @Query("page") int page,
                                                                   @Query("pageSize") int pageSize);

    /**
     * The only method whose body is not wrapped in ServiceResult; it decodes straight into
     * TestSysMsgMengshengBean. All values, including a recipient, title, router type and value,
     * and two int codes first and second, go in the query string.
     */
    @GET("/works/test/send")
    Single<TestSysMsgMengshengBean> testSendSysMsg(@Query("to")String to,
                                                       @Query("title")String title,
                                                       @Query("content")String content,
                                                       @Query("cover")String cover,
                                                       @Query("routerType")String routerType,
                                                       @Query("routerValue")String routerValue,
                                                       @Query("first")int first,
                                                       @Query("second")int second);

}
