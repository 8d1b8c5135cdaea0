/*
 * Wraps FCApi for the rest of the app as one shared instance. Each method fills in the current
 * user's uid from UserUtils and the ticket from AuthModel where the endpoint needs them, then
 * composes RxHelper transformers onto the Single. As the return types show, handleBeanData and
 * handleStringData turn a ServiceResult envelope into its data. handleSchedulers is applied to
 * each network call. uid and ticket are read when a method is called, not when the Single is
 * subscribed, so a Single built before a login change still carries the old values.
 */
package com.bravatro.xchat_android_core.friendscircle;

import com.bravatro.xchat_android_core.UserUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.friendscircle.bean.FCAttentionUserInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.PersonalHomepageWorksListInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.TestSysMsgMengshengBean;
import com.bravatro.xchat_android_core.friendscircle.bean.WorksTotalInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import java.util.List;

public class FCModel {

    /**
     * The Retrofit proxy, built once in the constructor and shared by every method.
     */
    private final FCApi api;

    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private FCModel() {
        api = ServiceFactory.create(FCApi.class);
    }

    /**
     * The holder class loads on the first call, so FCModel and its proxy are created then, not
     * when FCModel itself loads.
     */
    public static FCModel get() {
        return FCModel.SingletonHolder.instance;
    }

    public Single<String> worksCheck() {
        return api.worksCheck(UserUtils.getUserUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<String> worksPlay(String worksId) {
        return api.worksPlay(UserUtils.getUserUid(), worksId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<String> worksLike(String worksId) {
        return api.worksLike(UserUtils.getUserUid(), worksId, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<String> worksSave(String cover,
                                           String url,
                                           int duration,
                                           String atUids,
                                           boolean isPublic,
                                           String address,
                                           String topic,
                                           String content,
                                           boolean isSave
    ) {
        // The current uid is placed before the caller's nine arguments and the ticket after them,
        // in the order FCApi declares. handleStringData is composed before handleSchedulers here,
        // the reverse of most methods.
        return api.worksSave(
           UserUtils.getUserUid(),
           cover,
           url,
           duration,
           atUids,
           isPublic,
           address,
           topic,
           content,
           isSave,
           AuthModel.get().getTicket()
        ).compose(RxHelper.handleStringData())
        .compose(RxHelper.handleSchedulers());
    }

    public Single<WorksInfo> worksGet(String worksId) {
        // No ticket is sent for this read; the envelope is unwrapped to one WorksInfo.
        return api.worksGet(UserUtils.getUserUid(), worksId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<WorksInfo> worksRandom() {
        // Requests exactly one work and maps the list to its first element. If the server returns
        // an empty list, get(0) throws and the Single ends with that error instead of a value.
        return api.worksRandom(UserUtils.getUserUid(), AuthModel.get().getTicket(), 1)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData())
                .map(list -> list.get(0));
    }

    public Single<List<WorksInfo>> getWorksFollows(int page,int pageSize){
    // page and pageSize are passed through unchanged.
    return api.getWorksFollows(UserUtils.getUserUid(),page,pageSize,AuthModel.get().getTicket())
             .compose(RxHelper.handleSchedulers())
             .compose(RxHelper.handleBeanData());
    }

    public Single<List<FCBgmInfo>> getBgmList(String catalogId, int page, int pageSize) {
        return api.getBgmList(catalogId, page, pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<List<GroupBgm>> getGroupBgmList() {
        return api.getGroupBgmList()
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<String> batchFollow(String targetUids) {
        return api.batchFollow(UserUtils.getUserUid(),targetUids,AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<List<FCAttentionUserInfo>> getRecommentUser(int size){
        // Asks for size recommended users for the current user, without a ticket.
        return api.getRecommendUser(UserUtils.getUserUid(),size)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<MsgCounter> getMsgCounter(){
        return api.getMsgCounter(UserUtils.getUserUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<List<MsgListInfo>> getMsgList(long targetUid,int type,int page,int pageSize){
        // The caller's targetUid goes into the uid query parameter; the current user is not read
        // here.
        return api.getMsgList(targetUid,type,page,pageSize)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<WorksTotalInfo> getWorksTotalInfo(long uid, String ticket, long targetUid){
        // Unlike most methods, uid and ticket come from the caller, so the query runs with
        // whatever identity is passed in.
        return api.getWorksTotalInfo(uid,ticket,targetUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<List<PersonalHomepageWorksListInfo>> getWorksList(long uid,
                                                                            long targetUid,
                                                                            int page,
                                                                            int pageSize,
                                                                            String ticket,
                                                                            boolean isLikeList){
        // isLikeList picks the liked-works endpoint when true and the user's own works endpoint
        // when false. Both take the same parameters and return the same type, so the chain is
        // identical.
        if(isLikeList) return api.getWorksLikeList(uid,page,pageSize,ticket,targetUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
        else return api.getWorksList(uid,page,pageSize,ticket,targetUid)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }

    public Single<CommentInfo> saveComment(String worksId,
                                           String pCommentId,
                                           String content,
                                           String atUids,
                                           int type,
                                           long targetUid
                                          ){
        // targetUid is the last parameter here but is passed before type, matching FCApi's order.
        // pCommentId is sent as given; Retrofit leaves a null value out of the form.
        return api.saveComment(
                UserUtils.getUserUid(),
                worksId,
                pCommentId,
                content,
                atUids,
                targetUid,
                type,
                AuthModel.get().getTicket()
        ).compose(RxHelper.handleSchedulers())
         .compose(RxHelper.handleBeanData());
    }

    public Single<String> likeComment(String commentId){
        return api.likeComment(UserUtils.getUserUid(),commentId,AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<String> delComment(long uid,String commentId){
        // uid is forwarded as the targetUid form field, and only the ticket comes from AuthModel.
        return api.delComment(uid,commentId,AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleStringData());
    }

    public Single<List<CommentInfo>> getBarrage(String worksId){
        // No user values are added; only worksId is sent.
        return api.getBarrage(worksId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.handleBeanData());
    }
    //获取作品的评论列表
    public Single<List<CommentInfo>> getCommentList(String worksId,int page,int pageSize){
        // Here and in getReplyList, handleBeanData is composed before handleSchedulers, unlike
        // most read methods.
        return api.getCommentList(UserUtils.getUserUid(),worksId,page,pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }
    //获取某个评论的reply列表
    public Single<List<CommentInfo>> getReplyList(String commentId,int page,int pageSize){
        return api.getReplyList(UserUtils.getUserUid(),commentId,page,pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public Single<ServiceResult<WorksInfo>> bgmGet(long uid, String id) {
        return null;
    }

    public Single<Object> deleteWork(String worksId, long uid, String ticket) {
        // Only the scheduler transformer is composed, so no data transformer runs. The caller
        // receives the whole ServiceResult typed as Object and must read its fields itself.
        return api.deleteWork(worksId, uid, ticket)
                .compose(RxHelper.handleSchedulers());
    }

    public Single<TestSysMsgMengshengBean> testSendSysMsg(String to,
                                                         String title,
                                                         String content,
                                                         String cover,
                                                         String routerType,
                                                         String routerValue,
                                                         int first,
                                                         int second){
        // Passes every argument straight through and adds only the scheduler transformer, since
        // the response is not a ServiceResult.
        return api.testSendSysMsg(to,title,content,cover,routerType,routerValue,first,second)
                .compose(RxHelper.handleSchedulers());
    }

    private static class SingletonHolder {
        /**
         * The JVM initialises this class once, on first access from get(), and makes other threads
         * wait until that finishes, so only one FCModel is ever built.
         */
        private static FCModel instance = new FCModel();
    }
}
