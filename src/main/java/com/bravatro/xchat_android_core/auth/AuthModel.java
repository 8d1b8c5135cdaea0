/*
 * Holds the signed-in account as a lazily built singleton and runs sign-in by password, SMS code,
 * one-tap token, QQ, WeChat, stored account and account switch, plus sign-out. Each server login
 * stores the returned AccountInfo in memory and in DemoCache, then trades its access token for a
 * ticket, then logs into the IM service with that account. Most interactive flows then ask the
 * server whether the account is a super account, to choose between posting LoginEvent and
 * AccountSelectEvent on the default EventBus. Results reach callers as RxJava Singles: blocking
 * network calls run on the io scheduler and results are observed on the main thread. The account,
 * ticket, third-party profile, IM status and private-message count are shared fields that reset()
 * clears and that getTicket() and getCurrentUid() feed into the other account requests.
 */
package com.bravatro.xchat_android_core.auth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.orhanobut.logger.Logger;
import com.qiyukf.unicorn.api.Unicorn;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.auth.entity.AccountInfo;
import com.bravatro.xchat_android_core.auth.entity.SuperAccountInfo;
import com.bravatro.xchat_android_core.auth.entity.ThirdUserInfo;
import com.bravatro.xchat_android_core.auth.entity.TicketInfo;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.GetCurrentUidEvent;
import com.bravatro.xchat_android_core.auth.event.KickOutEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.event.LogoutEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.LoginResult;
import com.bravatro.xchat_android_core.bean.response.result.RegisterResult;
import com.bravatro.xchat_android_core.bean.response.result.TicketResult;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachParser;
import com.bravatro.xchat_android_core.im.limit.PrivateChatLimitModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.linked.LinkedModel;
import com.bravatro.xchat_android_core.linked.bean.LinkedInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleLevelUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.OldHttpErrorHandleUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.NeedLoginExeption;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.xim.XIMUtils;
import com.bravatro.xchat_android_core.xim.abs.XRequestCallback;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.DeviceUtils;
import com.bravatro.xchat_android_library.utils.crypto.HashUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Obtained only through get(); the constructor restores the cached account and ticket, so a
 * restarted process can go straight to autoLogin with the stored access token.
 */
public class AuthModel extends BaseModel implements IAuthModel {
    private static final String TAG = "AuthModel";

    /**
     * Ticket response codes that autoLogin turns into NeedLoginExeption rather than a generic
     * BaseException, so callers can tell a dead session from an ordinary server error.
     */
    public static final int INVALID_SERVICE = 199;
    public static final int INVALID_TOKEN = 111;
    /**
     * Login response codes 407 and 408 become BanAccountException carrying the reason and date
     * from the response; the password, code, third-party and switch logins all check both values.
     */
    public static final int CODE_BAN_ACCOUNT = 407;//账号封禁
    public static final int CODE_BAN_DEVICE = 408;//设备封禁

    /**
     * Result strings of isSuperAccount; the login chains compare them with equals to pick the
     * event to post, so the two values must stay distinct.
     */
    private static final String JUMP_HOME = "首页";
    private static final String JUMP_ACCOUNT_SELECT = "账号选择";

    /**
     * volatile so the double-checked locking in get() cannot hand another thread a partly built
     * instance.
     */
    private static volatile AuthModel instance;

    private Api api;
    /**
     * Set to a non-null AccountInfo by the constructor and reset(); each successful login and
     * loginByAccountInfo overwrite it with the new account.
     */
    private AccountInfo currentAccountInfo;
    /**
     * Tickets from the ticket endpoint; getTicket() reads the first entry, and phone binding,
     * password changes and push callbacks send it with their requests.
     */
    private TicketInfo ticketInfo;
    /**
     * Profile from the latest QQ or WeChat authorisation, also saved in DemoCache; null until a
     * third-party login, reset() or setThirdUserInfo assigns it.
     */
    private ThirdUserInfo thirdUserInfo;
    /**
     * Guards registerAuthServiceObserver so the online status observer is added once per instance,
     * although every successful IM login calls it.
     */
    private boolean isRegist;
    /**
     * Last status reported by the IM online observer; isImLogin compares it with 6.
     */
    private int statusCode;
    /**
     * Both emulator flags are only stored and returned here; their values come from setEmulator
     * and setEmulatorCanRegist.
     */
    private boolean isEmulator = false;
    private boolean emulatorCanRegist = false;
    /**
     * Cleared by each successful login chain and by autoLogin; set only through setSwitchAccount.
     */
    private boolean isSwitchAccount = false;
    /**
     * Selects the request in loginInternal: LOGIN_WAY_CODE sends the password grant, any other
     * value sends the one-tap form.
     */
    private final static int LOGIN_WAY_CODE = 1;
    private final static int LOGIN_WAY_OKL = 2;//OKL一键登录

    /**
     * Running count of private messages, loaded by loadLimitCount, raised by recordPrivateMsgCount
     * and compared with the free allowance in checkPrivateMsgLimit.
     */
    private long grandTotalPrivateMsg = 0;
    /**
     * Sent as the type field of the third-party token request to tell a WeChat login from a QQ
     * login.
     */
    private final static int TYPE_WECHAT_LOGIN = 1;
    private final static int TYPE_QQ_LOGIN = 2;
    /**
     * Platform handles kept from the latest wxLogin and qqLogin calls.
     */
    private Platform wechat;
    private Platform qq;
    /**
     * Hash built when the IM login succeeds and set to the empty string when it fails; read
     * through getTraceId.
     */
    String traceId;

    /**
     * Restores the cached account and ticket and falls back to empty objects, so later getUid and
     * getAccess_token calls have an object to work on even on a first install.
     */
    private AuthModel() {
        api = ServiceFactory.create(Api.class);
        currentAccountInfo = DemoCache.readCurrentAccountInfo();
        ticketInfo = DemoCache.readTicketInfo();
        if (currentAccountInfo == null) {
            currentAccountInfo = new AccountInfo();
        }
        if (ticketInfo == null) {
            ticketInfo = new TicketInfo();
        }
        // The custom attachment parser is registered with the IM message service once, when the
        // singleton is first built.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
    }

    /**
     * The first unsynchronised check keeps later calls cheap; the second check inside the lock
     * stops two threads that both saw null from each building an instance.
     */
    public static AuthModel get() {
        if (instance == null) {
            synchronized (AuthModel.class) {
                if (instance == null) {
                    instance = new AuthModel();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps the callback-based XIMUtils.login in a Single that succeeds with a message or fails
     * with NeedLoginExeption; a null account fails at once without calling the IM SDK.
     */
    private Single<String> imLogin(AccountInfo accountInfo) {
        if (accountInfo == null) {

            return Single.error(new NeedLoginExeption("没有账户信息"));

        }

        Logger.i("account:" + accountInfo.getUid());

        // Single.create starts a separate IM login for each subscriber, and the callback below
        // reports its outcome through the emitter; subscription and delivery are both on the main
        // thread.
        return Single.create((SingleOnSubscribe<String>) emitter -> {
            XIMUtils.login(accountInfo, new XRequestCallback() {

                @Override
                public void onException(Throwable exception) {

                    Logger.e(TAG, "失败异常信息：" + exception.toString());

                    emitter.onError(new NeedLoginExeption("IM登录失败异常信息：" + exception.toString()));

                }


                @Override
                public void onFailed(int code) {

                    Logger.e(TAG, "失败错误码：" + code);

                    // Besides failing the Single, codes 301 and 302 also post LogoutEvent; any
                    // failure empties the trace id.
                    emitter.onError(new NeedLoginExeption("IM登录失败错误码：" + code));

                    if (code == 302 || code == 301) {
                        EventBus.getDefault().post(new LogoutEvent());

                    }
                    traceId = "";
                }


                @Override
                public void onSuccess(Object object) {
                    AbsNimLog.e("AuthModel登录成功");

                    // On success the data cache is rebuilt asynchronously, notifications are
                    // switched on and the status observer is registered, all before the Single
                    // succeeds.
                    DataCacheManager.buildDataCacheAsync();

                    //基础配置
                    initNotificationConfig();

                    registerAuthServiceObserver();

                    emitter.onSuccess("IM登录成功");

                    // The hashed text joins the uid, a literal 0 and the current time in
                    // milliseconds: for uid 1001 at time T it is "1001" + "0" + T, so each
                    // successful login gives a new trace id.
                    traceId = HashUtils.hashString(String.format(Locale.CHINESE, "%s%s%s", accountInfo.getUid(), "0", System.currentTimeMillis()));

                }
            });
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Switches IM notifications on; called after each successful IM login.
     */
    final void initNotificationConfig() {
        // 消息提示
        NIMClient.toggleNotification(true);
    }

    /**
     * 注册在线状态观察者
     */
    final void registerAuthServiceObserver() {
        // Only the first call registers; later IM logins reuse the same observer and nothing in
        // this class sets the flag back.
        if (isRegist) {
            return;
        }
        isRegist = true;
        // Every reported status is stored in statusCode before anything else, so isImLogin
        // reflects the latest value even for statuses the switch ignores.
        XIMUtils.observeOnlineStatus(status -> {

            statusCode = status;
            Logger.i("User status changed to: " + status);
            switch (status) {
                // Statuses 7, 8 and 9 post KickOutEvent and then call logout(); 11 calls logout()
                // without the kick-out event; every other value goes on unchanged to the check
                // below.
                case 7:
                case 8:
                    EventBus.getDefault().post(new KickOutEvent());
                    logout();
                    break;
                case 9:
                    Logger.e("被服务器禁止登录");
                    EventBus.getDefault().post(new KickOutEvent());
                    logout();
                    break;
                case 11:
                    Logger.e("用户名或密码错误");
                    logout();
                    break;
            }

            // For statuses 1 and 2 the IM login is retried with the stored account when its uid is
            // not 0; after a logout() from the switch above, reset() has replaced the account, and
            // the retry is subscribed without waiting for its result.
            if (status == 1 || status == 2) {

                if (currentAccountInfo.getUid() != 0) {
                    imLogin(currentAccountInfo)
                            .subscribe();

                }
            }
        }, true);



    }

    //账号密码登录/一键登录通用
    private Single<String> loginInternal(String content, String code, int loginWay, String ydToken) {

        // Checked before the Single is built, so a device without network gets an immediate error
        // and no request is sent.
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext())) {

            return Single.error(new BaseException("网络错误，清检查手机网络"));

        }

        // One subscriber body runs the login request and then the ticket request in order, as
        // blocking calls on an io thread; each failure emits one error and returns, so the later
        // steps are skipped.
        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {

                    LoginResult loginResult;

                    // With LOGIN_WAY_CODE the eight-argument overload sends content as both phone
                    // and username, the device id as version, grant type password and the code
                    // passed through DESAndBase64 as password; otherwise content goes as
                    // mob_token, code unencoded as opToken and ydToken as operator.
                    if (loginWay == LOGIN_WAY_CODE) {
                        loginResult = api.login(content, DeviceUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()), "your_client_id", content, DESAndBase64(code), "password", "your_client_secret", UserModel.get().getOaid()).blockingGet();
                    } else {
                        loginResult = api.oneKeyLogin(content, code, ydToken, "android", "your_client_id", "mob_click_token", "your_client_secret", UserModel.get().getOaid()).blockingGet();
                    }
                    if (loginResult.isSuccess()) {

                        // The account is cached and GetCurrentUidEvent posted before the ticket
                        // request, so if the ticket step then fails the new account is still
                        // stored.
                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));

                    } else {
                        // Ban codes give BanAccountException with the reason and date; any other
                        // unsuccessful code fails with the server message.
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            emitter.onError(new BaseException(loginResult.getMessage()));
                        }

                        return;

                    }
                } catch (Exception e) {
                    // Request exceptions, including network errors thrown by blockingGet, are
                    // passed on unchanged here, whereas thirdLogin turns them into messages first.
                    emitter.onError(e);

                    return;

                }

                try {
                    // The ticket request reads the access token from currentAccountInfo, so it has
                    // to come after the account assignment above.
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();

                    if (ticketResult.isSuccess()) {

                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);

                    } else {

                        emitter.onError(new BaseException(ticketResult.getMessage()));

                        return;

                    }

                } catch (Exception e) {

                    emitter.onError(e);

                    return;

                }

                emitter.onSuccess("登录成功!");

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    // After the server login and ticket succeed, the chain logs into IM with the
                    // new account and then looks up the super account; an error at any stage skips
                    // the rest and reaches the subscriber.
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return imLogin(currentAccountInfo);
                    }
                }).flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return isSuperAccount();
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        isSwitchAccount = false;

                        // JUMP_HOME posts LoginEvent and JUMP_ACCOUNT_SELECT posts
                        // AccountSelectEvent; isSuperAccount emits only these two strings, so
                        // exactly one event is posted.
                        if (s.equals(JUMP_HOME)) {

                            EventBus.getDefault().post(new LoginEvent());

                        } else if (s.equals(JUMP_ACCOUNT_SELECT)) {

                            EventBus.getDefault().post(new AccountSelectEvent());

                        }

                    }
                });

    }

    /**
     * Exchanges the current access token for tickets with issue type multi; the token is read when
     * this is called, so callers store the new account first, and no scheduler is set, so the
     * blocking callers run it on their own io thread.
     */
    private Single<TicketResult> requestTicket() {
        return api.requestTicket("multi", currentAccountInfo.getAccess_token());

    }

    //查询是否为超级账号，决定登录后跳转首页还是账号选择
    public Single<String> isSuperAccount() {
        // Never fails: an unsuccessful result, a null body or an exception all resolve to
        // JUMP_HOME, so a lookup problem cannot stop a login; only a successful result that
        // reports a super account gives JUMP_ACCOUNT_SELECT.
        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                try {

                    // Queries with the uid of the account the login step just stored.
                    ServiceResult<SuperAccountInfo> serviceResult = api.isSuperAccount(String.valueOf(currentAccountInfo.getUid())).blockingGet();

                    if (serviceResult.isSuccess()) {

                        SuperAccountInfo superAccountInfo = serviceResult.getData();

                        if (superAccountInfo != null && superAccountInfo.isSuperAccount()) {

                            emitter.onSuccess(JUMP_ACCOUNT_SELECT);

                        } else {

                            emitter.onSuccess(JUMP_HOME);

                        }

                    } else {

                        emitter.onSuccess(JUMP_HOME);

                    }
                } catch (Exception e) {

                    emitter.onSuccess(JUMP_HOME);

                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<String> autoLogin() {

        // A stored access token is required; without one the call fails with NeedLoginExeption
        // before any request is made.
        if (currentAccountInfo == null || TextUtils.isEmpty(currentAccountInfo.getAccess_token())) {

            return Single.error(new NeedLoginExeption("没有账号信息"));

        }

        // A ticket response with code 199 or 111 fails with NeedLoginExeption, any other
        // unsuccessful response fails with the server message, and success stores the ticket
        // before the IM login; unlike the interactive logins, no super-account lookup or
        // LoginEvent follows.
        return requestTicket().flatMap(new Function<TicketResult, SingleSource<? extends String>>() {
            @Override
            public SingleSource<? extends String> apply(TicketResult ticketResult) throws Exception {

                if (ticketResult.getCode() == INVALID_SERVICE || ticketResult.getCode() == INVALID_TOKEN) {

                    return Single.error(new NeedLoginExeption("invalid service"));

                } else if (!ticketResult.isSuccess()) {

                    return Single.error(new BaseException(ticketResult.getMessage()));

                } else {

                    ticketInfo = ticketResult.getData();
                    DemoCache.saveTicketInfo(ticketInfo);
                    isSwitchAccount = false;
                    return Single.just("自动登录成功");

                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return imLogin(currentAccountInfo);
                    }
                });

    }

    /**
     * Same two-step server login as loginInternal, using the third-party access token, openid and
     * unionid with grant type unionid; qqLogin and wxLogin add the IM login and super-account
     * steps after it.
     */
    private Single<String> thirdLogin(String openid, String unionid, String token, int type, String ydToken) {

        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {

                    LoginResult loginResult = api.threelogin(token, type, "your_client_id", openid, unionid, "unionid", "your_client_secret", UserModel.get().getOaid()).blockingGet();

                    if (loginResult.isSuccess()) {

                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));

                    } else {
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            emitter.onError(new BaseException(loginResult.getMessage()));
                        }

                        return;

                    }

                } catch (Exception e) {
                    // Exceptions are turned into readable messages through OldHttpErrorHandleUtil
                    // before they reach the subscriber, here and in the ticket step below.
                    emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));

                    return;

                }

                try {
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();

                    if (ticketResult.isSuccess()) {
                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);

                    } else {
                        emitter.onError(new BaseException(ticketResult.getMessage()));

                        return;

                    }

                } catch (Exception e) {


                    emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));

                    return;
                }

                emitter.onSuccess("登录成功!");

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> bindPhone(String number, String smsCode) {
        // A missing account or uid 0 fails before any request; on success the cached login user is
        // marked as phone-bound and saved back so later reads of the cache see the binding.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }
        return api.bindPhone(String.valueOf(currentAccountInfo.getUid()), number, smsCode, getTicket())
                .flatMap(new Function<ServiceResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                            if (userInfo != null) {
                                userInfo.setBindPhone(true);
                                UserModel.get().saveCache(userInfo.getUid(), userInfo);
                            }
                            return Single.just("绑定手机成功");
                        } else {
                            return Single.error(new BaseException(serviceResult.getMessage()));
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * RxHelper sets the schedulers and unwraps the result; only a result that passes
     * singleMainResult reaches doOnSuccess, which flags the cached login user as WeChat-bound in
     * memory.
     */
    public Single<String> bindWechat(String unionId) {
        return api.bindWxUnionId(getCurrentUid(), unionId)
                .compose(RxHelper.handleSchedulers())
                .compose(RxHelper.singleMainResult())
                .doOnSuccess(s -> {
                    UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                    if (userInfo != null) {
                        userInfo.setBindWx(true);
                    }
                });
    }

    /**
     * Returns true when private messages should be limited. Certified users are never limited;
     * otherwise the allowance comes from the init info, defaulting to 15. With allowance 15, a
     * count of 14 gives false; a count of 15 gives true when the level info has no level object or
     * both charm and wealth amounts are below 1, and false when the level info itself is null.
     */
    public boolean checkPrivateMsgLimit() {
        UserInfo cache = UserModel.get().getCacheLoginUserInfo();
        if (cache != null && cache.isCertified()) {
            return false;
        }
        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
        SimpleLevelUserInfo info = UserModel.get().getSimpleLevelUserInfo();
        int freeTimes = 15;
        if (initInfo != null) {
            freeTimes = initInfo.getFreePrivateChatTimes();
        }
        if (grandTotalPrivateMsg < freeTimes) {
            return false;
        }
        return info != null &&
                (info.getUserLevelVo() == null || !(info.getUserLevelVo().getCharmAmount() >= 1 || info.getUserLevelVo().getWealthAmount() >= 1));
    }

    //验证码登录
    public Single<String> codeLogin(String content, String code, String ydToken) {

        // Same flow as loginInternal except for the request: the seven-argument overload sends
        // grant type verify_code and the SMS code as the code parameter instead of an encoded
        // password.
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.getAppContext())) {

            return Single.error(new BaseException("网络错误，清检查手机网络"));

        }

        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {

                    // Mapping for this overload: content goes to phone, the device id to version,
                    // and code to the code query parameter.
                    LoginResult loginResult = api.login(content, DeviceUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()), "your_client_id", "verify_code", "your_client_secret", code, UserModel.get().getOaid()).blockingGet();

                    if (loginResult.isSuccess()) {

                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));

                    } else {
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            emitter.onError(new BaseException(loginResult.getMessage()));
                        }

                        return;

                    }
                } catch (Exception e) {
                    emitter.onError(e);

                    return;

                }

                // As in loginInternal, the ticket is fetched with the access token just stored; a
                // failure here leaves the new account cached but emits an error.
                try {
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();

                    if (ticketResult.isSuccess()) {

                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);

                    } else {

                        emitter.onError(new BaseException(ticketResult.getMessage()));

                        return;

                    }

                } catch (Exception e) {

                    emitter.onError(e);

                    return;

                }

                emitter.onSuccess("登录成功!");

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return imLogin(currentAccountInfo);
                    }
                }).flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return isSuperAccount();
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        isSwitchAccount = false;

                        if (s.equals(JUMP_HOME)) {

                            EventBus.getDefault().post(new LoginEvent());

                        } else if (s.equals(JUMP_ACCOUNT_SELECT)) {

                            EventBus.getDefault().post(new AccountSelectEvent());

                        }

                    }
                });

    }

    public AccountInfo getCurrentAccountInfo() {
        return currentAccountInfo;
    }

    @Override
    public long getCurrentUid() {
        // Returns 0 when no AccountInfo is held, so callers can test for a signed-in user with a
        // single comparison.
        return currentAccountInfo == null ? 0 : currentAccountInfo.getUid();
    }

    @Override
    public Single<String> getSMSCode(String phone) {
        // The phone is sent only inside the encrypted params with a signature; if encryption
        // throws, the trace is printed and the request still goes out with params and sign at
        // their initial values.
        String params = "";
        String sign = "";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("phone", phone);
        try {
            params = APIEncryptUtil.encryptParams(paramsMap);
            sign = APIEncryptUtil.paramsToSign(paramsMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return api.getSMSCode(params, sign).flatMap(new Function<ServiceResult, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(ServiceResult result) throws Exception {
                if (result.isSuccess()) {
                    return Single.just("获取手机验证码成功");
                } else {
                    return Single.error(new BaseException(result.getMessage()));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public ThirdUserInfo getThirdUserInfo() {
        return thirdUserInfo;
    }

    @Override
    public String getTicket() {
        // Returns the first ticket, or the empty string when the list is null or empty;
        // setLoginPwd and modifyLoginPwd treat the empty string as having no session.
        if (ticketInfo != null && ticketInfo.getTickets() != null && ticketInfo.getTickets().size() > 0) {
            return ticketInfo.getTickets().get(0).getTicket();
        } else {
            return "";

        }
    }

    public String getTraceId() {
        return traceId;
    }

    @Override
    public Single<String> isBindPhone() {
        // Only the success flag is turned into a message; the response body is not read.
        if (currentAccountInfo == null || currentAccountInfo.getUid() == 0) {
            return Single.error(new BaseException("获取不到当前用户UID"));
        }
        return api.isBindPhone(String.valueOf(currentAccountInfo.getUid()))
                .flatMap(new Function<ServiceResult, SingleSource<? extends String>>() {
                    @Override
                    public SingleSource<? extends String> apply(ServiceResult serviceResult) throws Exception {
                        if (serviceResult.isSuccess()) {
                            return Single.just("获取手机绑定信息成功");
                        } else {
                            return Single.error(new BaseException(serviceResult.getMessage()));
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public boolean isEmulator() {
        return isEmulator;
    }

    public boolean isEmulatorCanRegist() {
        return emulatorCanRegist;
    }

    @Override
    public boolean isImLogin() {
        // The value is whatever the online observer last reported, so before the first report it
        // is false.
        return statusCode == 6;
    }

    public boolean isSwitchAccount() {
        return isSwitchAccount;
    }

    public void loadLimitCount() {
        // The saved count is loaded only when external storage write permission is granted;
        // otherwise the counter keeps its current value.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            PrivateChatLimitModel.get().getMsgCount().subscribe(l -> {
                grandTotalPrivateMsg = l;
            });
        }
    }

    @Override
    public Single<String> login(String phone, String smsCode, String ydToken) {

        // Password login: smsCode travels as the password through loginInternal.
        return loginInternal(phone, smsCode, LOGIN_WAY_CODE, ydToken);


    }

    @Override
    public Single<String> loginByAccountInfo(@NonNull AccountInfo accountInfo) {
        // The given account replaces the current one and is cached first, because autoLogin and
        // requestTicket read currentAccountInfo rather than taking an argument.
        currentAccountInfo = accountInfo;
        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
        EventBus.getDefault().post(new GetCurrentUidEvent(true));
        // the stored access token gets a fresh ticket and the IM login, as at auto login
        return autoLogin().doOnSuccess(s -> EventBus.getDefault().post(new LoginEvent()))
                .map(s -> "登录成功!");
    }

    @Override
    public Single<String> logout() {
        AbsNimLog.e("logout");
        Logger.i("logout ~~ ");

        // LogoutEvent goes out before the state is cleared; then account, ticket and third-party
        // info are reset and the IM and customer service sessions are logged out. This runs when
        // logout() is called, not on subscription, and the returned Single always succeeds.
        EventBus.getDefault().post(new LogoutEvent());

        reset();

        XIMUtils.logout();

        Unicorn.logout();

        return Single.just("登出成功");

    }

    @Override
    public Single<String> modifyLoginPwd(String phone, String oldPwd, String newPwd) {
        // Fails before any request when no ticket is held; the uid comes from get(), which returns
        // this same instance.
        if (TextUtils.isEmpty(getTicket())) {

            return Single.error(new BaseException("没有ticket信息"));

        }
        return api.changeLoginPwd(phone, oldPwd, newPwd, getTicket(), get().getCurrentUid())
                .flatMap((Function<ServiceResult<String>, SingleSource<? extends String>>) result -> {
                    if (result.isSuccess()) {

                        return Single.just("修改登录密码成功");

                    } else {

                        return Single.error(new BaseException(result.getMessage()));

                    }

                }).compose(new Transformer());

    }


    public Single<String> oneKeyLogin(String token, String opToken, String ydToken) {
        // token is sent as mob_token, opToken as opToken and ydToken as the operator field of the
        // one-tap form.
        return loginInternal(token, opToken, LOGIN_WAY_OKL, ydToken);
    }

    public Single<JsonObject> pushCallBack(@NonNull long id) {
        // Reports a push plan id together with the current uid and ticket; RxHelper unwraps the
        // JSON result.
        return api.pushCallBack(getCurrentUid(), id, getTicket())
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> qqLogin(String ydToken) {
        // Chains the QQ authorisation, the server third-party login, the IM login and the
        // super-account lookup; subscription is on the main thread, so the SDK set-up starts there
        // while thirdLogin moves its own network work to io.
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            qq = ShareSDK.getPlatform(QQ.NAME);
            // A missing handle or an invalid QQ client fails with a message before any
            // authorisation starts.
            if (qq == null || !qq.isClientValid()) {
                e.onError(new BaseException("未安装腾讯QQ或TIM"));
                return;
            }
            // Any saved authorisation is removed first, so the user-info request below goes
            // through a new authorisation.
            if (qq.isAuthValid()) {
                //如果授权就删除 授权资料
                qq.removeAccount(true);
            }
            qq.setPlatformActionListener(new PlatformActionListener() {

                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // Only the user-info action completes the Single; completions for other
                    // actions are ignored.
                    if (action == Platform.ACTION_USER_INFOR) {
                        Logger.i("openid:" + platform.getDb().getUserId() + "    unionid:" + platform.getDb().get("unionid") + platform.getDb().getUserIcon());
                        // The third-party profile is stored before success is emitted, so
                        // getThirdUserInfo and DemoCache already hold it when the server login
                        // runs.
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("QQ");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                        Map<String, String> ext = new HashMap<>();
                        ext.put("loginType", "qq");
                        StatisticManager.Instance().onEvent("Page_ThirdLogin", "第三方授权页面", ext);
                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable error) {
                    e.onError(new BaseException("获取QQ登录信息错误"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("QQ登录取消"));
                }
            });
            qq.SSOSetting(false);
            // showUser starts the request whose outcome arrives in the listener set above.
            qq.showUser(null);
        }).flatMap(new Function<Platform, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {
                // openid, unionid and the access token are read from the platform data that the
                // authorisation filled in.
                String openid = platform.getDb().getUserId();
                String unionid = platform.getDb().get("unionid");
                //Access Token
                String token = platform.getDb().getToken();
                return thirdLogin(openid, unionid, token, TYPE_QQ_LOGIN, ydToken);
            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                // The IM login uses the account thirdLogin just stored, then the super-account
                // lookup picks the event posted below.
                return imLogin(currentAccountInfo);

            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {

                return isSuperAccount();

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        isSwitchAccount = false;

                        if (s.equals(JUMP_HOME)) {

                            EventBus.getDefault().post(new LoginEvent());

                        } else if (s.equals(JUMP_ACCOUNT_SELECT)) {

                            EventBus.getDefault().post(new AccountSelectEvent());

                        }

                    }
                });

    }

    public Single<JsonObject> queryMobile(String token) {
        // Asks the server for the phone number behind a one-tap token, sending android as the os;
        // RxHelper unwraps the JSON result.
        return api.queryMobile(token, "android")
                .compose(RxHelper.singleMainResult());
    }

    public void recordPrivateMsgCount() {
        // Increments the count and persists it at once, so the next checkPrivateMsgLimit call sees
        // the new total.
        grandTotalPrivateMsg += 1;
        PrivateChatLimitModel.get().save(grandTotalPrivateMsg);
    }

    @Override
    public Single<String> register(String phone, String code, String password) {
        // A linked channel is sent only when LinkedModel holds one with a non-empty channel;
        // otherwise the field is null. The password is encoded with DESAndBase64 as in password
        // login.
        LinkedInfo info = LinkedModel.get().getLinkedInfo();
        String channel = null;
        if (info != null && !StringUtil.isEmpty(info.getChannel())) {
            channel = info.getChannel();
        }
        return api.register(phone, code, DESAndBase64(password), channel)
                .flatMap(new Function<RegisterResult, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(@NonNull RegisterResult result) throws Exception {
                        if (result.isSuccess()) {

                            return Single.just("注册成功");

                        } else {

                            return Single.error(new BaseException(result.getMessage()));

                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<String> requestResetPsw(String phone, String smsCode, String newPsw) {

        // A repeat tap within the double-click window fails at once with a message-less
        // BaseException and sends no request.
        if (PreventDoubleClickUtil.isFastClick()) {

            return Single.error(new BaseException());

        }

        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {
                    // The current uid is sent with the phone, SMS code and the new password
                    // encoded through DESAndBase64.
                    ServiceResult serviceResult = api.requestResetPsw(AuthModel.get().getCurrentUid(), phone, smsCode, DESAndBase64(newPsw)).blockingGet();

                    if (serviceResult.isSuccess()) {

                        emitter.onSuccess("重置密码成功");

                    } else {

                        emitter.onError(new BaseException(serviceResult.getMessage()));

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                    emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));

                }

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Single<String> requestSMSCode(String phone, int auth_code_type) {

        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {

                    // The code type is sent as its decimal string, so type 2 goes out as "2".
                    ServiceResult serviceResult = api.requestSMSCode(phone, String.valueOf(auth_code_type)).blockingGet();

                    if (serviceResult.isSuccess()) {

                        emitter.onSuccess("获取短信验证码成功");

                    } else {

                        emitter.onError(new BaseException(serviceResult.getMessage()));

                    }

                } catch (Exception e) {

                    emitter.onError(new BaseException(OldHttpErrorHandleUtil.handle(e)));

                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Authorises WeChat only to read a nickname, head image and unionid, with no server login; any
     * completion other than the user-info action fails.
     */
    public Single<WechatInfo> requestWechatInfo() {
        return Single.create((SingleEmitter<WechatInfo> e) -> {
            Platform weChatPlatform = ShareSDK.getPlatform(Wechat.NAME);
            if (weChatPlatform == null || !weChatPlatform.isClientValid()) {
                e.onError(new BaseException("未安装微信"));
                return;
            }
            // Any saved authorisation is removed first, so showUser goes through a new
            // authorisation.
            if (weChatPlatform.isAuthValid()) {
                //如果授权就删除 授权资料
                weChatPlatform.removeAccount(true);
            }
            weChatPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

                    if (action == Platform.ACTION_USER_INFOR) {

                        // Missing keys become the text "null" through Objects.toString rather than
                        // a null field.
                        WechatInfo wechatInfo = new WechatInfo(
                                Objects.toString(hashMap.get("nickname")),
                                Objects.toString(hashMap.get("headimgurl")),
                                Objects.toString(hashMap.get("unionid"))
                        );

                        e.onSuccess(wechatInfo);

                    } else {

                        e.onError(new BaseException("获取微信信息异常"));

                    }

                }

                @Override
                public void onError(Platform platform, int i, Throwable error) {

                    e.onError(new BaseException("获取微信信息失败"));

                }

                @Override
                public void onCancel(Platform platform, int i) {

                    e.onError(new BaseException("取消绑定微信"));

                }
            });

            weChatPlatform.SSOSetting(false);
            weChatPlatform.showUser(null);

        }).compose(RxHelper.handleSchedulers());

    }

    //重置账户
    @Override
    public void reset() {
        // Memory and DemoCache both get fresh empty objects, so a later start reads empty objects
        // rather than the old account, ticket or profile.
        currentAccountInfo = new AccountInfo();
        ticketInfo = new TicketInfo();
        thirdUserInfo = new ThirdUserInfo();
        DemoCache.saveCurrentAccountInfo(new AccountInfo());
        DemoCache.saveTicketInfo(new TicketInfo());
        DemoCache.saveThirdUserInfo(new ThirdUserInfo());

    }

    public void setEmulator(boolean emulator) {
        isEmulator = emulator;
    }

    public void setEmulatorCanRegist(boolean emulatorCanRegist) {
        this.emulatorCanRegist = emulatorCanRegist;
    }

    @Override
    public Single<String> setLoginPwd(String phone, String loginPwd) {
        // Both a uid and a ticket are required; either missing fails before any request.
        if (getCurrentUid() == 0) {

            return Single.error(new BaseException("没有uid"));

        }

        if (TextUtils.isEmpty(getTicket())) {

            return Single.error(new BaseException("没有ticket信息"));

        }


        return api.setLoginPwd(phone, loginPwd, String.valueOf(getCurrentUid()), getTicket())
                .flatMap((Function<ServiceResult<String>, SingleSource<String>>) result -> {
                    if (result.isSuccess()) {

                        return Single.just("设置登录密码成功");

                    } else {

                        return Single.error(new BaseException(result.getMessage()));
                    }
                }).compose(new Transformer());

    }

    public void setSwitchAccount(boolean switchAccount) {
        isSwitchAccount = switchAccount;
    }

    @Override
    public void setThirdUserInfo(ThirdUserInfo thirdUserInfo) {
        this.thirdUserInfo = thirdUserInfo;
    }

    /**
     * Exchanges the current uid and ticket for a login as targetUid, then fetches a ticket for the
     * new account and logs into IM; LoginEvent is posted directly, with no super-account lookup.
     */
    public Single<String> switchLogin(long uid, String ticket, long targetUid) {
        return Single.create(new SingleOnSubscribe<String>() {

            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {

                try {

                    // targetUid is encoded through DESAndBase64 as text, the device id is sent as
                    // version and the grant type is exchange.
                    LoginResult loginResult = api.switchLogin(uid, ticket, DESAndBase64(String.valueOf(targetUid)), DeviceUtils.getDeviceId(BasicConfig.INSTANCE.getAppContext()), "exchange", "your_client_id", "your_client_secret", UserModel.get().getOaid()).blockingGet();

                    if (loginResult.isSuccess()) {

                        currentAccountInfo = loginResult.getData();
                        DemoCache.saveCurrentAccountInfo(currentAccountInfo);
                        EventBus.getDefault().post(new GetCurrentUidEvent(true));

                    } else {
                        if (loginResult.getCode() == CODE_BAN_ACCOUNT || loginResult.getCode() == CODE_BAN_DEVICE) {
                            emitter.onError(new BanAccountException(loginResult.getReason(), loginResult.getDate()));
                        } else {
                            emitter.onError(new BaseException(loginResult.getMessage()));
                        }

                        return;

                    }


                } catch (Exception e) {
                    emitter.onError(e);

                    return;

                }

                try {
                    // The ticket is requested with the access token of the account just switched
                    // to.
                    ServiceResult<TicketInfo> ticketResult = requestTicket().blockingGet();

                    if (ticketResult.isSuccess()) {

                        ticketInfo = ticketResult.getData();
                        DemoCache.saveTicketInfo(ticketInfo);

                    } else {

                        emitter.onError(new BaseException(ticketResult.getMessage()));

                        return;

                    }

                } catch (Exception e) {

                    emitter.onError(e);

                    return;
                }

                emitter.onSuccess("登录成功!");

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<String, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(String s) throws Exception {
                        return imLogin(currentAccountInfo);
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        isSwitchAccount = false;
                        EventBus.getDefault().post(new LoginEvent());
                    }
                });


    }

    @Override
    public Single<String> wxLogin(String ydToken) {
        return Single.create((SingleOnSubscribe<Platform>) e -> {
            // Same flow as qqLogin but for WeChat: a missing handle or an invalid client fails
            // before any authorisation.
            wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (wechat == null || !wechat.isClientValid()) {
                e.onError(new BaseException("未安装微信"));
                return;
            }
            // Any saved authorisation is removed first, so showUser below goes through a new
            // authorisation.
            if (wechat.isAuthValid()) {
                //如果授权就删除 授权资料
                wechat.removeAccount(true);
            }
            wechat.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                    // Only the user-info action stores the profile and completes the Single;
                    // completions for other actions are ignored.
                    if (action == Platform.ACTION_USER_INFOR) {
                        String openid = platform.getDb().getUserId();
                        String unionid = platform.getDb().get("unionid");
                        Logger.i(platform.getDb().getUserGender() + "----openid" + openid + "unionid" + unionid + platform.getDb().getUserIcon());
                        thirdUserInfo = new ThirdUserInfo();
                        thirdUserInfo.setPlatform("微信");
                        thirdUserInfo.setUserName(platform.getDb().getUserName());
                        thirdUserInfo.setUserGender(platform.getDb().getUserGender());
                        thirdUserInfo.setUserIcon(platform.getDb().getUserIcon());
                        DemoCache.saveThirdUserInfo(thirdUserInfo);
                        e.onSuccess(platform);
                        Map<String, String> ext = new HashMap<>();
                        ext.put("loginType", "wechat");
                        StatisticManager.Instance().onEvent("Page_ThirdLogin", "第三方授权页面", ext);

                    }
                }

                @Override
                public void onError(Platform platform, int i, Throwable error) {
                    e.onError(new BaseException("获取微信信息失败"));
                }

                @Override
                public void onCancel(Platform platform, int i) {
                    e.onError(new BaseException("微信登录取消"));
                }
            });
            wechat.SSOSetting(false);
            wechat.showUser(null);
        }).flatMap(new Function<Platform, SingleSource<String>>() {

            @Override
            public SingleSource<String> apply(Platform platform) throws Exception {

                String openid = platform.getDb().getUserId();
                String unionid = platform.getDb().get("unionid");

                AbsNimLog.e(openid + "==" + unionid);

                //Access Token
                String token = platform.getDb().getToken();

                // The WeChat access token, openid and unionid go to thirdLogin with the WeChat
                // type; the IM login and super-account lookup follow.
                return thirdLogin(openid, unionid, token, TYPE_WECHAT_LOGIN, ydToken);

            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {
                return imLogin(currentAccountInfo);
            }
        }).flatMap(new Function<String, SingleSource<String>>() {
            @Override
            public SingleSource<String> apply(String s) throws Exception {

                return isSuperAccount();

            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doOnSuccess(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                isSwitchAccount = false;

                if (s.equals(JUMP_HOME)) {

                    EventBus.getDefault().post(new LoginEvent());

                } else if (s.equals(JUMP_ACCOUNT_SELECT)) {

                    EventBus.getDefault().post(new AccountSelectEvent());

                }

            }
        });

    }

    /**
     * Retrofit declarations for the auth endpoints; password, code, one-tap, third-party and
     * switch logins all target the token path and differ in method, grant type and parameters.
     */
    private interface Api {
        /**
         * Verification-code overload; Java tells it from the password overload by its seven
         * parameters.
         */
        @GET("/oauth/token")
        Single<LoginResult> login(@Query("phone") String phone, @Query("version") String version,
                                  @Query("client_id") String clientId,
                                  @Query("grant_type") String grantType,
                                  @Query("client_secret") String clientSecret,
                                  @Query("code") String code, @Query("oaid") String oaid);

        /**
         * Password overload, sending the account both as phone and as username.
         */
        @GET("/oauth/token")
        Single<LoginResult> login(@Query("phone") String phone,
                                  @Query("version") String version,
                                  @Query("client_id") String clientId,
                                  @Query("username") String imAccount,
                                  @Query("password") String password,
                                  @Query("grant_type") String grantType,
                                  @Query("client_secret") String clientSecret,
                                  @Query("oaid") String oaid);

        /**
         * One-tap login, sent as a form POST instead of query parameters.
         */
        @POST("/oauth/token")
        @FormUrlEncoded
        Single<LoginResult> oneKeyLogin(@Field("mob_token") String token,
                                        @Field("opToken") String opToken,
                                        @Field("operator") String operator,
                                        @Field("os") String os,
                                        @Field("client_id") String clientId,
                                        @Field("grant_type") String grantType,
                                        @Field("client_secret") String clientSecret,
                                        @Field("oaid") String oaid);

        @GET("account/member/isSuperAccount")
        Single<ServiceResult<SuperAccountInfo>> isSuperAccount(@Query("uid") String uid);

        @POST("/user/signup")
        @FormUrlEncoded
        Single<RegisterResult> register(@Field("phone") String phone, @Field("smsCode") String smsCode, @Field("password") String password, @Field("linkedmeChannel") String channel);

        @POST("/user/pwd/reset")
        @FormUrlEncoded
        Single<ServiceResult> requestResetPsw(@Field("uid") long uid, @Field("phone") String account, @Field("smsCode") String smsCode, @Field("newPwd") String newPwd);

        @POST("/acc/verification/code")
        @FormUrlEncoded
        Single<ServiceResult> requestSMSCode(@Field("phone") String account, @Field("type") String authCodeType);

        /**
         * Ticket exchange used by every login path and by autoLogin.
         */
        @GET("/oauth/ticket")
        Single<TicketResult> requestTicket(@Query("issue_type") String issue_type, @Query("access_token") String token);

        @POST("/oauth/token")
        @FormUrlEncoded
        Single<LoginResult> threelogin(@Field("third_party_token") String third_token,
                                       @Field("type") int type,
                                       @Field("client_id") String clientId,
                                       @Field("openid") String openid,
                                       @Field("unionid") String unionid,
                                       @Field("grant_type") String grantType,
                                       @Field("client_secret") String clientSecret,
                                       @Field("oaid") String oaid);

        /**
         * The phone travels only in the encrypted params and its signature, as query parameters on
         * a POST.
         */
        @POST("/withDraw/phoneCode")
        Single<ServiceResult> getSMSCode(@Query("params") String params
                , @Query("sign") String sign);

        @POST("/withDraw/phone")
        @FormUrlEncoded
        Single<ServiceResult> bindPhone(@Field("uid") String uid,
                                        @Field("phone") String phone,
                                        @Field("code") String code,
                                        @Field("ticket") String ticket);

        @GET("/user/isBindPhone")
        Single<ServiceResult> isBindPhone(@Query("uid") String uid);


        //修改登录密码
        @POST("user/pwd/modify")
        @FormUrlEncoded
        Single<ServiceResult<String>> changeLoginPwd(@Field("phone") String phone, @Field("pwd") String pwd,
                                                     @Field("newPwd") String newPwd, @Field("ticket") String ticket, @Field("uid") long uid);

        /**
         * 切换账号
         * uid  当前登陆用户的id
         * ticket  当前登陆用户的ticket
         * targetUid  目标用户的id
         *
         * @return 目标用户的登录结果
         */
        @GET("oauth/token")
        Single<LoginResult> switchLogin(@Query("uid") long uid, @Query("ticket") String ticket, @Query("targetUid") String targetUid, @Query("version") String version,
                                        @Query("grant_type") String grantType, @Query("client_id") String clientId, @Query("client_secret") String clientSecret,
                                        @Query("oaid") String oaid);

        /**
         * 设置登陆密码
         *
         * @param phone   手机号
         * @param newPwd  新密码
         * @param uid     用户的id
         * @param ticket  ticket
         * @return 是否成功
         */
        @FormUrlEncoded
        @POST("user/pwd/set")
        Single<ServiceResult<String>> setLoginPwd(@Field("phone") String phone,
                                                  @Field("newPwd") String newPwd, @Field("uid") String uid,
                                                  @Field("ticket") String ticket);

        /**
         * Looks up the number behind a one-tap token.
         */
        @POST("acc/flash/click/mobile/query")
        @FormUrlEncoded
        Single<ServiceResult<JsonObject>> queryMobile(@Field("token") String token, @Field("os") String os);

        /**
         * uid is a boxed Long here, filled from getCurrentUid by bindWechat.
         */
        @FormUrlEncoded
        @POST("/user/bindWxUnionId")
        Single<ServiceResult<String>> bindWxUnionId(@Field("uid") Long uid, @Field("unionId") String unionId);

        /**
         * Push callback, identified by plan id, uid and ticket.
         */
        @POST("/platform/push/callback")
        @FormUrlEncoded
        Single<ServiceResult<JsonObject>> pushCallBack(@Field("uid") long uid, @Field("planId") long planId, @Field("ticket") String ticket);

    }
}
