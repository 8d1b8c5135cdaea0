package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;

import io.reactivex.rapid;

import java.util.List;

import retrofit2.cedar.cedar;
import retrofit2.cedar.much;
import retrofit2.cedar.of;
import retrofit2.cedar.out_2;
import retrofit2.cedar.to_2;

public interface FCApi {

    @much("/works/check")
    @to_2
    rapid<ServiceResult<String>> worksCheck(@of("uid") long uid,
                                                    @of("ticket") String ticket);

    @much("/works/play")
    @to_2
    rapid<ServiceResult<String>> worksPlay(@of("uid") long uid,
                                                   @of("worksId") String worksId,
                                                   @of("ticket") String ticket);

    @much("/works/like")
    @to_2
    rapid<ServiceResult<String>> worksLike(@of("uid") long uid,
                                                   @of("worksId") String worksId,
                                                   @of("ticket") String ticket);

    @much("/works/save")
    @to_2
    rapid<ServiceResult<String>> worksSave(@of("uid") long uid,
                                                   @of("cover") String cover,
                                                   @of("url") String url,
                                                   @of("duration") int duration,
                                                   @of("atUids") String atUids,
                                                   @of("isPublic") boolean isPublic,
                                                   @of("address") String address,
                                                   @of("topic") String topic,
                                                   @of("content") String content,
                                                   @of("isSave") boolean isSave,
                                                   @of("ticket") String ticket);

    /**
     * The parameter order is worksId, uid, ticket, unlike most calls here, which lead with uid.
     */
    @much("/works/del")
    @to_2
    rapid<ServiceResult<Object>> deleteWork(@of("worksId") String worksId,
                                            @of("uid") long uid,
                                            @of("ticket") String ticket);

    /**
     * No ticket is sent; uid goes with worksId.
     */
    @out_2("/works/get")
    rapid<ServiceResult<WorksInfo>> worksGet(@cedar("uid") long uid,
                                                     @cedar("worksId") String worksId);

    /**
     * The path is /works/refresh although the method is named worksRandom. FCModel always passes
     * size 1 and reads only the first element.
     */
    @much("/works/refresh")
    @to_2
    rapid<ServiceResult<List<WorksInfo>>> worksRandom(@of("uid") long uid,
                                                               @of("ticket") String ticket,
                                                               @of("size") int size);

    /**
     * page and pageSize are passed straight through. There is no default or range check on this
     * side.
     */
    @much("/works/follows")
    @to_2
    rapid<ServiceResult<List<WorksInfo>>> getWorksFollows(@of("uid") long uid,
                                                               @of("page") int page,
                                                               @of("pageSize") int pageSize,
                                                               @of("ticket") String ticket);

    @out_2("/backgroundmusic/query")
    rapid<ServiceResult<List<FCBgmInfo>>> getBgmList(@cedar("catalogId") String catalogId,
                                                              @cedar("page") int page,
                                                              @cedar("pageSize") int pageSize);

    /**
     * Takes no parameters. Each GroupBgm in the result pairs a catalog with its musicList.
     */
    @out_2("/backgroundmusic/group")
    rapid<ServiceResult<List<GroupBgm>>> getGroupBgmList();

    /**
     * targetUids is a single string, so several ids have to be joined by the caller before this
     * call.
     */
    @much("/fans/batchFollow")
    @to_2
    rapid<ServiceResult<String>> batchFollow(@of("uid") long uid,
                                                     @of("targetUids") String targetUids,
                                                     @of("ticket") String ticket);

    /**
     * Only uid and size are sent, with no ticket.
     */
    @much("/user/recoms")
    @to_2
    rapid<ServiceResult<List<FCAttentionUserInfo>>> getRecommendUser(@of("uid") long uid,
                                                                      @of("size") int size);

    /**
     * Only uid is sent, with no ticket.
     */
    @out_2("/works/msg/counter")
    rapid<ServiceResult<MsgCounter>> getMsgCounter(@cedar("uid") long uid);

    /**
     * The uid field here receives whatever FCModel.getMsgList is given as targetUid.
     */
    @out_2("/works/msg/list")
    rapid<ServiceResult<List<MsgListInfo>>> getMsgList(@cedar("uid") long uid,
                                                                         @cedar("type") int type,
                                                                         @cedar("page") int page,
                                                                         @cedar("pageSize") int pageSize);

    /**
     * This has the same parameters and result type as getWorksLikeList. FCModel.getWorksList
     * chooses between the two by its isLikeList flag.
     */
    @much("/works/queryByUser")
    @to_2
    rapid<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksList(@of("uid") long uid,
                                                                            @of("page") int page,
                                                                            @of("pageSize") int pageSize,
                                                                            @of("ticket") String ticket,
                                                                            @of("targetUid") long targetUid);

    @much("/works/likeList")
    @to_2
    rapid<ServiceResult<List<PersonalHomepageWorksListInfo>>> getWorksLikeList(@of("uid") long uid,
                                                                               @of("page") int page,
                                                                               @of("pageSize") int pageSize,
                                                                               @of("ticket") String ticket,
                                                                               @of("targetUid") long targetUid);

    /**
     * uid and ticket come from the caller of FCModel.getWorksTotalInfo, not from the current
     * session.
     */
    @much("/works/total")
    @to_2
    rapid<ServiceResult<WorksTotalInfo>> getWorksTotalInfo(@of("uid") long uid,
                                                            @of("ticket") String ticket,
                                                            @of("targetUid") long targetUid);
    //评论相关
    @much("/works/comment/save")
    @to_2
    rapid<ServiceResult<CommentInfo>> saveComment(@of("uid") long uid,
                                                           @of("worksId") String worksId,
                                                           @of("pCommentId") String pCommentId,
                                                           @of("content") String content,
                                                           @of("atUids") String atUids,
                                                           @of("targetUid") long targetUid,
                                                           @of("type") int type,
                                                           @of("ticket") String ticket);

    @much("/works/comment/like")
    @to_2
    rapid<ServiceResult<String>> likeComment(@of("uid") long uid,
                                                     @of("commentId") String commentId,
                                                     @of("ticket") String ticket);

    /**
     * The user field here is named targetUid, not uid. FCModel.delComment passes its uid argument
     * into it.
     */
    @much("/works/comment/del")
    @to_2
    rapid<ServiceResult<String>> delComment(@of("targetUid") long targetUid,
                                                    @of("commentId") String commentId,
                                                    @of("ticket") String ticket);

    /**
     * Keyed by worksId only. No uid, ticket or paging parameters are sent.
     */
    @out_2("/works/comment/barrage/list")
    rapid<ServiceResult<List<CommentInfo>>> getBarrage(@cedar("worksId") String worksId);

    @out_2("/works/comment/list")
    rapid<ServiceResult<List<CommentInfo>>> getCommentList(@cedar("uid") long uid,
                                                            @cedar("worksId") String worksId,
                                                            @cedar("page") int page,
                                                            @cedar("pageSize") int pageSize);

    /**
     * Replies of one comment are paged by page and pageSize, separately from getCommentList.
     */
    @out_2("/works/comment/reply/list")
    rapid<ServiceResult<List<CommentInfo>>> getReplyList(@cedar("uid") long uid,
                                                                   @cedar("commentId") String commentId,
                                                                   @cedar("page") int page,
                                                                   @cedar("pageSize") int pageSize);

    /**
     * Returns TestSysMsgMengshengBean directly, not wrapped in ServiceResult, so RxHelper's data
     * transformers are not applied to it.
     */
    @out_2("/works/test/send")
    rapid<TestSysMsgMengshengBean> testSendSysMsg(@cedar("to")String to,
                                                       @cedar("title")String title,
                                                       @cedar("content")String content,
                                                       @cedar("cover")String cover,
                                                       @cedar("routerType")String routerType,
                                                       @cedar("routerValue")String routerValue,
                                                       @cedar("first")int first,
                                                       @cedar("second")int second);

}
