/*
 * Wraps the family HTTP endpoints as RxJava Singles and keeps a process-wide cache of the
 * signed-in user's own family. Most calls first read the current uid from AuthModel and fail early
 * when it is not positive. They then send the request through the Retrofit Api interface and turn
 * a failed ServiceResult into a BaseException that carries the server message. The cached family
 * changes on login, logout, quitting, bill refresh, edits and detail loads. Most of those changes
 * go through setMyFamily, which posts a FamilyUpdateEvent on RxBus2 so listeners can redraw.
 * Currency-changing calls post a FamilyCurrencyUpdateEvent instead of updating the cache directly.
 */
package com.bravatro.xchat_android_core.family.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.family.bean.FamilyCustomServiceInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyPlazaInfo;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyGameList;
import com.bravatro.xchat_android_core.family.bean.response.RespFamilyRankList;
import com.bravatro.xchat_android_core.family.bean.response.familyPlaza.RespFamily;
import com.bravatro.xchat_android_core.family.bean.response.memberList.RespFamilymember;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.FamilyMoneyManagementInfo;
import com.bravatro.xchat_android_core.family.bean.response.moneyManagement.TradeMoneyRecord;
import com.bravatro.xchat_android_core.family.event.FamilyCurrencyUpdateEvent;
import com.bravatro.xchat_android_core.family.event.FamilyMineEvent;
import com.bravatro.xchat_android_core.family.event.FamilyUpdateEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus2;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton model created lazily by SingletonHolder; its constructor subscribes it to the default
 * EventBus so login and logout reshape the cached family.
 */
public class FamilyModel extends BaseModel implements IFamilyModel {

    /**
     * Retrofit proxy for the private Api interface, built once per instance by ServiceFactory.
     */
    private final Api api = ServiceFactory.create(Api.class);

    /**
     * The signed-in user's family, or null when there is none or it has not loaded yet; read by
     * exitFamily, the bill refresh and modifyFamilyInfo.
     */
    @Nullable
    private FamilyInfo myFamily;

    /**
     * Returned by getCustomServiceInfo; nothing in this class assigns it, so it stays null unless
     * set elsewhere.
     */
    @Nullable
    private FamilyCustomServiceInfo customServiceInfo;
    /**
     * Holds the RxBus2 subscription made in registerFamilyEvent; each call replaces it with a new
     * container.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Registration happens once because the holder builds a single instance; onLoginEvent and
     * onLogoutEvent are only delivered after this call.
     */
    private FamilyModel() {
        EventBus.getDefault().register(this);
    }

    public static IFamilyModel Instance() {
        return SingletonHolder.instance;
    }

    /**
     * The JVM initialises this holder on the first Instance() call, which gives lazy, thread-safe
     * creation without locking.
     */
    private static class SingletonHolder {
        private static FamilyModel instance = new FamilyModel();
    }

    /**
     * Reloads the cached family for the current uid; the emitted string is an empty string on
     * success, or a message when there is no uid, and in that case the cache is left as is.
     */
    @Override
    public Single<String> syncMyFamilyFromServer() {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.just("没有UID");
        }
        // A user without a family gets no data, which handleBeanData hands on as "".
        return loadFamilyIdByUid(String.valueOf(uid)).cast(Object.class).map(family -> {
            // The cast to Object lets the instanceof test take whatever the chain emits, so any
            // value that is not a FamilyInfo clears the cache and still posts an update event.
            setMyFamily(family instanceof FamilyInfo ? (FamilyInfo) family : null);
            return "";
        });
    }

    @Nullable
    @Override
    public FamilyInfo getMyFamily() {
        return myFamily;
    }

    /**
     * Sends a join request and emits the server message on success; it does not touch the cache,
     * because joining still waits on approval elsewhere.
     */
    @Override
    public Single<String> applyJoinFamily(String familyId, String content) {

        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.applyJoinFamily(familyId, String.valueOf(uid), content)
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<Void>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<Void> voidServiceResult) throws Exception {
                        if (voidServiceResult.isSuccess()) {
                            return Single.just(voidServiceResult.getMessage());
                        }
                        return Single.error(new BaseException(voidServiceResult.getMessage()));
                    }
                });
    }

    /**
     * Quits the cached family; it fails at once when no family is cached, so callers must sync
     * first, and the uid test here only rejects zero.
     */
    @Override
    public Single<String> exitFamily() {
        if (myFamily == null) {
            return Single.error(new BaseException("没加入家族中..."));
        }
        long uid = AuthModel.get().getCurrentUid();
        if (uid == 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.exitFamily(myFamily.getFamilyId(), String.valueOf(uid))
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @SuppressLint("CheckResult")
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> r) throws Exception {
                        if (r.isSuccess()) {
                            // Clears the cache and notifies listeners before the user profile is
                            // patched, so listeners see the change even if the profile lookup
                            // fails.
                            setMyFamily(null);
                            // This profile lookup runs on its own and is not awaited; the returned
                            // Single emits its text without waiting for it, and a failure is only
                            // logged.
                            UserModel.get().getUserInfo(uid, false).subscribe(new BiConsumer<UserInfo, Throwable>() {
                                @Override
                                public void accept(UserInfo userInfo, Throwable throwable) throws Exception {
                                    if (throwable != null) {
                                        Logger.e("获取用户信息出错了..");
                                        return;
                                    }
                                    // Sets the family id on the user info returned here to the
                                    // string "0"; whether that also changes a cached profile
                                    // depends on UserModel.
                                    userInfo.setFamilyId("0");
                                }
                            });

                            return Single.just("已退出家族");
                        }
                        return Single.error(new BaseException(r.getMessage()));
                    }
                });
    }

    /**
     * Invites another user; RxHelper.handleStringData turns the ServiceResult into the string the
     * caller sees.
     */
    @Override
    public Single<String> inviteIntoFamily(String targetId) {
        long myUid = AuthModel.get().getCurrentUid();
        if (myUid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.inviteIntoFamily(String.valueOf(myUid), targetId)
                .compose(new Transformer<>())
                .compose(RxHelper.handleStringData());
    }

    /**
     * Not part of IFamilyModel and has no uid check; the raw ServiceResult comes back, so the
     * caller must test isSuccess itself. The familyId argument goes out as the "inviteId" query
     * parameter, and accept goes out as "type".
     */
    public Single<ServiceResult<String>> inviteIntoFamilyAccept(String uid, String familyId, int accept) {
        return api.inviteIntoFamilyAccept(uid, familyId, accept)
                .compose(new Transformer<>());

    }

    /**
     * By the Api signature, groupId is sent as the "chatId" query parameter and chatId as
     * "message". Unlike most methods here, the success check runs before the Transformer, so the
     * Transformer wraps the already unwrapped string.
     */
    @Override
    public Single<String> joinFamilyGroup(String groupId, String chatId) {
        long myUid = AuthModel.get().getCurrentUid();
        if (myUid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.joinFamilyGroup(groupId, String.valueOf(myUid), chatId)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> r) throws Exception {
                        if (r.isSuccess()) {
                            return Single.just("加入群聊成功");
                        }

                        return Single.error(new BaseException(r.getMessage()));
                    }
                })
                .compose(new Transformer<>());
    }

    @Override
    public Single<String> kickOutFamily(String targetId) {
        // The boxed Long is unboxed for the comparison; getCurrentUid returns a long, so this
        // value is never null.
        Long myUid = AuthModel.get().getCurrentUid();
        if (myUid <= 0) {
            return Single.error(new BaseException("没找到uid"));
        }
        return api.kickOutFamily(String.valueOf(myUid), targetId)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> r) throws Exception {
                        if (r.isSuccess()) {
                            return Single.just("踢出成功");
                        }
                        return Single.error(new BaseException(r.getMessage()));
                    }
                }).compose(new Transformer<>());
    }

    /**
     * Loads the current user's money summary and, when a family is cached, copies its total amount
     * into that cache and re-posts it through setMyFamily. With no cached family the summary is
     * still emitted unchanged.
     */
    @Override
    public Single<FamilyMoneyManagementInfo> loadFamilyBillSummary() {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }
        return api.loadFamilyBillSummary(String.valueOf(uid))
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<FamilyMoneyManagementInfo>, SingleSource<FamilyMoneyManagementInfo>>() {
                    @Override
                    public SingleSource<FamilyMoneyManagementInfo> apply(ServiceResult<FamilyMoneyManagementInfo> result) throws Exception {
                        if (result.isSuccess()) {
                            FamilyMoneyManagementInfo familyMoney = result.getData();
                            if (myFamily != null) {
                                // Calls getTotalAmount with no null check, so a successful
                                // response with no data body fails this Single.
                                myFamily.setFamilyMoney(familyMoney.getTotalAmount());
                                setMyFamily(myFamily);
                            }
                            return Single.just(familyMoney);
                        }

                        return Single.error(new BaseException(result.getMessage()));
                    }
                });
    }

    /**
     * Emits an error with a fixed message and sends no request; the Api endpoint for this data is
     * not called anywhere in this class.
     */
    @Override
    public Single<FamilyCustomServiceInfo> loadFamilyCustomServiceInfo() {
        return Single.error(new BaseException("找不到uid"));
    }


    /**
     * Here handleBeanData unwraps the result before the Transformer runs, which is the reverse of
     * the order used in applyJoinFamily and the bill summary.
     */
    @Override
    public Single<FamilyPlazaInfo> loadFamilyPlaza() {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }
        return api.loadFamilyPlaza(String.valueOf(uid))
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());

    }

    /**
     * Unwraps RespFamilyGameList to its games list; page and count are passed to the server as
     * page and pageSize without checks.
     */
    @Override
    public Single<List<FamilyGameInfo>> loadFamilyGameList(String familyId, int page, int count) {
        long selfUid = AuthModel.get().getCurrentUid();
        if (selfUid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.loadFamilyGameList(String.valueOf(selfUid), familyId, page, count)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>())
                .flatMap(new Function<RespFamilyGameList, SingleSource<List<FamilyGameInfo>>>() {
                    @Override
                    public SingleSource<List<FamilyGameInfo>> apply(RespFamilyGameList respFamilyGameList) throws Exception {
                        return Single.just(respFamilyGameList.getGames());
                    }
                });
    }

    /**
     * Loads any family's detail page and may also replace the cached family with the result; see
     * sameAsMyFamily.
     */
    @Override
    public Single<FamilyInfo> loadFamilyHomeInfo(String familyId) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("获取不到用户信息"));
        }
        return api.loadFamilyHomeInfo(familyId, String.valueOf(uid))
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<FamilyInfo>, SingleSource<FamilyInfo>>() {
                    @Override
                    public SingleSource<FamilyInfo> apply(ServiceResult<FamilyInfo> result) throws Exception {
                        if (result.isSuccess()) {
                            // This updates the cache without posting FamilyUpdateEvent, so
                            // listeners are not told about a refresh that comes from here.
                            sameAsMyFamily(result.getData());
                            return Single.just(result.getData());
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                });
    }

    /**
     * The page size is fixed at 20; page is sent as a decimal string, so passing 3 sends
     * page=3&pageSize=20.
     */
    @Override
    public Single<RespFamily> loadFamilyInfoList(int page) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.loadFamilyInfoList(String.valueOf(uid), String.valueOf(page), String.valueOf(20))
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * No uid check. By the Api signature, startTime and doneTime travel as the "page" and
     * "pageSize" query parameters.
     */
    @Override
    public Single<RespFamilyRankList> loadFamilyRankingList(int rankingType, String startTime, String doneTime) {
        return api.loadFamilyRankingList(rankingType, startTime, doneTime)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * No uid check; targetUid is passed as given, and billType is sent under the query name
     * "time".
     */
    @Override
    public Single<TradeMoneyRecord> loadFamilyMemberBillRecordList(String targetUid, String
            page, String pageSize, String billType) {
        return api.loadFamilyMemberBillRecordList(targetUid, page, pageSize, billType)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * Lists members found by key against tid; the current uid is sent as well, so a signed-out
     * user is refused before any request.
     */
    @Override
    public Single<RespFamilymember> getNotInTeamMember
    (String tid, String key, int page, int pageSize) {
        long selfUid = AuthModel.get().getCurrentUid();
        if (selfUid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }

        return api.getNotInTeamMember(String.valueOf(selfUid), tid, key, page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    @Override
    public Single<RespFamilymember> loadFamilyMemberList(String familyId, String page, String pageSize) {
        long selfUid = AuthModel.get().getCurrentUid();
        if (selfUid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }
        return api.loadFamilyMemberList(String.valueOf(selfUid), familyId, page, pageSize)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * Same fixed page size of 20 as loadFamilyInfoList. The success check is done by hand here
     * before the Transformer, instead of through handleBeanData.
     */
    @Override
    public Single<RespFamily> searchFamilyInfos(String key, int page) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.searchFamilyInfos(String.valueOf(uid), key, String.valueOf(page), String.valueOf(20))
                .flatMap(new Function<ServiceResult<RespFamily>, SingleSource<RespFamily>>() {
                    @Override
                    public SingleSource<RespFamily> apply(ServiceResult<RespFamily> response) throws Exception {
                        if (response.isSuccess()) {
                            return Single.just(response.getData());
                        }
                        return Single.error(new BaseException(response.getMessage()));
                    }
                }).compose(new Transformer<>());
    }

    /**
     * Like loadFamilyMemberList but with a search key appended as the last query parameter.
     */
    @Override
    public Single<RespFamilymember> searchFamilyMemberList(String familyId, String page, String
            pageSize, String key) {
        long selfUid = AuthModel.get().getCurrentUid();
        if (selfUid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }
        return api.searchFamilyMemberList(String.valueOf(selfUid), familyId, page, pageSize, key)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * Needs no uid. It uses RxHelper.handleSchedulers in place of the Transformer, so threading
     * comes from that helper.
     */
    @Override
    public Single<FamilyInfo> loadFamilySimpleInfo(String familyId) {
        return api.loadFamilySimpleInfo(familyId)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Runs loadFamilyBillSummary for its side effect of writing the total amount into the cached
     * family, then emits that cached object. It fails when no family is cached, even if the
     * summary call succeeded.
     */
    @Override
    public Single<FamilyInfo> refreshFamilyCurrencyAmount() {
        return loadFamilyBillSummary()
                .flatMap(new Function<FamilyMoneyManagementInfo, SingleSource<FamilyInfo>>() {
                    @Override
                    public SingleSource<FamilyInfo> apply(FamilyMoneyManagementInfo familyMoneyManagementInfo) throws Exception {
                        if (myFamily != null) {
                            return Single.just(myFamily);
                        }
                        return Single.error(new BaseException("没有家族."));
                    }
                });
    }

    /**
     * Moves family currency from the current user to targetId; the amount is sent as a double
     * query parameter with no local check on sign or range.
     */
    @Override
    public Single<String> transferCurrency(String targetId, double amount) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("没有uid"));
        }
        return api.transferCurrency(String.valueOf(uid), targetId, amount)
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            //刷新家族币
                            RxBus2.post(new FamilyCurrencyUpdateEvent());
                            return Single.just(result.getMessage());
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                });
    }

    /**
     * Donates amount to the user's family; like transferCurrency, it posts
     * FamilyCurrencyUpdateEvent on success and emits a fixed success text.
     */
    @Override
    public Single<String> contributeCurrency(double amount) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("找不到uid"));
        }
        return api.contributeCurrency(String.valueOf(uid), amount)
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            RxBus2.post(new FamilyCurrencyUpdateEvent());
                            return Single.just("贡献成功!");
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                });
    }

    /**
     * Sends the edit, then copies back from the server response only those fields the caller
     * filled in, so empty arguments leave the cached values alone.
     */
    @Override
    public Single<String> modifyFamilyInfo(String familyId, String familyName, String
            inputfile, String verifyType) {
        long uid = AuthModel.get().getCurrentUid();
        if (uid <= 0) {
            return Single.error(new BaseException("获取不到 uid"));
        }
        return api.modifyFamilyInfo(String.valueOf(uid), familyId, familyName, inputfile, verifyType)
                .compose(new Transformer<>())
                .flatMap(new Function<ServiceResult<FamilyInfo>, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult<FamilyInfo> serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            // This runs on a successful response and calls setters on myFamily
                            // with no null check, so it relies on a cached family being present;
                            // if none is cached, the Single fails here.
                            if (!TextUtils.isEmpty(verifyType)) {
                                myFamily.setVerifyType(serviceResult.getData().getVerifyType());
                            }
                            if (!TextUtils.isEmpty(familyName)) {
                                myFamily.setFamilyName(serviceResult.getData().getFamilyName());
                            }
                            if (!TextUtils.isEmpty(inputfile)) {
                                myFamily.setFamilyIcon(serviceResult.getData().getFamilyIcon());
                            }
                            // Re-setting the same object exists only to post FamilyUpdateEvent
                            // after the in-place edits.
                            setMyFamily(myFamily);
                            return Single.just("修改成功");
                        }
                        return Single.error(new BaseException(serviceResult.getMessage()));
                    }
                });
    }


    /**
     * Runs on the main thread after login: starts a family sync with no result or error handler,
     * so a failed sync leaves the cache as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(final LoginEvent loginEvent) {
        //登录成功
        Logger.i("FamilyModel", "用户登录成功后....");
        syncMyFamilyFromServer().subscribe();
        // The returned value is not used; this call only reads the field and starts no loading.
        getCustomServiceInfo();
    }

    /**
     * Clearing through setMyFamily also posts a FamilyUpdateEvent with null, which lets listeners
     * drop family views on logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(final LogoutEvent logoutEvent) {
        //登出成功
        Logger.i("FamilyModel", "用户登出成功后....");
        setMyFamily(null);
    }


    @Nullable
    @Override
    public FamilyCustomServiceInfo getCustomServiceInfo() {
        return customServiceInfo;
    }

    /**
     * Listens for FamilyMineEvent on RxBus2, and every event triggers a full resync of the cached
     * family. Event types 9, 10, 11 and 12 also post a FamilyCurrencyUpdateEvent. Calling this
     * again drops the reference to the earlier CompositeDisposable without disposing it.
     */
    private void registerFamilyEvent() {
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.subscribe(FamilyMineEvent.class, mCompositeDisposable, new Consumer<FamilyMineEvent>() {
            @Override
            public void accept(FamilyMineEvent familyMineEvent) throws Exception {
                // Fire-and-forget: the sync result and any error are ignored here.
                syncMyFamilyFromServer().subscribe();

                if (familyMineEvent.getType() == 11
                        || familyMineEvent.getType() == 12
                        || familyMineEvent.getType() == 9
                        || familyMineEvent.getType() == 10) {
                    RxBus2.post(new FamilyCurrencyUpdateEvent());
                }
            }
        });

    }

    /**
     * Shared by syncMyFamilyFromServer; despite the name, it yields the whole FamilyInfo for the
     * user, unwrapped by handleBeanData.
     */
    private Single<FamilyInfo> loadFamilyIdByUid(String uid) {
        return api.loadFamilyIdByUid(uid)
                .compose(RxHelper.handleBeanData())
                .compose(new Transformer<>());
    }

    /**
     * Adopts a loaded family as the cached one when its id equals the cached family's id, or when
     * its enter status is 1, whatever the cache held before. A null input is ignored.
     */
    private void sameAsMyFamily(FamilyInfo family) {
        if (family == null) {
            return;
        }
        // The && binds tighter than ||, so enter status 1 is enough on its own even when a
        // different family is cached; the id comparison needs a non-null cached family id.
        if (myFamily != null && myFamily.getFamilyId().equals(family.getFamilyId()) ||
                family.getEnterStatus() == 1) {
            myFamily = family;
        }
    }

    /**
     * Most writes to the cache go through here, so listeners are told of each change, null
     * included; sameAsMyFamily is the one path that writes the field directly.
     */
    private void setMyFamily(FamilyInfo myFamily) {
        this.myFamily = myFamily;
        RxBus2.post(new FamilyUpdateEvent(myFamily));
    }


    /**
     * Retrofit endpoint declarations. Most requests send their values as URL query parameters,
     * even on POST. The exception is applyJoinFamily, which is form encoded and so sends its
     * values as form fields.
     */
    private interface Api {

        @GET("/family/userFamily")
        Single<ServiceResult<FamilyInfo>> loadFamilyIdByUid(@Query("uid") String uid);

        @GET("/family/familyInfo")
        Single<ServiceResult<FamilyInfo>> loadFamilySimpleInfo(@Query("familyId") String familyId);

        @GET("/family/disJoin")
        Single<ServiceResult<RespFamilymember>> getNotInTeamMember(@Query("uid") String uid,
                                                                       @Query("tid") String tid,
                                                                       @Query("key") String key,
                                                                       @Query("page") int page,
                                                                       @Query("pageSize") int pageSize);

        @GET("/family/detail")
        Single<ServiceResult<FamilyInfo>> loadFamilyHomeInfo(@Query("familyId") String familyId, @Query("uid") String uid);

        @GET("/family/game/list")
        Single<ServiceResult<RespFamilyGameList>> loadFamilyGameList(@Query("uid") String uid,@Query("familyId") String familyId,
                                                                         @Query("page")int page,@Query("pageSize")int pageSize);

        @GET("/family/allFamilymembers")
        Single<ServiceResult<RespFamilymember>> loadFamilyMemberList(@Query("uid") String uid, @Query("familyId") String familyId,
                                                                         @Query("page") String page, @Query("pageSize") String pageSize);

        @GET("/family/family/search")
        Single<ServiceResult<RespFamily>> searchFamilyInfos(@Query("uid") String uid,@Query("key")String key,
                                                                @Query("page")String page,@Query("pageSize")String pageSize);

        @GET("/family/charm/rank")
        Single<ServiceResult<RespFamilyRankList>> loadFamilyRankingList(@Query("type") int rankingType, @Query("page") String startTime, @Query("pageSize") String doneTime);


        @GET("/family/familymember")
        Single<ServiceResult<RespFamilymember>> searchFamilyMemberList(@Query("uid") String uid,
                                                                           @Query("familyId") String familyId,
                                                                           @Query("page") String page,
                                                                           @Query("pageSize") String pageSize,
                                                                           @Query("key") String key);

        @GET("/family/member/money/record")
        Single<ServiceResult<TradeMoneyRecord>> loadFamilyMemberBillRecordList(@Query("targetUid") String targetUid,
                                                                                   @Query("page") String page,
                                                                                   @Query("pageSize") String pageSize,
                                                                                   @Query("time") String time);

        @GET("/family/money/summary")
        Single<ServiceResult<FamilyMoneyManagementInfo>> loadFamilyBillSummary(@Query("targetUid") String targetUid);

        @GET("/family/customservice")
        Single<ServiceResult<FamilyCustomServiceInfo>> loadFamilyCustomServiceInfo(@Query("uid") String uid);

        @GET("/family/square")
        Single<ServiceResult<FamilyPlazaInfo>> loadFamilyPlaza(@Query("uid") String uid);

        @GET("/family/list")
        Single<ServiceResult<RespFamily>> loadFamilyInfoList(@Query("uid") String uid, @Query("page") String page,
                                                                 @Query("pageSize") String pageSize);

        /**
         * Amounts are written as double query values.
         */
        @POST("/family/money/donate")
        Single<ServiceResult<String>> contributeCurrency(@Query("uid") String uid, @Query("amount") double amount);

        @POST("/family/money/trade")
        Single<ServiceResult<String>> transferCurrency(@Query("uid") String uid,
                                                           @Query("targetUid") String targetUid, @Query("amount") double amount);

        @POST("/family/invite")
        Single<ServiceResult<String>> inviteIntoFamily(@Query("uid") String uid,
                                                           @Query("targetId") String targetId);


        //家族邀请加入接口
        @POST("/family/invitation/accept")
        Single<ServiceResult<String>> inviteIntoFamilyAccept(@Query("uid") String uid,
                                                                 @Query("inviteId") String iniviteId,
                                                                 @Query("type") int type);
        @POST("/family/apply")
        @FormUrlEncoded
        Single<ServiceResult<Void>> applyJoinFamily(@Field("familyId") String familyId,
                                                        @Field("uid") String uid,@Field("content")String content);


        //加入群聊
        @POST("/family/group/member/join")
        Single<ServiceResult<String>> joinFamilyGroup(@Query("chatId") String chatId,
                                                          @Query("uid") String uid,
                                                          @Query("message") String message);

        /**
         * This path has no leading slash, so Retrofit resolves it against the base URL's path,
         * while the leading-slash paths resolve from the host root.
         */
        @POST("family/quit")
        Single<ServiceResult<String>> exitFamily(@Query("familyId") String familyId,
                                                     @Query("uid") String uid);

        //踢出
        @POST("/family/kick")
        Single<ServiceResult<String>> kickOutFamily(@Query("uid") String uid,
                                                        @Query("targetId") String targetId);

        //家族的基本信息
        @POST("/family/modify")
        Single<ServiceResult<FamilyInfo>> modifyFamilyInfo(@Query("uid") String uid,
                                                               @Query("familyId") String familyId,
                                                               @Query("familyName") String familyName,
                                                               @Query("inputfile") String inputfile,
                                                               @Query("verifyType") String verifytype);

    }
}
