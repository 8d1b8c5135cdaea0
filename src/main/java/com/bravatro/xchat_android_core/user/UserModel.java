/*
 * Client-side store and network gateway for user profiles. Most public methods wrap one call to
 * the Retrofit Api below and add the uid and ticket taken from AuthModel. Fetched profiles go
 * through saveCache into a 50-entry in-memory LruCache and through userDbCore into the local
 * database, and currentUserInfo mirrors the logged-in account. Synchronous lookups read memory
 * first, then the database, and start a background fetch when both miss. Changes are broadcast on
 * EventBus. The singleton subscribes to EventBus itself at construction, so login, logout and
 * refresh events reload or clear the current user.
 */
package com.bravatro.xchat_android_core.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.umeng.analytics.MobclickAgent;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.GiftWallListResult;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.bean.response.result.UserResult;
import com.bravatro.xchat_android_core.circle.bean.MyCommentsBean;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent;
import com.bravatro.xchat_android_core.user.bean.CertificationInfo;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.NewUserInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetail;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.user.bean.UserRecommendRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.CurrentUserInfoCompleteFailEvent;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestCurrentUserInfoEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent;
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.DeviceUtil;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Singleton reached through get(). Most methods return a cold Single that does nothing until the
 * caller subscribes. onLogin, requestCompleteUserInfo, fetchSimpleLevelUserInfo,
 * onRequestCurrentUserInfo and getCacheUserInfoByUid subscribe by themselves, so their requests
 * start as soon as they are called.
 */
public class UserModel extends BaseModel implements IUserModel {

    private static final String TAG = "UserModel";

    public static final int TYPE_HOME = 1;
    public static final int TYPE_ATTENTION = 2;

    /**
     * Local database layer. It may be null if UserDbModel.get() returns null during construction,
     * which is why getCacheUserInfoByUid retries it. The other methods that persist through it
     * expect it to be set.
     */
    private IUserDbModel userDbCore;
    /**
     * Loaded from the database in the constructor and set by saveCache when the uid is the
     * logged-in one. Successful register, update and refresh calls also set it, and onLogout
     * clears it. Readers compare its uid with AuthModel's current uid before using it, because it
     * can still hold another account's profile.
     */
    private UserInfo currentUserInfo; // 当前登录的用户信息

    /**
     * Profiles keyed by uid, capped at 50 entries by the constructor. LruCache counts entries by
     * default, so the 51st distinct uid evicts the least recently used one. Entries are shared
     * objects, so the in-place edits made by getUserDetail are seen by everyone who holds that
     * instance.
     */
    private LruCache<Long, UserInfo> mInfoCache;
    /**
     * Retrofit proxy for the Api interface at the end of this class, built once per instance by
     * ServiceFactory.
     */
    private final Api api = ServiceFactory.create(Api.class);

    /**
     * Set through setOaid and sent as the oaid field of the register request. It stays an empty
     * string until something sets it.
     */
    private String oaid = "";
    /**
     * Last successful result of fetchSimpleLevelUserInfo. It is null until that request has
     * succeeded once.
     */
    private SimpleLevelUserInfo simpleLevelUserInfo;

    public static UserModel get() {
        return Helper.INSTANCE;
    }

    /**
     * Per the Api signature, the int argument is sent as the statusCode form field and the
     * constant string as the bussType field, along with the current uid and ticket.
     */
    public Single<String> certificationNotify(String token, int bussType){
        return api.certificationNotify(AuthModel.get().getCurrentUid(),
                token,bussType,AuthModel.get().getTicket(),"2")
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Asks the server whether the current user may use the selfie-anime image feature. It sends
     * only the uid, no ticket.
     */
    public Single<Boolean> checkCartoonCanUse() {
        return api.checkCartoonCanUse(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    /**
     * Reads the current user's nearby-location visibility. setLocationShow writes the same
     * setting.
     */
    public Single<Boolean> checkLocationShow(){
        return api.checkLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<Boolean>singleMainResult(false));
    }

    /**
     * Sends the password to the securityPwd field. The outcome reaches only the returned Single:
     * no TeenagerModeEvent is posted here, and onLogin is where that event comes from.
     */
    public Single<String> closeTeenagerMode(String pwd) {
        return api.closeTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Refreshes simpleLevelUserInfo from /user/simple/get. The returned Disposable lets the caller
     * cancel a pending request. The field is overwritten only on success, so a failed call keeps
     * the previous value.
     */
    public Disposable fetchSimpleLevelUserInfo() {
        return api.getRealtimeUserInfo(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<SimpleLevelUserInfo>handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .subscribe(new Consumer<SimpleLevelUserInfo>() {
                    @Override
                    public void accept(SimpleLevelUserInfo simpleLevelUserInfo) throws Exception {
                        // UserModel.this is needed because the anonymous class's parameter has the
                        // same name as the field and would otherwise shadow it.
                        UserModel.this.simpleLevelUserInfo = simpleLevelUserInfo;
                    }
                });
    }

    /**
     * Requires AvRoomDataManager's mCurrentRoomInfo to be non-null. It prefers the room owner's
     * erbanNo from the memory cache or database and falls back to the room's own erbanNo. A miss
     * also starts a background fetch of the owner, so a later call can return the owner's value
     * instead.
     */
    public long gerCurrentRoomId() {
       UserInfo owner = getCacheUserInfoByUid(AvRoomDataManager.get().mCurrentRoomInfo.getUid());
       return owner != null ? owner.getErbanNo() : AvRoomDataManager.get().mCurrentRoomInfo.getErbanNo();
    }

    @Nullable
    @Override
    public UserInfo getCacheLoginUserInfo() {
        // The field is used only when it belongs to the uid AuthModel reports now. This keeps the
        // profile of a previous account from being returned after an account switch.
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            return currentUserInfo;
        }
        UserInfo userInfo = getCacheUserInfoByUid(AuthModel.get().getCurrentUid());
        // On a miss it returns a new empty UserInfo rather than null. A non-null result therefore
        // does not mean a profile was loaded. The lookup above has already started a fetch that
        // will fill the cache.
        return userInfo == null ? new UserInfo() : userInfo;
    }

    @Override
    @Deprecated
    @Nullable
    public UserInfo getCacheUserInfoByUid(long uid) {
        // Delegates with refreshCache false, so a server fetch starts only when both memory and
        // database miss.
        return getCacheUserInfoByUid(uid, false);
    }

    /**
     * Certification status for the current uid. It is posted as a query parameter with no ticket.
     */
    public Single<CertificationStatusInfo> getCertificationStatus(){
        return api.getCertificationStatusInfo(AuthModel.get().getCurrentUid())
                .compose(RxHelper.<CertificationStatusInfo>singleMainResult(false));
    }

    /**
     * Asks whether targetUid has forbidden being followed, using the caller's uid and ticket.
     */
    public Single<Boolean> getForbidFollowingFlag(long targetUid) {
        return api.getForbidFollowingFlag(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                targetUid).compose(RxHelper.<Boolean>singleMainResult());
    }

    /**
     * Unlike most methods here, the uid and ticket come from the caller rather than from
     * AuthModel.
     */
    public Single<MinePageInfo> getMinePage(long uid,String ticket){
        return api.getMinePage(uid,ticket).compose(RxHelper.<MinePageInfo>singleMainResult());
    }

    /**
     * Returns the value last given to setOaid, or "" if it was never set.
     */
    public String getOaid(){
        return oaid;
    }

    /**
     * Fetches the current user's share code. RxHelper's scheduler step is applied before the bean
     * unwrapping step.
     */
    @Override
    public Single<String> getShareCode() {
        return api.getShareCode(AuthModel.get().getCurrentUid())
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.<String>handleBeanData());
    }

    /**
     * Null until fetchSimpleLevelUserInfo has succeeded at least once.
     */
    public SimpleLevelUserInfo getSimpleLevelUserInfo() {
        return simpleLevelUserInfo;
    }

    /**
     * Asks whether a task prize can be received by the current user.
     */
    public Single<Boolean> getTaskReceiveStatus(){
        return api.getTaskReceiveStatus(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<Boolean>singleMainResult());
    }

    /**
     * Profile data card of targetUid as seen by the logged-in user.
     */
    public Single<UserDataCardInfo> getUserDataCard(long targetUid){
        return api.getUserDataCard(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),targetUid)
                .compose(RxHelper.<UserDataCardInfo>singleMainResult());
    }

    /**
     * Besides returning the detail, it copies nick and avatar into a UserInfo that is already in
     * memory for that uid. Profiles not in memory are left alone, and the database copy is not
     * touched.
     */
    public Single<UserDetail> getUserDetail(long uid, String ticket, long targetUid) {
        return api.getUserDetail(uid, ticket, targetUid)
                .compose(RxHelper.<UserDetail>singleMainResult())
                .doOnSuccess(new Consumer<UserDetail>() {
                    @Override
                    public void accept(UserDetail userDetail) throws Exception {
                        UserInfo userInfo = mInfoCache.get(userDetail.getUid());
                        if (userInfo != null) {
                            userInfo.setNick(userDetail.getNick());
                            userInfo.setAvatar(userDetail.getAvatar());
                            mInfoCache.put(userDetail.getUid(), userInfo);
                        }
                    }
                });
    }

    /**
     * Cache-aware fetch. With refresh false, a memory hit returns immediately without a request.
     * With refresh true, or on a miss, the server is queried and the result is stored.
     */
    @Override
    public Single<UserInfo> getUserInfo(long uid, boolean refresh) {
        // Only positive uids are accepted. Zero and negative values fail with a BaseException
        // before any request is made.
        if (uid <= 0) {
            return Single.error(new BaseException("uid不合法"));
        }

        // Only the memory cache is checked here. Unlike getCacheUserInfoByUid, the database is not
        // consulted, so a profile that exists only in the database still triggers a request.
        if (!refresh && mInfoCache.get(uid) != null) {
            return Single.just(mInfoCache.get(uid));
        } else {
            // observeOn comes before flatMap, so the cache write, the database save and the
            // OtherUserInfoEvent post all run on the main thread.
            return api.requestUserInfo(String.valueOf(uid))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<UserResult, SingleSource<? extends UserInfo>>() {
                        @Override
                        public SingleSource<? extends UserInfo> apply(UserResult userResult) throws Exception {
                            UserInfo result = userResult.getData();
                            // A response without data becomes an error, so subscribers never
                            // receive null.
                            if (result != null) {
                                saveCache(uid, result);
                                userDbCore.saveDetailUserInfo(result);

                                EventBus.getDefault().post(new OtherUserInfoEvent(result));
                                return Single.just(result);
                            }

                            return Single.error(new BaseException("服务器返回的userInfo字段为空"));
                        }
                    });
        }
    }

    /**
     * Returns the raw UserListResult without the RxHelper unwrapping or scheduler steps used
     * elsewhere. The caller must choose threads and check success itself.
     */
    public Single<UserListResult> getUserInfoListByIds(String uids) {
        return api.getUserInfoListByIds(uids);
    }

    /**
     * Reads the current user's certification record with uid and ticket.
     */
    public Single<CertificationInfo> getcertification(){
        return api.getcertification(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<CertificationInfo>singleMainResult());
    }

    /**
     * Sends the identity details with the current uid and the constant business type 2. No ticket
     * is sent, unlike getcertification.
     */
    public Single<CertificationInfo> getcertificationToken(String username, String IdentityNumber,String phone,
                                                           String code){
        return api.getcertificationToken(
                AuthModel.get().getCurrentUid(),
                username,
                IdentityNumber,
                phone,
                code,
                2
                )
                .compose(RxHelper.<CertificationInfo>singleMainResult(true));
    }

    /**
     * The pattern allows zero or more digits. So "123" gives true, "12a" gives false, and "" also
     * gives true. Callers must rule out empty input first, as requestCompleteUserInfo does. A null
     * str throws inside matcher, and the pattern is recompiled on every call.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * True only when the logged-in user's vipId equals 2. It prefers currentUserInfo when that
     * matches the current uid, then the cache or database. If no profile exists anywhere it
     * returns false, and the lookup starts a background fetch.
     */
    public boolean isVip2(){
        if (currentUserInfo != null && currentUserInfo.getUid() == AuthModel.get().getCurrentUid()) {
            UserVipInfo userVipInfo = currentUserInfo.getUserVipInfo();
            return userVipInfo != null && userVipInfo.getVipId() == 2;
        }
        UserInfo info = getCacheUserInfoByUid(AuthModel.get().getCurrentUid(), false);
        if (info != null) {
            UserVipInfo userVipInfo2 = info.getUserVipInfo();
            return userVipInfo2 != null && userVipInfo2.getVipId() == 2;
        }
        return false;
    }

    @Override
    public Single<List<UserInfo>> loadUserInfoByUids(List<String> uids) {
        // A null or empty list returns an empty list without any request.
        if (CollectionUtils.isEmpty(uids)) {
            return Single.just(new ArrayList<UserInfo>());
        }

        // For example, ["12","34"] becomes "12,34" for the uids query parameter.
        String joinUids = StringUtils.join(uids, ",");
        return api.getUserInfoListUrl(joinUids)
                .compose(RxHelper.<List<UserInfo>>handleBeanData())
                .compose(RxHelper.<List<UserInfo>>handleSchedulers());
    }

    /**
     * Posts to user/cancel with a code. No local state is cleared here; currentUserInfo is reset
     * only by onLogout.
     */
    public Single<String> logout(String code) {
        return api.logout(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), code)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Reloads the given account through updateCurrentUserInfo, then posts its teenager-mode state.
     * doAfterSuccess runs after the inner doOnSuccess, so the profile is already cached and posted
     * before the TeenagerModeEvent goes out.
     */
    public void onLogin(long uid) {
        LogUtils.info("WWS onLogin uid");
        updateCurrentUserInfo(uid)
                .doAfterSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        LogUtils.info("WWS onLogin doAfterSuccess userInfo = " + userInfo);
                        // Skips the teenager-mode post for a profile without a positive uid.
                        if (userInfo != null && userInfo.getUid() > 0) {
                            EventBus.getDefault().post(new TeenagerModeEvent(userInfo.isTeenagerModeOpen()));
                        }
                    }
                })
                .subscribe();
    }

    /**
     * Runs on the main thread and reloads whatever uid AuthModel reports at that moment, not a uid
     * carried by the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        onLogin(AuthModel.get().getCurrentUid());
    }

    /**
     * Only drops the current-user reference. The memory cache and database keep every profile,
     * including the old account's.
     */
    public void onLogout() {
        currentUserInfo = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        onLogout();
    }

    /**
     * Refreshes the logged-in profile. Listeners get the result through the UserInfo event that
     * updateCurrentUserInfo posts, since nothing observes this subscription.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestCurrentUserInfo(RequestCurrentUserInfoEvent event) {
        updateCurrentUserInfo().subscribe();
    }

    /**
     * Same fields as closeTeenagerMode; only the path differs.
     */
    public Single<String> openTeenagerMode(String pwd) {
        return api.openTeenagerMode(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), pwd)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Requests a generated nickname for the given gender and returns the raw JSON object.
     */
    public Single<JsonObject> randomNick(int gender){
        return api.randomNick(gender)
                .compose(RxHelper.<JsonObject>singleMainResult(true));
    }

    /**
     * Uploads a photo reference. On success it re-reads the whole album through requestUserPhoto,
     * so currentUserInfo's private photos match the server.
     */
    @Override
    public Single<ServiceResult<String>> requestAddPhoto(String photoStr) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.addPhoto(ticket, photoStr, String.valueOf(uid))
                .flatMap(new Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>() {
                    @Override
                    public SingleSource<ServiceResult<String>> apply(ServiceResult<String> result) throws Exception {
                        // A null or unsuccessful response becomes a BaseException carrying the
                        // server message, or an empty message when the response itself is null.
                        if (result != null && result.isSuccess()) {
                            return Single.just(result);
                        }
                        String message = result == null ? "" : result.getMessage();
                        return Single.error(new BaseException(message));
                    }
                })
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> result) throws Exception {
                        // This album refresh is subscribed separately and not awaited. The
                        // returned Single can therefore succeed before the photo list has been
                        // updated.
                        requestUserPhoto().subscribe();
                    }
                });
    }

    /**
     * Register or complete-profile request that subscribes by itself. Callers learn the outcome
     * only through EventBus: the returned UserInfo on success, or CurrentUserInfoCompleteFailEvent
     * on failure.
     */
    @Override
    public void requestCompleteUserInfo(UserInfo userInfo, final String channel, final String uid, String roomUid, String shareCode) {
        if (StringUtils.isEmpty(String.valueOf(userInfo.getUid()))) {
            return;
        }
        String ticket = AuthModel.get().getTicket();
        // Empty strings are turned into null. Retrofit leaves out @Field parameters whose value is
        // null, so unset values are omitted from the form instead of being sent blank.
        String birth = StringUtils.isEmpty(userInfo.getBirthStr()) ? null : String.valueOf(userInfo.getBirthStr());
        String nick = StringUtils.isEmpty(userInfo.getNick()) ? null : userInfo.getNick();
        String avatar = StringUtils.isEmpty(userInfo.getAvatar()) ? null : userInfo.getAvatar();
        // Gender is sent only when positive; a value of 0 leaves the field out.
        String gender = userInfo.getGender() > 0 ? String.valueOf(userInfo.getGender()) : null;
        String shareChannel = StringUtils.isEmpty(channel) ? null : channel;
        String shareUid = StringUtils.isEmpty(uid) ? null : uid;
        String inviterRoomUid;
        // roomUid is kept only when it is non-empty and all digits. "1024" passes, while "abc" or
        // "" becomes null. The emptiness check matters because isNumeric accepts "".
        if (!StringUtils.isEmpty(roomUid)&&isNumeric(roomUid)) {
            inviterRoomUid = roomUid;
        } else {
            inviterRoomUid = null;
        }

        // Any label not in the list, including null, maps to 0. requestUpdateUserInfo uses the
        // same mapping, so keep the two in step.
        int emotion = 0;
        if ("热恋中".equals(userInfo.getEmotion())) emotion = 1; // 0-null, 1-热恋中 2-有基友 3-有闺蜜 4-单身汪 5-暗恋
        else if ("有基友".equals(userInfo.getEmotion())) emotion = 2;
        else if ("有闺蜜".equals(userInfo.getEmotion())) emotion = 3;
        else if ("单身汪".equals(userInfo.getEmotion())) emotion = 4;
        else if ("暗恋".equals(userInfo.getEmotion())) emotion = 5;

        // The imei field is filled from DeviceUtil.getImei, whereas requestUpdateUserInfo sends
        // DeviceUtil.getAndroidId.
        String androidId = DeviceUtil.getImei(BasicConfig.INSTANCE.getAppContext());
        // Uses LinkedModel's code, or "" when there is no linked info. Unlike null, "" is still
        // sent as a form field.
        String inviteCode=LinkedModel.get().getLinkedInfo()!=null?LinkedModel.get().getLinkedInfo().getCode():"";
        // The five null arguments after shareCode leave signture, userVoice, voiceDura, region and
        // userDesc out of the register form. The primitive emotion and avatarAnime values are
        // always sent.
        api.completeUserInfo(ticket, String.valueOf(userInfo.getUid()), birth, nick, avatar, gender,
                shareChannel, shareUid, inviterRoomUid, shareCode, null, null, null, null, null,
                emotion,androidId,oaid,inviteCode,userInfo.isAvatarAnime())
                .compose(RxHelper.<UserInfo>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // On success it caches and persists the new profile, makes it the current user
                    // and posts it. It then reports a "__register" analytics event with the uid as
                    // the userid parameter.
                    @SuppressLint("CheckResult")
                    @Override
                    public void onSuccess(UserInfo serviceResult) {
                        saveCache(serviceResult.getUid(), serviceResult);
                        userDbCore.saveDetailUserInfo(serviceResult);
                        currentUserInfo = serviceResult;
                        EventBus.getDefault().post(serviceResult);
                        Map<String, Object> param = new HashMap<>();
                        param.put("userid", serviceResult.getUid());
                        MobclickAgent.onEvent(BasicConfig.INSTANCE.getAppContext(), "__register", param);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure event carries only the throwable's message; the exception
                        // type is lost.
                        EventBus.getDefault().post(new CurrentUserInfoCompleteFailEvent(e.getMessage()));
                    }
                });
    }

    /**
     * Same success filter and album refresh as requestAddPhoto, but removes the photo identified
     * by pid.
     */
    @Override
    public Single<ServiceResult<String>> requestDeletePhoto(long pid) {
        String ticket = AuthModel.get().getTicket();
        long uid = AuthModel.get().getCurrentUid();
        return api.deletePhoto(ticket, String.valueOf(uid), String.valueOf(pid))
                .flatMap(new Function<ServiceResult<String>, SingleSource<ServiceResult<String>>>() {
                    @Override
                    public SingleSource<ServiceResult<String>> apply(ServiceResult<String> result) throws Exception {
                        if (result != null && result.isSuccess()) {
                            return Single.just(result);
                        }
                        String message = result == null ? "" : result.getMessage();
                        return Single.error(new BaseException(message));
                    }
                })
                .compose(RxHelper.<ServiceResult<String>>handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> result) throws Exception {
                        requestUserPhoto().subscribe();
                    }
                });
    }

    /**
     * Fetches a page of moments with the caller's ticket, then unwraps the bean and applies the
     * RxHelper schedulers.
     */
    public Single<MyCommentsBean> requestMyMoments(String targetUid,String page){
        String ticket = AuthModel.get().getTicket();
        return api.requestMyMoments(targetUid,page,ticket).compose(RxHelper.<MyCommentsBean>handleBeanData())
                .compose(RxHelper.<MyCommentsBean>handleSchedulers());
    }

    /**
     * @param targetUserInfo 必须包含uid字段
     */
    @Override
    public Single<UserInfo> requestUpdateUserInfo(UserInfo targetUserInfo) {
        // The uid comes from targetUserInfo, and the edit is made with the logged-in ticket.
        String uid = String.valueOf(targetUserInfo.getUid());
        if (StringUtils.isEmpty(uid)) {
            return Single.error(new BaseException("empty uid"));
        }
        String ticket = AuthModel.get().getTicket();
        // Empty text fields are turned into null so that Retrofit omits them from the edit form.
        String birth = StringUtils.isEmpty(targetUserInfo.getBirthStr()) ? null : String.valueOf(targetUserInfo.getBirthStr());
        String nick = StringUtils.isEmpty(targetUserInfo.getNick()) ? null : targetUserInfo.getNick();
        String signture = StringUtils.isEmpty(targetUserInfo.getSignture()) ? null : targetUserInfo.getSignture();
        String avatar = StringUtils.isEmpty(targetUserInfo.getAvatar()) ? null : targetUserInfo.getAvatar();
        String region = StringUtils.isEmpty(targetUserInfo.getRegion()) ? null : targetUserInfo.getRegion();
        int emotion = 0;
        if ("热恋中".equals(targetUserInfo.getEmotion())) emotion = 1; // 0-null, 1-热恋中 2-有基友 3-有闺蜜 4-单身汪 5-暗恋
        else if ("有基友".equals(targetUserInfo.getEmotion())) emotion = 2;
        else if ("有闺蜜".equals(targetUserInfo.getEmotion())) emotion = 3;
        else if ("单身汪".equals(targetUserInfo.getEmotion())) emotion = 4;
        else if ("暗恋".equals(targetUserInfo.getEmotion())) emotion = 5;
        // userDesc skips the empty-to-null step, so an empty description is sent as an empty
        // field.
        String userDesc = targetUserInfo.getUserDesc();
        String gender = targetUserInfo.getGender() > 0 ? String.valueOf(targetUserInfo.getGender()) : null;
        // The androidId field comes from DeviceUtil.getAndroidId; the register flow uses getImei
        // instead.
        String androidId = DeviceUtil.getAndroidId(BasicConfig.INSTANCE.getAppContext());

        // The null arguments leave shareChannel, shareUid, roomUid, shareCode, userVoice and
        // voiceDura out of the edit form.
        return api.updateUserInfo(ticket, uid, birth, nick, avatar, gender,
                null, null, null, null, signture, null,
                null, region, userDesc, emotion,androidId,targetUserInfo.isAvatarAnime())
                .flatMap(new Function<UserResult, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserResult result) throws Exception {
                        // A success result without data is treated as a failure too.
                        if (result.isSuccess() && result.getData() != null) {
                            return Single.just(result.getData());
                        } else {
                            // Result code 2103 is surfaced as BalanceNotEnoughExeption so
                            // subscribers can tell it apart. Other failures become a BaseException
                            // with RxHelper.getValidMessage's text.
                            if (result.getCode() == 2103) {
                                return Single.error(new BalanceNotEnoughExeption("余额不足"));
                            }
                            return Single.error(new BaseException(RxHelper.getValidMessage(result)));
                        }
                    }
                })
                .flatMap(new Function<UserInfo, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserInfo userInfo) throws Exception {
                        // Only the uid from the edit response is used. The profile is fetched
                        // again from /user/get, so the value that gets cached, persisted and
                        // returned is that record.
                        return api.requestUserInfo(String.valueOf(userInfo.getUid()))
                                .compose(RxHelper.<UserInfo>handleBeanData());
                    }
                })
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // Caches, persists and posts the profile, then posts
                        // RequestUserInfoUpdateEvent. saveCache sets currentUserInfo only for the
                        // logged-in uid, but the explicit assignment below sets it for whichever
                        // uid was edited.
                        saveCache(userInfo.getUid(), userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(userInfo);
                        EventBus.getDefault().post(new RequestUserInfoUpdateEvent());
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every failure, including the 2103 case, is also broadcast as a
                        // RequestUserInfoUpdateErrorEvent with the message, in addition to
                        // reaching the subscriber.
                        EventBus.getDefault().post(new RequestUserInfoUpdateErrorEvent(throwable.getMessage()));
                    }
                });
    }

    /**
     * Always queries the server, even when the uid is cached. On success it stores the profile in
     * memory and database and posts OtherUserInfoEvent. getCacheUserInfoByUid and
     * getUserInfo(long) rely on it to fill misses.
     */
    @Override
    public Single<UserInfo> requestUserInfo(final long uid) {
        return api.requestUserInfo(String.valueOf(uid))
                .compose(RxHelper.<UserInfo>handleBeanData())
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // The profile is cached under the requested uid, not userInfo.getUid().
                        // saveCache ignores uid <= 0.
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        EventBus.getDefault().post(new OtherUserInfoEvent(userInfo));
                    }
                });
    }

    /**
     * Replaces currentUserInfo's private photo list with the server's album, then persists and
     * posts the updated profile.
     */
    public Single<List<UserPhoto>> requestUserPhoto() {
        return api.getUserPhoto(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.<List<UserPhoto>>singleMainResult())
                .doOnSuccess(new Consumer<List<UserPhoto>>() {
                    @Override
                    public void accept(List<UserPhoto> userPhotoList) throws Exception {
                        // The list is refilled in place with clear then addAll, so every holder of
                        // currentUserInfo sees the new album. getPrivatePhoto() must be non-null.
                        // With no current user, the list is only returned.
                        if (currentUserInfo != null) {
                            currentUserInfo.getPrivatePhoto().clear();
                            currentUserInfo.getPrivatePhoto().addAll(userPhotoList);
                            userDbCore.saveDetailUserInfo(currentUserInfo); // 更新用户数据
                            EventBus.getDefault().post(currentUserInfo);
                        }
                    }
                });
    }

    /**
     * Both passwords pass through DesCipher.encryptSafely before being sent as query parameters.
     * Success maps to a fixed confirmation string, and failure to a BaseException with the
     * server's message.
     */
    @Override
    public Single<String> resetPayPwd(String oldPwd, String newPwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String oldPasswd = DesCipher.encryptSafely(oldPwd);
        String newPasswd = DesCipher.encryptSafely(newPwd);
        String ticket = AuthModel.get().getTicket();
        return api.resetPayPwd(uid, oldPasswd, newPasswd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("重置成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * The single entry point for memory caching. It rejects uid <= 0 and null, since LruCache.put
     * throws on a null value. It keeps currentUserInfo in sync when the uid is the logged-in one.
     * Saving to the database is left to the callers.
     */
    public void saveCache(long uid, UserInfo userInfo) {
        if (uid <= 0 || userInfo == null) return;
        if (uid == AuthModel.get().getCurrentUid()) {
            currentUserInfo = userInfo;
        }
        mInfoCache.put(uid, userInfo);
    }

    /**
     * Writes only to the database. Neither the memory cache nor currentUserInfo changes.
     */
    public void saveCacheLoginUserInfo(@Nullable UserInfo userInfo) {
        userDbCore.saveDetailUserInfo(userInfo);
    }

    /**
     * Saves the current user's coordinates and address parts for the nearby feature.
     */
    public Single<String> saveMyLocation(double latitude,double longitude,String province,String city,String street){
        return api.saveMyLocation(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                latitude,longitude,province,city,street)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    /**
     * Turns the forbid-following setting of the current user on or off.
     */
    public Single<String> setForbidFollowing(boolean flag) {
        return api.setForbidFollowing(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),
                flag).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Turns the hide-user-id setting of the current user on or off.
     */
    public Single<String> setHideUserId(boolean flag){
        return api.setHideUserId(AuthModel.get().getCurrentUid(),AuthModel.get().getTicket(),
                flag).compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Sends the in-room follow setting as an int flag.
     */
    public Single<String> setIsFollowInRoom(int isFollow){
        return api.setIsFollowInRoom(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(),isFollow)
                .compose(RxHelper.<String>singleMainResult(true));
    }

    /**
     * Writes the nearby-location visibility that checkLocationShow reads.
     */
    public Single<String> setLocationShow(int flag){
        return api.setLocationShow(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket(), flag)
                .compose(RxHelper.<String>singleMainResult(false));
    }

    /**
     * The value is read when requestCompleteUserInfo builds the register form, so it must be set
     * before that call to be included.
     */
    public void setOaid(String oaid){
        this.oaid = oaid;
    }

    /**
     * Sets a payment password without an old one, encrypted the same way as in resetPayPwd. The
     * Api sends it to purse/payment/passwd/reset, while resetPayPwd uses
     * purse/payment/passwd/modify.
     */
    @Override
    public Single<String> setPayPwd(String newPwd) {
        String uid = String.valueOf(AuthModel.get().getCurrentUid());
        String newPasswd = DesCipher.encryptSafely(newPwd);
        String ticket = AuthModel.get().getTicket();
        return api.setPayPwd(uid, newPasswd, ticket)
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> result) throws Exception {
                        if (result.isSuccess()) {
                            return Single.just("设置成功");
                        } else {
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    /**
     * Refreshes whichever account AuthModel reports as logged in.
     */
    @Override
    public Single<UserInfo> updateCurrentUserInfo() {
        return updateCurrentUserInfo(AuthModel.get().getCurrentUid());
    }

    /**
     * Checks a payment password against the server for the current uid.
     */
    public Single<String> verifyPaymentPassword(String paymentPassword){
        return api.verifyPaymentPassword(AuthModel.get().getCurrentUid(),paymentPassword)
                .compose(RxHelper.<String>singleMainResult());
    }

    /**
     * Records that uid visited targetUid. The uids come from the caller, not from AuthModel.
     */
    public Single<Object> visitUser(long uid, long targetUid){
        return api.visitUser(uid,targetUid).compose(RxHelper.<Object>singleMainResult(false));
    }

    private UserModel() {
        LogUtils.warn(UserModel.class.getSimpleName(), "WWS UserModel");
        userDbCore = UserDbModel.get();
        // UserDbModel.get() may return null here; getCacheUserInfoByUid retries it later.
        if (userDbCore != null) {
            currentUserInfo = userDbCore.queryDetailUserInfo(AuthModel.get().getCurrentUid());
        }
        mInfoCache = new LruCache<>(50);
        EventBus.getDefault().register(this);
    }

    /**
     * Fetches the profile after a 200 ms delay and decides whether the account is usable. An empty
     * nick posts NeedCompleteInfoEvent and fails with "need nick". A failed or empty response
     * fails and, if no current user is known, posts LogoutEvent.
     */
    private Single<UserInfo> updateCurrentUserInfo(final long uid) {
        return api.requestUserInfo(String.valueOf(uid))
                .delay(200, TimeUnit.MILLISECONDS)
                .flatMap(new Function<UserResult, SingleSource<UserInfo>>() {
                    @Override
                    public SingleSource<UserInfo> apply(UserResult result) throws Exception {
                        // The profile is cached and persisted before the nick check, so even an
                        // account that still needs completing is stored locally.
                        if (result != null && result.isSuccess() && result.getData() != null) {
                            UserInfo userInfo = result.getData();
                            // 保持本地数据更新
                            saveCache(uid, userInfo);
                            userDbCore.saveDetailUserInfo(userInfo);
                            if (TextUtils.isEmpty(userInfo.getNick())) {
                                EventBus.getDefault().post(new NeedCompleteInfoEvent());
                                return Single.error(new BaseException("need nick"));
                            }
                            return Single.just(result.getData());
                        }
                        // A bad response forces logout only when there is no current user at all.
                        // A refresh failure for a user already loaded leaves the session in place.
                        if (currentUserInfo == null) {
                            EventBus.getDefault().post(new LogoutEvent());
                        }
                        return Single.error(new BaseException("invalid userInfo"));
                    }
                })
                .compose(RxHelper.<UserInfo>handleSchedulers())
                .doOnSuccess(new Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        // Stores the profile again and adds it to the saved login list with
                        // avatar, nick and AuthModel's account info. It then makes the profile
                        // current and posts it.
                        saveCache(uid, userInfo);
                        userDbCore.saveDetailUserInfo(userInfo);
                        // the account list of the change-account screen
                        userDbCore.saveUserLoginInfo(new UserLoginBean(uid, userInfo.getAvatar(), userInfo.getNick(), AuthModel.get().getCurrentAccountInfo()));
                        currentUserInfo = userInfo;
                        EventBus.getDefault().post(userInfo);
                    }
                });
    }

    /**
     * @param refreshCache 当前内存中userInfo=null or refreshCache
     * @return refreshCache>当前内存中缓存 > userDb  (异步更新)
     */
    @Override
    public UserInfo getCacheUserInfoByUid(long uid, boolean refreshCache) {
        // userDbCore can still be null if construction ran before the database layer was
        // available, so each call retries UserDbModel.get().
        if (UserModel.this.userDbCore == null) {
            UserModel.this.userDbCore = UserDbModel.get();
        }
        // Only 0 is rejected here; negative uids go on to the lookups.
        if (uid == 0) {
            return null;
        }
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            if (UserModel.this.userDbCore == null) {
                UserModel.this.userDbCore = UserDbModel.get();
            }
            IUserDbModel userDbCore = UserModel.this.userDbCore;
            if (userDbCore == null) {
                return null;
            }
            // A database hit is returned but not copied into mInfoCache. Repeated calls for the
            // same uid keep querying the database until requestUserInfo fills memory.
            userInfo = userDbCore.queryDetailUserInfo(uid);
        }
        // The fetch is asynchronous: this call returns the stale or null value now, and the fresh
        // profile arrives through the cache and OtherUserInfoEvent. For example, uid 42 missing
        // everywhere returns null and starts one request per call.
        if (userInfo == null || refreshCache) {
            requestUserInfo(uid).subscribe();
        }
        return userInfo;
    }

    /**
     * Checks the memory cache, then the server. Only 0 fails, with a plain Throwable rather than a
     * BaseException, and negative uids still reach the network. A miss goes through
     * requestUserInfo, so its caching, events and schedulers apply.
     */
    public Single<UserInfo> getUserInfo(long uid) {
        if (uid == 0) {
            return Single.error(new Throwable("uid为0"));
        }
        UserInfo userInfo = mInfoCache.get(uid);
        if (userInfo == null) {
            return requestUserInfo(uid);
        } else {
            return Single.just(userInfo);
        }
    }

    private interface Api {
        @FormUrlEncoded
        @POST("user/shareCode")
        Single<ServiceResult<String>> getShareCode(@Field("uid") long uid);

        @FormUrlEncoded
        @POST("certification/get")
        Single<ServiceResult<CertificationInfo>> getcertification(
                @Field("uid") long uid,
                @Field("ticket") String ticket
        );

        /**
         * Open and close teenager mode take identical fields and differ only in path.
         */
        @FormUrlEncoded
        @POST("user/adolescent/open")
        Single<ServiceResult<String>> openTeenagerMode(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd
        );

        @FormUrlEncoded
        @POST("user/adolescent/close")
        Single<ServiceResult<String>> closeTeenagerMode(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd
        );

        /**
         * Form POST whose path starts with a slash, so it resolves from the host root rather than
         * the base path.
         */
        @FormUrlEncoded
        @POST("/user/isFollowInRoom")
        Single<ServiceResult<String>> setIsFollowInRoom(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("isFollow") int isFollow
        );

        /**
         * Backs fetchSimpleLevelUserInfo through a GET with uid and ticket as query parameters.
         */
        @GET("/user/simple/get")
        Single<ServiceResult<SimpleLevelUserInfo>> getRealtimeUserInfo(@Query("uid") long uid,
                                                                       @Query("ticket") String ticket);

        /**
         * A POST without a body: uid travels as a query parameter.
         */
        @POST("/certification/status")
        Single<ServiceResult<CertificationStatusInfo>> getCertificationStatusInfo(
                @Query("uid") long uid
        );

        /**
         * The signature declares every field, but Retrofit drops any whose value is null.
         */
        @FormUrlEncoded
        @POST("certification/token")
        Single<ServiceResult<CertificationInfo>> getcertificationToken(
                @Field("uid") long uid,
                @Field("username") String username,
                @Field("identityNumber") String identityNumber,
                @Field("phone") String phone,
                @Field("code") String code,
                @Field("bussType") int bussType  // 业务类型

        );

        /**
         * Register form. The emotion int and avatarAnime boolean are primitives, so they are
         * always present, unlike the String fields.
         */
        @POST("user/v2/register")
        @FormUrlEncoded
        Single<UserResult> completeUserInfo(@Field("ticket") String ticket, @Field("uid") String uid,
                                            @Field("birth") String birth, @Field("nick") String nick, @Field("avatar") String avatar,
                                            @Field("gender") String gender, @Field("shareChannel") String shareChannel, @Field("shareUid") String shareUid,
                                            @Field("roomUid") String roomUid, @Field("shareCode") String shareCode, @Field("signture") String signture,
                                            @Field("userVoice") String userVoice, @Field("voiceDura") String voiceDura,
                                            @Field("region") String region,@Field("userDesc") String userDesc, @Field("emotion") int emotion,
                                            @Field("imei")String imei,@Field("oaid") String oaid,@Field("registerCode") String registerCode,
                                            @Field("avatarAnime") boolean avatarAnime);

        /**
         * A POST that carries only query parameters.
         */
        @POST("/photo/delPhoto")
        Single<ServiceResult<String>> deletePhoto(@Query("ticket") String ticket,
                                                  @Query("uid") String uid, @Query("pid") String pid);

        // 获取用户资料页资料卡
        @GET("/user/data-card")
        Single<ServiceResult<UserDataCardInfo>> getUserDataCard(
                @Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") long targetUid);

        /**
         * Returns a boolean result wrapped in ServiceResult, as checkLocationShow does.
         */
        @GET("user/image/selfieAnime/canUse")
        Single<ServiceResult<Boolean>> checkCartoonCanUse(@Query("uid") long uid);

        @GET("/user/meet/nearby/check/location/show")
        Single<ServiceResult<Boolean>> checkLocationShow(@Query("uid") long uid, @Query("ticket") String ticket);

        // 最新用户列表
        @GET("user/list/new")
        Single<ServiceResult<List<NewUserInfo>>> getNerUserList(@Query("page") int page,
                                                                @Query("pageSize") int pageSize);

        /**
         * Backs getMinePage with the uid and ticket the caller supplies.
         */
        @GET("/user/mine")
        Single<ServiceResult<MinePageInfo>> getMinePage(@Query("uid") long uid, @Query("ticket") String ticket);

        // 获取用户资料页信息
        @GET("/user/detail")
        Single<ServiceResult<UserDetail>> getUserDetail(
                @Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") long targetUid);

        /**
         * Album list that requestUserPhoto copies into currentUserInfo.
         */
        @GET("/photo/v2/list")
        Single<ServiceResult<List<UserPhoto>>> getUserPhoto(
                @Query("uid") long uid, @Query("ticket") String ticket);

        // 获取Vip2禁止被关注
        @GET("vip/user/getForbidFollowingFlag")
        Single<ServiceResult<Boolean>> getForbidFollowingFlag(
                @Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") long targetUid);

        // 获取用户信息
        @GET("/user/get")
        Single<UserResult> requestUserInfo(@Query("uid") String uid);

        /**
         * One of two uid-list endpoints: this one backs getUserInfoListByIds, and /user/list backs
         * loadUserInfoByUids.
         */
        @GET("/user/limit/list")
        Single<UserListResult> getUserInfoListByIds(@Query("uids") String uids);

        // 获取用户信息列表
        @GET("/user/list")
        Single<UserListResult> getUserInfoListUrl(@Query("uids") String uids);

        /**
         * Returns moments wrapped in ServiceResult, which requestMyMoments unwraps.
         */
        @GET("/moments/myMoments")
        Single<ServiceResult<MyCommentsBean>> requestMyMoments(@Query("uid") String uid,
                                                               @Query("targetUid") String page,
                                                               @Query("ticket") String ticket);

        // 更新用户信息
        @POST("user/v2/edit")
        @FormUrlEncoded
        Single<UserResult> updateUserInfo(@Field("ticket") String ticket, @Field("uid") String uid,
                                          @Field("birth") String birth, @Field("nick") String nick, @Field("avatar") String avatar,
                                          @Field("gender") String gender, @Field("shareChannel") String shareChannel, @Field("shareUid") String shareUid,
                                          @Field("roomUid") String roomUid, @Field("shareCode") String shareCode, @Field("signture") String signture,
                                          @Field("userVoice") String userVoice, @Field("voiceDura") String voiceDura,
                                          @Field("region") String region,@Field("userDesc") String userDesc, @Field("emotion") int emotion,
                                          @Field("androidId") String androidId,@Field("avatarAnime") boolean avatarAnime);

        // 搜索用户
        @GET("/search/user")
        Single<UserResult> searchUserInfo(@Query("key") String key, @Query("pageSize") String
                pageSize, @Query("pageNo") String pageNo);

        /**
         * Gender is sent as an int query parameter.
         */
        @GET("user/get/random/nick")
        Single<ServiceResult<JsonObject>> randomNick(@Query("gender") int gender);

        /**
         * Form POST backing logout, with the code in the form body.
         */
        @POST("user/cancel")
        @FormUrlEncoded
        Single<ServiceResult<String>> logout(@Field("uid") long uid, @Field("ticket") String ticket, @Field("code") String code);

        /**
         * 定位相关
         */
        @POST("/user/meet/nearby/location/save")
        @FormUrlEncoded
        Single<ServiceResult<String>> saveMyLocation(@Field("uid") long uid,@Field("ticket") String ticket,
                                                     @Field("latitude") double latitude,@Field("longitude") double longitude,
                                                     @Field("province") String province,@Field("city") String city,
                                                     @Field("street") String street);

        /**
         * The location visibility flag is sent as an int form field.
         */
        @POST("/user/meet/nearby/location/show")
        @FormUrlEncoded
        Single<ServiceResult<String>> setLocationShow(@Field("uid") long uid, @Field("ticket") String ticket,
                                                      @Field("flag") int flag);

        /**
         * The payment password goes in the passwd form field, with the uid but no ticket.
         */
        @POST("purse/payment/passwd/check")
        @FormUrlEncoded
        Single<ServiceResult<String>> verifyPaymentPassword(@Field("uid") long uid,@Field("passwd") String passwd);

        /**
         * vip2相关
         */
        @POST("vip/user/forbidFollowing")
        @FormUrlEncoded
        Single<ServiceResult<String>> setForbidFollowing(@Field("uid") long uid, @Field("ticket") String ticket,
                                                         @Field("flag") boolean targetUid);

        /**
         * The flag is sent as a boolean form field.
         */
        @POST("vip/user/hideUserId")
        @FormUrlEncoded
        Single<ServiceResult<String>> setHideUserId(@Field("uid") long uid, @Field("ticket") String ticket,
                                                    @Field("flag") boolean flag);

        /**
         * 任务 完成后获取领取toast提示
         */
        @GET("task/prize/canReceive")
        Single<ServiceResult<Boolean>> getTaskReceiveStatus(@Query("uid") long uid, @Query("ticket") String ticket);

        /**
         * 重置支付密码
         *
         * @param uid       用户id
         * @param oldPasswd 当前支付密码
         * @param newPasswd 新支付密码
         * @param ticket    操作人票据
         */
        @POST("purse/payment/passwd/modify")
        Single<ServiceResult<String>> resetPayPwd(
                @Query("uid") String uid,
                @Query("oldPasswd") String oldPasswd,
                @Query("newPasswd") String newPasswd,
                @Query("ticket") String ticket);

        /**
         * 礼物墙
         *
         * @param uid 用户ID
         */
        @GET("/giftwall/get")
        Single<GiftWallListResult>  giftWall (
                @Query("uid") String uid,
                @Query("orderType") String orderType);

        /**
         * 设置支付密码
         *
         * @param uid       用户id
         * @param newPasswd 支付密码
         * @param ticket    操作人票据
         */
        @POST("purse/payment/passwd/reset")
        Single<ServiceResult<String>> setPayPwd(
                @Query("uid") String uid,
                @Query("newPasswd") String newPasswd,
                @Query("ticket") String ticket);

        /**
         * 重置青少年密码
         */
        @POST("user/security/reset")
        @FormUrlEncoded
        Single<ServiceResult<String>> setTeenagerPwd(
                @Field("uid") long uid,
                @Field("ticket") String ticket,
                @Field("securityPwd") String securityPwd
        );

        @GET("/user/recommend/room")
        Single<ServiceResult<UserRecommendRoomInfo>> loadRecommendRoom(@Query("uid") String uid);

        /**
         * 增加相册照片
         */
        @POST("/photo/v2/upload")
        Single<ServiceResult<String>> addPhoto(@Query("ticket") String ticket,
                                               @Query("photoStr") String photoStr,
                                               @Query("uid") String uid);
        /**
         * 访问用户
         */
        @FormUrlEncoded
        @POST("visit/user/doVisit")
        Single<ServiceResult<Object>> visitUser(@Field("uid") long uid,
                                                @Field("targetUid") long targetUid);

        /**
         * 上报认证状态
         */
        @FormUrlEncoded
        @POST("certification/notify")
        Single<ServiceResult<String>> certificationNotify(
                @Field("uid") long uid,
                @Field("token") String token,
                @Field("statusCode") int bussType ,
                @Field("ticket") String ticket,
                @Field("bussType") String userType
        );
    }

    /**
     * Holder idiom: the JVM initializes Helper, and so builds INSTANCE, once and thread-safely on
     * the first access from get().
     */
    private static final class Helper {
        /**
         * Creating the instance runs the constructor's database read and EventBus registration.
         */
        public static final UserModel INSTANCE = new UserModel();
    }

}
