/*
 * Implements the team model as one shared instance that turns group, member, transaction and red
 * packet operations into Retrofit calls and returns them as RxJava observables. Apart from
 * receiveLuckyMoney, which passes the raw result through, each interface network method either
 * unwraps the ServiceResult payload with RxHelper or maps success to a fixed message and failure
 * to a BaseException carrying the server message. All of them subscribe on the io scheduler and
 * deliver on the Android main thread. Callers share two pieces of in-memory state: the current
 * team info and a map of team info by group id, both reached only through their getters and
 * setters. Extra public methods return the raw ServiceResult streams through Transformer, and
 * clearing chat history alone goes to the NIM SDK instead of the server.
 */
package com.bravatro.xchat_android_core.team.model;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyRecordsInfo;
import com.bravatro.xchat_android_core.team.bean.RespTeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamTransactionInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Instances come only from the holder at the bottom, so every caller of get() shares one api
 * proxy, one current team and one cache.
 */
public class TeamModel extends BaseModel implements ITeamModel {

    /**
     * Written only by setCurrentTeamInfo and read only by getCurrentTeamInfo; volatile makes a
     * value set on one thread visible to readers on another, and it stays null until first set.
     */
    private volatile TeamInfo currentTeamInfo;

    /**
     * Proxy for the private Api interface, built once when the singleton is constructed; every
     * network method in this class goes through it.
     */
    private final Api api = ServiceFactory.create(Api.class);

    /**
     * Private so that the only instance is the one TeamModelHolder creates.
     */
    private TeamModel() {

    }

    /**
     * 缓存TeamInfo到map集合
     */
    volatile private Map<String, TeamInfo> teamInfoMapCache = new Hashtable<>();

    /**
     * The holder class is initialized on the first call, and JVM class initialization guarantees
     * the instance is created once even when threads call this concurrently.
     */
    public static ITeamModel get() {
        return TeamModelHolder.instance;
    }


    /**
     * The current user is the operator; the target uids are joined into one query value, success
     * emits a fixed message and a failed ServiceResult becomes a BaseException with the server
     * message.
     */
    @Override
    public Observable<String> addMemberToTeam(String chatId, String[] targetUids) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        StringBuilder builderUid = new StringBuilder();

        // A comma goes only between entries: {"7","8","9"} gives "7,8,9", one uid gives "7", an
        // empty array sends an empty string, and a null array throws here before any request is
        // built.
        for (int i = 0; i < targetUids.length; i++) {
            builderUid.append(targetUids[i]);
            if (i < targetUids.length - 1) {
                builderUid.append(",");
            }
        }

        // The uid and joined string are captured now, at call time; the request itself runs only
        // when the returned observable is subscribed.
        return api.addSingleMemberToGroup(chatId, uid, builderUid.toString()).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                // Only isSuccess decides the outcome; the payload string from the server is
                // dropped in favour of the fixed text.
                if (stringServiceResult.isSuccess())
                    return Observable.just("添加成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Raw variant outside the interface: the acting uid is passed in, and the whole ServiceResult
     * comes back after Transformer with no success check in this method.
     */
    public Observable<ServiceResult<String>> cancelManager(String chatId, String uid, String targetUid) {
        return api.cancelManager(chatId, uid, targetUid).compose(new Transformer<>());
    }

    @Override
    public void clearChattingHistory(String teamId) {
        // Clears only the NIM message history for this team session; none of the endpoints in Api
        // are called, so server-side group data is untouched.
        NIMClient.getService(MsgService.class).clearChattingHistory(teamId, SessionTypeEnum.Team);
    }


    /**
     * Same create request as createTeam, but members must already be a comma-separated string such
     * as "1,2", and the ServiceResult is returned whole.
     */
    public Observable<ServiceResult<String>> createGroup(String familyId, String uid, String icon, String name, boolean isVerify, String members) {
        return api.createGroup(familyId, uid, icon, name, isVerify, members).compose(new Transformer<>());
    }

    @Override
    public Observable<String> createTeam(String familyId, String uid, String icon, String name, boolean isVerify, String[] members) {
        StringBuilder uidMembers = new StringBuilder();
        // Same join rule as addMemberToTeam: commas only between entries, and an empty array sends
        // an empty members value.
        for (int i = 0; i < members.length; i++) {
            uidMembers.append(members[i]);
            if (i < members.length - 1) {
                uidMembers.append(",");
            }
        }
        // isVerify is a primitive here, boxed into the Boolean query parameter, so it is always
        // sent.
        return api.createGroup(familyId, uid, icon, name, isVerify, uidMembers.toString()).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("创建成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> deleteTeam(String chatId, String uid) {
        // Uses the uid passed in rather than the logged-in user, with the same success and failure
        // mapping as the other actions.
        return api.removeGroup(chatId, uid).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("删除成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public TeamInfo getCurrentTeamInfo() {
        // Returns null until setCurrentTeamInfo has stored a value.
        return currentTeamInfo;
    }


    /**
     * Raw variant of getTeamInfo with an explicit uid and the whole ServiceResult returned.
     */
    public Observable<ServiceResult<TeamInfo>> getGroupInfo(String tid, String uid) {
        return api.getGroupInfo(tid, uid).compose(new Transformer<>());
    }

    @Override
    public Observable<TeamInfo> getTeamInfo(String tid) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        // The compose step must turn Observable<ServiceResult<TeamInfo>> into
        // Observable<TeamInfo>, as the return type requires; every other RxHelper call here
        // follows the same pattern for its own payload type.
        return api.getGroupInfo(tid, uid).compose(RxHelper.<TeamInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public TeamInfo getTeamInfoCache(String groupId) {
        // An unknown id returns null, but Hashtable rejects null keys, so a null groupId throws
        // NullPointerException instead.
        return teamInfoMapCache.get(groupId);
    }

    @Override
    public Observable<Integer> getTeamMemberCount(String chatId) {
        // The count endpoint takes only the chat id; no user id is sent.
        return api.groupMemberCount(chatId).compose(RxHelper.<Integer>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<RespTeamMemberInfo> getTeamMemberList(String chatId, String page) {
        // Page size is fixed at "10" and the page number is forwarded unchanged as text, so
        // callers must paginate in steps of ten.
        return api.queryGroupMember(chatId, page, "10").compose(RxHelper.<RespTeamMemberInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Raw variants of the count, kick and mute requests; each returns the whole ServiceResult, and
     * the kick and mute ones take the acting uid as a parameter.
     */
    public Observable<ServiceResult<Integer>> groupMemberCount(String chatId) {
        return api.groupMemberCount(chatId).compose(new Transformer<>());
    }


    public Observable<ServiceResult<String>> groupMemberKickOut(String chatId, String uid, String targetUid) {
        return api.groupMemberKickOut(chatId, uid, targetUid).compose(new Transformer<>());
    }


    public Observable<ServiceResult<String>> groupMemberMute(String chatId, String uid, String targetUid, Boolean mute) {
        return api.groupMemberMute(chatId, uid, targetUid, mute).compose(new Transformer<>());
    }

    @Override
    public Observable<String> kickOutTeamMember(String chatId, String targetUid) {

        // The logged-in user is sent as the operator removing targetUid.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.groupMemberKickOut(chatId, uid, targetUid).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("设置成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Raw variant of quiteTeam with an explicit uid.
     */
    public Observable<ServiceResult<String>> leaveGroup(String chatId, String uid) {
        return api.leaveGroup(chatId, uid).compose(new Transformer<>());
    }

    @Override
    public Observable<String> muteNotification(String chatId, String uid, Boolean muteNotification) {
        // Unlike muteTeamMember, the uid comes from the caller; a null muteNotification is omitted
        // from the query, because Retrofit skips null query values.
        return api.optMessageNotify(chatId, uid, muteNotification).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("设置成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> muteTeamMember(String chatId, String targetUid, Boolean mute) {

        // The logged-in user is the operator; mute true or false goes to the same endpoint.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.groupMemberMute(chatId, uid, targetUid, mute).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("设置成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Takes a primitive boolean, so ope is always present in the request, unlike muteNotification,
     * which accepts a nullable Boolean.
     */
    public Observable<ServiceResult<String>> optMessageNotify(String chatId, String uid, boolean ope) {
        return api.optMessageNotify(chatId, uid, ope).compose(new Transformer<>());
    }

    @Override
    public Observable<List<TeamMemberInfo>> queryErbanNo(String chatId, String key, int page) {
        // The int page becomes text, for example 2 becomes "2", and the page size is fixed at
        // "10", matching getTeamMemberList.
        return api.queryGroupMemberByErbanNO(chatId, key, String.valueOf(page), "10").compose(RxHelper.<List<TeamMemberInfo>>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Raw query of the groups under a family; it has no counterpart in ITeamModel.
     */
    public Observable<ServiceResult<List<TeamInfo>>> queryFamilyGroups(String familyId, String uid) {
        return api.queryFamilyGroups(familyId, uid).compose(new Transformer<>());
    }


    /**
     * Raw variants of the two member queries, with caller-chosen page size instead of the fixed
     * "10".
     */
    public Observable<ServiceResult<RespTeamMemberInfo>> queryGroupMember(String chatId, String page, String pageSize) {
        return api.queryGroupMember(chatId, page, pageSize).compose(new Transformer<>());
    }


    public Observable<ServiceResult<List<TeamMemberInfo>>> queryGroupMemberByErbanNO(String chatId, String key, String page, String pageSize) {
        return api.queryGroupMemberByErbanNO(chatId, key, page, pageSize).compose(new Transformer<>());
    }

    @Override
    public Observable<List<TeamInfo>> queryJoin() {
        // Both ids are read when queryJoin is called, not on subscription, so the request carries
        // the family and user current at that moment.
        String familyId = FamilyModel.Instance().getMyFamily().getFamilyId();
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.queryJoin(familyId, uid).compose(RxHelper.<List<TeamInfo>>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamTransactionInfo> queryTeamTransactionRecords(String groupId, int page) {
        // A null erbanNo is left out of the query by Retrofit, so this lists the group's records
        // without a member filter, ten per page.
        return api.queryTeamTransactionRecords(groupId, null, page, 10).compose(RxHelper.<TeamTransactionInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> quiteTeam(String chatId) {

        // Only the logged-in user can be removed this way; removing someone else goes through
        // kickOutTeamMember.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.leaveGroup(chatId, uid).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                if (stringServiceResult.isSuccess())
                    return Observable.just("推出群组成功。");
                else
                    return Observable.error(new BaseException(stringServiceResult.getMessage()));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the ServiceResult itself with no unwrapping, so callers read isSuccess and the
     * message and must handle a failed claim themselves.
     */
    @Override
    public Observable<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(String redPacketId) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.receiveLuckyMoney(uid, redPacketId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LuckyMoneyRecordsInfo> receiveLuckyMoneyRecords(String redPacketId) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // The record request carries both the current uid and the red packet id, and the payload
        // is unwrapped like the other queries.
        return api.receiveLuckyMoneyRecord(uid, redPacketId).compose(RxHelper.<LuckyMoneyRecordsInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Raw variant of deleteTeam returning the whole ServiceResult.
     */
    public Observable<ServiceResult<String>> removeGroup(String chatId, String uid) {
        return api.removeGroup(chatId, uid).compose(new Transformer<>());
    }

    @Override
    public Observable<TeamTransactionInfo> searchTeamTransactionRecords(String groupId, String erbanNo, int page) {
        // Same endpoint as queryTeamTransactionRecords; a non-null erbanNo adds the filter, while
        // a null one makes the two methods send the same request.
        return api.queryTeamTransactionRecords(groupId, erbanNo, page, 10).compose(RxHelper.<TeamTransactionInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Observable<LuckyMoneyInfo> sendLuckyMoney(String teamId, double amount, int number, String wishping) {

        // The logged-in user is the sender; teamId goes out as tid, number as count and wishping
        // as message, and amount is sent as a double query value.
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        return api.sendLuckyMoney(uid, teamId, amount, number, wishping).compose(RxHelper.<LuckyMoneyInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setCurrentTeamInfo(TeamInfo teamInfo) {
        // Stores the reference as given; passing null clears the current team.
        this.currentTeamInfo = teamInfo;
    }


    /**
     * Raw variant of the set-manager request; the cancel counterpart is cancelManager.
     */
    public Observable<ServiceResult<String>> setManager(String chatId, String uid, String targetUid) {
        return api.setManager(chatId, uid, targetUid).compose(new Transformer<>());
    }

    @Override
    public void setTeamInfoCache(String groupId, TeamInfo teamInfo) {
        // A repeated groupId overwrites the old entry, while Hashtable throws NullPointerException
        // on a null groupId or null teamInfo, so an entry cannot be cleared through this method.
        teamInfoMapCache.put(groupId, teamInfo);
    }

    @Override
    public Observable<String> setTeamManager(String chatId, String targetUid, boolean setManagerOrUnmanager) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // true picks the setManager endpoint and false the unManager endpoint; both branches use
        // the same success message and error mapping.
        if (setManagerOrUnmanager) {
            return api.setManager(chatId, uid, targetUid).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                    if (stringServiceResult.isSuccess())
                        return Observable.just("设置成功。");
                    else
                        return Observable.error(new BaseException(stringServiceResult.getMessage()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            return api.cancelManager(chatId, uid, targetUid).flatMap(new Function<ServiceResult<String>, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                    if (stringServiceResult.isSuccess())
                        return Observable.just("设置成功。");
                    else
                        return Observable.error(new BaseException(stringServiceResult.getMessage()));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    @Override
    public Observable<TeamInfo> updateTeamIcon(String chatId, String icon) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // Only icon is non-null, and Retrofit drops null query values, so the update carries just
        // the icon and leaves name and verification as they are.
        return api.updateGroupInfo(chatId, uid, icon, null, null).compose(RxHelper.<TeamInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamInfo> updateTeamJoinAuthMethod(String chatId, Boolean isVerify) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // Only isVerify is set; icon and name are null and so not sent.
        return api.updateGroupInfo(chatId, uid, null, null, isVerify).compose(RxHelper.<TeamInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamInfo> updateTeamName(String chatId, String name) {

        String uid = String.valueOf(AuthModel.get().getCurrentUid());

        // Only name is set; icon and isVerify are null and so not sent.
        return api.updateGroupInfo(chatId, uid, null, name, null).compose(RxHelper.<TeamInfo>handleObservableData()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Retrofit declarations; every parameter, on GET and POST alike, is sent as a URL query value
     * rather than a request body, and every response is wrapped in ServiceResult.
     */
    private interface Api {


        @POST("/family/group/member/add")
        Observable<ServiceResult<String>> addSingleMemberToGroup(@Query("chatId") String chatId,
                                                                 @Query("uid") String uid,
                                                                 @Query("targetUids") String targetUids);

        @POST("/family/group/member/unManager")
        Observable<ServiceResult<String>> cancelManager(@Query("chatId") String chatId,
                                                        @Query("uid") String uid,
                                                        @Query("targetUid") String targetUid);

        @POST("/family/group/create")
        Observable<ServiceResult<String>> createGroup(@Query("familyId") String familyId,
                                                      @Query("uid") String uid,
                                                      @Query("icon") String icon,
                                                      @Query("name") String name,
                                                      @Query("isVerify") Boolean isVerify,
                                                      @Query("members") String members);

        @GET("/family/group/get")
        Observable<ServiceResult<TeamInfo>> getGroupInfo(@Query("tid") String tid,
                                                         @Query("uid") String uid);

        @POST("/family/group/member/count")
        Observable<ServiceResult<Integer>> groupMemberCount(@Query("chatId") String chatId);

        @POST("/family/group/member/kick")
        Observable<ServiceResult<String>> groupMemberKickOut(@Query("chatId") String chatId,
                                                             @Query("uid") String uid,
                                                             @Query("targetUid") String targetUid);

        @POST("/family/group/member/disable")
        Observable<ServiceResult<String>> groupMemberMute(@Query("chatId") String chatId,
                                                          @Query("uid") String uid,
                                                          @Query("targetUid") String targetUid,
                                                          @Query("mute") Boolean mute);

        @POST("/family/group/member/leave")
        Observable<ServiceResult<String>> leaveGroup(@Query("chatId") String chatId,
                                                     @Query("uid") String uid);

        @POST("/family/group/member/mute")
        Observable<ServiceResult<String>> optMessageNotify(@Query("chatId") String chatId,
                                                           @Query("uid") String uid,
                                                           @Query("ope") Boolean ope);

        @GET("/family/group/query")
        Observable<ServiceResult<List<TeamInfo>>> queryFamilyGroups(@Query("familyId") String familyId,
                                                                    @Query("uid") String uid);

        @GET("/family/group/member/queryMember")
        Observable<ServiceResult<RespTeamMemberInfo>> queryGroupMember(@Query("chatId") String chatId,
                                                                       @Query("page") String page,
                                                                       @Query("pageSize") String pageSize);

        @GET("/family/group/member/queryByErbanNo")
        Observable<ServiceResult<List<TeamMemberInfo>>> queryGroupMemberByErbanNO(@Query("chatId") String chatId,
                                                                                  @Query("key") String key,
                                                                                  @Query("page") String page,
                                                                                  @Query("pageSize") String pageSize);

        @GET("/family/group/queryJoin")
        Observable<ServiceResult<List<TeamInfo>>> queryJoin(@Query("familyId") String familyId, @Query("uid") String uid);

        /**
         * erbanNo may be null to skip the filter; page and pageSize are ints here, unlike the
         * String paging of the member queries.
         */
        @GET("/family/group/money/record/week")
        Observable<ServiceResult<TeamTransactionInfo>> queryTeamTransactionRecords(@Query("groupId") String groupId,
                                                                                   @Query("erbanNo") String erbanNo,
                                                                                   @Query("page") int page,
                                                                                   @Query("pageSize") int pageSize);

        @POST("/family/red_packet/claim")
        Observable<ServiceResult<LuckyMoneyInfo>> receiveLuckyMoney(@Query("uid") String uid, @Query("redPacketId") String redPacketId);

        @GET("/family/red_packet/record")
        Observable<ServiceResult<LuckyMoneyRecordsInfo>> receiveLuckyMoneyRecord(@Query("uid") String uid, @Query("redPacketId") String redPacketId);

        @POST("/family/group/remove")
        Observable<ServiceResult<String>> removeGroup(@Query("chatId") String chatId,
                                                      @Query("uid") String uid);

        /**
         * Java parameter names differ from the wire names: number is sent as count and wishping as
         * message.
         */
        @POST("/family/red_packet/dispatch")
        Observable<ServiceResult<LuckyMoneyInfo>> sendLuckyMoney(@Query("uid") String uid,
                                                                 @Query("tid") String tid,
                                                                 @Query("amount") double amount,
                                                                 @Query("count") int number,
                                                                 @Query("message") String wishping);

        @POST("/family/group/member/setManager")
        Observable<ServiceResult<String>> setManager(@Query("chatId") String chatId,
                                                     @Query("uid") String uid,
                                                     @Query("targetUid") String targetUid);

        /**
         * All three editable fields are nullable, so this one endpoint serves the separate icon,
         * name and verification updates.
         */
        @POST("/family/group/update")
        Observable<ServiceResult<TeamInfo>> updateGroupInfo(@Query("chatId") String chatId,
                                                            @Query("uid") String uid,
                                                            @Query("icon") String icon,
                                                            @Query("name") String name,
                                                            @Query("isVerify") Boolean isVerify);

    }

    /**
     * Lazy-holder singleton: instance is created when this class is first touched, which happens
     * only inside get().
     */
    private static class TeamModelHolder {
        private static TeamModel instance = new TeamModel();
    }

}
