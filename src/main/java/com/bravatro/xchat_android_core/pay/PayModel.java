/*
 * Keeps one cached WalletInfo for the logged-in user and exposes RxJava Singles that call a
 * Retrofit service for phone binding, SMS codes, wallet queries, charge products, gold exchange,
 * top-up and redeem codes. Successful wallet calls replace the cached snapshot and post EventBus
 * events so screens can refresh, while the local deduction methods edit the cached object in place
 * without contacting the server. The constructor registers with EventBus, so each LoginEvent
 * triggers a fresh wallet fetch. It also subscribes to NIM custom notifications, whose JSON
 * "first"/"second" codes send server pushes to a wallet update, RxBus counters, a toast or a local
 * broadcast.
 */
package com.bravatro.xchat_android_core.pay;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.OpenLiveNotifyInfo;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.WalletInfoResult;
import com.bravatro.xchat_android_core.circle.bean.RedPointInfo;
import com.bravatro.xchat_android_core.friendscircle.bean.MsgCounter;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.GetWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.event.RecieveGiftKnapMsgEvent;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.room.bean.KeyInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.VersionsInfo;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * 支付相关
 */
public class PayModel extends BaseModel implements IPayModel {

    public static final String TAG = "PayModel";
    public final static String WX = "";
    /**
     * Sent as the Cache-Control header of the wallet query; getWalletInfo(uid), the login refresh
     * and getMyRemoteWalletInfo all use it.
     */
    public static final String CACHE_STRATEGY_NO_CACHE = "no-cache";
    /**
     * Callers may pass this to getWalletInfo(uid, cacheStrategy) in place of the no-cache value;
     * nothing in this class selects it itself.
     */
    public static final String CACHE_STRATEGY_MAX_STALE = "max-stale";

    //还没实名认证
    public static final int NOT_REAL_NAME_BEFORE_CHARGING = 10108;

    /**
     * Shared wallet snapshot, null until the first fetch or push arrives. Fetches, pushes,
     * exchanges and redeems replace it. changeGold, minusGold and decreaseLocalGold change it in
     * place, so anyone holding the returned object sees those edits.
     */
    private WalletInfo walletInfo;

    /**
     * Holder idiom: INSTANCE is built on the first call to get(), and class initialisation
     * guarantees it is built only once.
     */
    private static final class Helper {
        public static final PayModel INSTANCE = new PayModel();
    }

    public static PayModel get() {
        return Helper.INSTANCE;
    }

    private Api api;

    /**
     * The constructor is public, so every extra instance also registers its own EventBus
     * subscriber and notification observer.
     */
    public PayModel() {
        // The Retrofit service is created before any observer is registered, so login events and
        // pushes can never reach a model without an api.
        api = ServiceFactory.createService(Api.class);
        EventBus.getDefault().register(this);
        // The trailing true registers the observer with NIM; notifications arrive for the whole
        // life of the process because nothing here unregisters it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                customNotification.getContent();
                // fastjson expects the notification content to be JSON object text; content of any
                // other shape throws inside this callback and never reaches the routing below.
                JSONObject jsonObject = JSON.parseObject(customNotification.getContent());
                LogUtils.i("chargeNotify", "充值返回数据" + jsonObject.toJSONString());
                onReceivedCustomNotification(jsonObject);
            }
        }, true);
    }

    /**
     * 同步当前钱包信息
     *
     * @param walletInfo
     */
    private void compatOtherWalletInfo(WalletInfo walletInfo) {
        setCurrentWalletInfo(walletInfo);
    }

    /**
     * 自定义推送消息
     */
    private void onReceivedCustomNotification(JSONObject jsonObject) {
        // getIntValue yields 0 for a missing key, so a push must carry both codes as positive
        // numbers. For example, {"first":5} alone gives second 0 and is ignored entirely.
        int first = jsonObject.getIntValue("first");
        int second = jsonObject.getIntValue("second");
        if (first > 0 && second > 0) {
            // Any positive second is accepted when first is 5; the branch rebuilds the wallet only
            // from the four fields read from data.
            if (first == 5) {
                JSONObject data = (JSONObject) jsonObject.get("data");
                WalletInfo walletInfo = new WalletInfo();
                walletInfo.setUid(data.getLong("uid"));
                walletInfo.setDiamondNum(data.getLong("diamondNum"));
                walletInfo.setGoldNum(data.getIntValue("goldNum"));
                walletInfo.setRedDiamond(data.getDoubleValue("redDiamond"));//红钻数量
                this.walletInfo = walletInfo;
                //钱包更新
                setWalletInfo(walletInfo);
                // Room listeners get the new wallet through a RoomEvent with event 37 on the chat
                // room observable, and other screens are told separately through
                // UpdateWalletInfoEvent.
                IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(37)
                        .setWalletInfo(walletInfo));
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            } else if (first == 39) {//动态的评论@信息
                // Only second values 391 and 392 are handled under first 39; any other second is
                // dropped silently.
                if (second == 391) {
                    JSONObject data = (JSONObject) jsonObject.get("data");
                    MsgCounter msgCounter = new MsgCounter();
                    msgCounter.setUid(data.getLong("uid"));
                    msgCounter.setAtCount(data.getIntValue("atCount"));
                    msgCounter.setCommentCount(data.getIntValue("commentCount"));
                    msgCounter.setLikeCount(data.getIntValue("likeCount"));
                    // Subscribers to MsgCounter on RxBus receive the uid and the three counts read
                    // from the payload; absent counts arrive as 0.
                    RxBus.getInstance().post(msgCounter);
                } else if (second == 392) {
                    //动态更新
                    JSONObject data = (JSONObject) jsonObject.get("data");
                    RedPointInfo redPointInfo = new RedPointInfo();
                    redPointInfo.setCommentATCount(data.getIntValue("commentATCount"));
                    // The payload key is isReadFollow; getBooleanValue yields false when the key
                    // is absent.
                    redPointInfo.setReadFollow(data.getBooleanValue("isReadFollow"));
                    redPointInfo.setThumbsCount(data.getIntValue("thumbsCount"));
                    redPointInfo.setVisitorCounter(data.getIntValue("visitorCounter"));
                    redPointInfo.setBeFriendUnReadCount(data.getIntValue("beFriendUnReadCount"));
                    RxBus.getInstance().post(redPointInfo);
                }
            } else if (first == 47) {
                // Shown for first 47 whatever positive second comes with it; only data.msg is
                // used.
                JSONObject data = (JSONObject) jsonObject.get("data");
                String msg = data.getString("msg");
                ToastUtils.showToast(msg);
            }else if (first==880 && second==882){
                JSONObject data = (JSONObject) jsonObject.get("data");
                String msg = data.getString("msg");
                String roomUid = data.getString("roomUid");

                OpenLiveNotifyInfo openLiveNotifyInfo = new OpenLiveNotifyInfo();
                openLiveNotifyInfo.setMsg(msg);
                openLiveNotifyInfo.setRoomUid(roomUid);

                //通知栏提示开启直播了
                PushMsgBean cpPushMsgBean = new PushMsgBean();
                // The push bean routes to roomUid with router type 1; the receiver of the
                // broadcast below decides what that route opens.
                cpPushMsgBean.setRouterType(1);
                cpPushMsgBean.setRouterValue(roomUid);
                // The notification title is the app's own name, taken from the application
                // context.
                cpPushMsgBean.setTitle(VersionsInfo.getAppName(BasicConfig.INSTANCE.getAppContext()));
                cpPushMsgBean.setMsg(msg);
                // LocalBroadcastManager delivers only to receivers in this process registered for
                // the same action string, and the bean travels as the push_msg_bean extra.
                Intent intent = new Intent("com.bravatro.hanhan.pushmsg");
                intent.putExtra("push_msg_bean", cpPushMsgBean);
                LocalBroadcastManager.getInstance(BasicConfig.INSTANCE.getAppContext()).sendBroadcast(intent);

                // The same msg and roomUid also go out on RxBus as OpenLiveNotifyInfo for in-app
                // listeners, on top of the broadcast.
                RxBus.getInstance().post(openLiveNotifyInfo);
            }

        }
    }

    /**
     * 绑定手机
     *
     * @param uid
     * @param code
     * @param ticket
     */
    @Override
    public Single<ServiceResult<String>> bindPhone(String uid, String phone, String code, String ticket) {
        // When the call emits, the cached login user, if there is one, is flagged as phone-bound
        // and saved again, so later reads of the user cache see the flag. With no cached user
        // nothing is stored.
        return api.bindPhone(uid, phone, code, ticket)
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<ServiceResult<String>>() {
                    @Override
                    public void accept(ServiceResult<String> stringServiceResult) throws Exception {
                        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
                        if (userInfo != null) {
                            userInfo.setBindPhone(true);
                            UserModel.get().saveCache(userInfo.getUid(), userInfo);
                        }
                    }
                });
    }

    @Override
    public Single<ServiceResult<String>> getCode(String mobile, boolean checkExists, long uid, String ticket, String type) {
        // The raw ServiceResult is returned, so the caller must check its success code itself.
        return api.getCode(mobile, checkExists, uid, ticket, type)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 获取提现验证码
     *
     * @return
     */
    @Override
    public Single<String> getSmsBindAli() {
        // The uid is read from AuthModel at call time. A success result is collapsed to a fixed
        // string, and any other result becomes a BaseException carrying the server's message.
        return api.getSmsBindAli(String.valueOf(AuthModel.get().getCurrentUid()))
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 验证手机号是否正确
     *
     * @param mobile
     * @param code
     * @return
     */
    @Override
    public Single<String> verifyCode(String mobile, String code) {
        // Same success-or-error collapse as getSmsBindAli, with the current uid sent alongside the
        // mobile number and code.
        return api.verifyCode(mobile, code, AuthModel.get().getCurrentUid())
                .flatMap(new Function<ServiceResult<String>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<String> stringServiceResult) throws Exception {
                        if (stringServiceResult.isSuccess()) {
                            return Single.just("成功");
                        } else {
                            return Single.error(new BaseException(stringServiceResult.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    @Override
    public Single<WalletInfo> getWalletInfo(long uid) {
        // The single-argument form always bypasses HTTP caching.
        return getWalletInfo(uid, CACHE_STRATEGY_NO_CACHE);
    }

    @Override
    public Single<WalletInfo> getWalletInfo(long uid, String cacheStrategy) {
        // handleBeanData turns the ServiceResult into a Single of the WalletInfo itself. On
        // success the cache is replaced and GetWalletInfoEvent is posted, which is a different
        // event from the UpdateWalletInfoEvent used for balance changes.
        return api.getMyWallet(uid, AuthModel.get().getTicket(), cacheStrategy)
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        PayModel.this.walletInfo = walletInfo;
                        EventBus.getDefault().post(new GetWalletInfoEvent());
                    }
                });
    }

    /**
     * 获取充值商品列表
     *
     * @param channelType
     * @return
     */
    @Override
    public Single<ChargeListBean> getChargeList(int channelType) {
        // Both uid and channelType are sent as strings; result unwrapping and threading are left
        // to singleMainResult.
        return api.getChargeList(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(channelType))
                .compose(RxHelper.singleMainResult());
    }

    /***
     * 获取充值渠道列表
     * @return
     */
    public Single<List<PayListInfo>> getChargechannelList(){
        // Differs from getWaterCount only in the flag given to singleMainResult, and neither call
        // touches the cached wallet.
        return api.getChargechannelList().compose(RxHelper.singleMainResult(true));
    }

    /**
     * 获取当前用户的钥匙信息
     *
     * @return
     */
    public Single<KeyInfo> getWaterCount() {
        return api.getWaterCount(String.valueOf(AuthModel.get().getCurrentUid()), AuthModel.get().getTicket())
                .compose(RxHelper.singleMainResult(false));
    }

    /**
     * 钻石兑换金币
     *
     * @param value
     * @param key
     * @param type
     * @return
     */
    @Override
    public Single<WalletInfo> exchangeGold(int value, String key, String type) {
        // value is sent as num and type as currency. On success the returned wallet replaces the
        // cache, and UpdateWalletInfoEvent is posted.
        return api.changeGold(String.valueOf(AuthModel.get().getCurrentUid()), String.valueOf(value), AuthModel.get().getTicket(), type)
                .compose(RxHelper.singleMainResult(true))
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        PayModel.this.walletInfo = walletInfo;
                        EventBus.getDefault().post(new UpdateWalletInfoEvent());
                    }
                });
    }

    /**
     * 请求充值或订单
     */
    @Override
    public void requestChargeOrOrderInfo() {

    }

    /**
     * 充值请求
     *
     * @param prodId
     * @param payChannel
     * @return
     */
    @Override
    public Single<JsonObject> requestCharge(Context context, String prodId, String payChannel) {
        // payChannel is already a String, so String.valueOf passes it through, except that a null
        // becomes the text "null". The client IP comes from NetworkUtils. The server's JsonObject
        // payload is returned as is, and the cached wallet is left untouched.
        return api.requestCharge(String.valueOf(AuthModel.get().getCurrentUid()), prodId, String.valueOf(payChannel), NetworkUtils.getClientIp(context)
                , AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    public void onRecieveGiftKnapMsg() {
    }


    /**
     * 发送收到背包礼物消息事件
     *
     * @param count
     */
    @Override
    public void changeGiftKnapMsg(int count) {
        // Only posts the count as an event; no state in this class changes.
        EventBus.getDefault().post(new RecieveGiftKnapMsgEvent(count));
    }

    /**
     * 设置金币数量
     */
    public void changeGold(float gold) {
        // Overwrites the cached gold count without contacting the server; with nothing cached it
        // does nothing and posts no event.
        if (null != walletInfo) {
            walletInfo.setGoldNum(gold);
            EventBus.getDefault().post(new UpdateWalletInfoEvent());
        }
    }

    @Override
    public WalletInfo getCurrentWalletInfo() {
        return walletInfo;
    }

    /**
     * Delivered on the main thread. The fetch uses the new uid with no-cache, so the cache
     * switches to the newly logged-in account.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE).subscribe();
    }

    /**
     * 获取本地钱包数据
     *
     * @return
     */
    public Single<WalletInfo> getMyLocalWalletInfo() {
        // A cached snapshot is emitted at once on subscription without any scheduler change; only
        // the fallback goes to the network.
        if (walletInfo != null) {
            return Single.just(walletInfo);
        } else {
            return getMyRemoteWalletInfo();
        }
    }

    /**
     * 获取最新的钱包数据
     *
     * @return
     */
    public Single<WalletInfo> getMyRemoteWalletInfo() {
        // Always goes to the network with no-cache. The result is stored through getWalletInfo's
        // own callback as well as this one, so both leave the same object cached.
        return getWalletInfo(AuthModel.get().getCurrentUid(), CACHE_STRATEGY_NO_CACHE)
                .doOnSuccess(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        compatOtherWalletInfo(walletInfo);
                        PayModel.this.walletInfo = walletInfo;
                    }
                });
    }

    @Override
    public void setCurrentWalletInfo(WalletInfo walletInfo) {
        this.walletInfo = walletInfo;
    }

    /**
     * 属性减少
     */
    public void decreaseLocalGold(float gold) {
        // Deducts only while gold is above 0 and has no lower bound: gold 3 minus 5 leaves -2. At
        // gold 0 the value stays 0, yet the RoomEvent 37 is still emitted; unlike minusGold, no
        // EventBus event is posted.
        if (null != walletInfo) {
            double before = walletInfo.getGoldNum();
            if(walletInfo.getGoldNum()>0){
                walletInfo.setGoldNum(before-gold);
            }
            compatOtherWalletInfo(walletInfo);
            IMNetEaseManager.get().getChatRoomEventObservable().onNext(new RoomEvent().setEvent(37)
                    .setWalletInfo(walletInfo));
        }
    }

    public void setWalletInfo(WalletInfo walletInfo){
        this.walletInfo = walletInfo;
    }

    /**
     * 属性减少
     */
    public void minusGold(float gold, String way) {
        if (null != walletInfo) {
            // A way of "5" deducts from the red-diamond balance, and any other way, null included,
            // deducts from gold.
            if ("5".equals(way)) {
                double before = walletInfo.getRedDiamondNum();
                // The deduction happens only when the balance is positive and covers the amount,
                // and only then is an event posted. For example, 10 minus 4 leaves 6 and posts,
                // while 10 minus 12 leaves 10 and posts nothing.
                if(walletInfo.getRedDiamondNum()>0 && walletInfo.getRedDiamondNum()>=gold){
                    walletInfo.setRedDiamond(before-gold);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            } else {
                double before = walletInfo.getGoldNum();
                if(walletInfo.getGoldNum()>0 && walletInfo.getGoldNum()>=gold){
                    walletInfo.setGoldNum(before-gold);
                    EventBus.getDefault().post(new UpdateWalletInfoEvent());
                }
            }
        }
    }

    /**
     * 属性减少
     */
    @Override
    public void minusGold(float gold) {
        // Gold-only form of the two-argument minusGold with the same rule: a positive balance of
        // at least gold, otherwise a silent no-op.
        if (null != walletInfo) {
            double before = walletInfo.getGoldNum();
            if(walletInfo.getGoldNum()>0 && walletInfo.getGoldNum()>=gold){
                walletInfo.setGoldNum(before-gold);
                EventBus.getDefault().post(new UpdateWalletInfoEvent());
            }
        }
    }

    /**
     * CDKey充值
     *
     * @param redeem
     * @return 返回金币数
     */
    @Override
    public Single<Integer> requestCDKeyCharge(String redeem) {
        // handleSchedulers is applied before flatMap, so the cache write and the mapping run on
        // the scheduler it chooses. The returned wallet replaces the cache, and its amount is
        // emitted; no update event is posted.
        return api.requestCDKeyCharge(String.valueOf(AuthModel.get().getCurrentUid()), redeem, AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers())
                .flatMap(new Function<WalletInfo, SingleSource<? extends Integer>>() {
                    @Override
                    public SingleSource<? extends Integer> apply(WalletInfo walletInfo) throws Exception {
                        PayModel.this.walletInfo = walletInfo;
                        return Single.just(walletInfo.getAmount());
                    }
                });
    }

    public Single<Boolean> getCashWhite() {
        // The flag is unwrapped through handleBeanData and returned without being cached.
        return api.getCashWhite(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(RxHelper.handleBeanData())
                .compose(RxHelper.handleSchedulers());
    }

    interface Api {
        /**
         * 绑定手机
         *
         * @return
         */
        @retrofit2.http.POST("withDraw/phone")
        Single<ServiceResult<String>> bindPhone(@Query("uid") String uid, @Query("phone") String phone, @Query("code") String code, @Query("ticket") String ticket);


        /**
         * 获取验证码
         *
         * @param mobile
         * @param checkExists
         * @param uid
         * @param ticket
         * @return
         */
        @retrofit2.http.POST("sms/getCode")
        Single<ServiceResult<String>> getCode(@Query("mobile") String mobile, @Query("checkExists") boolean checkExists, @Query("uid") long uid, @Query("ticket") String ticket, @Query("type") String type);


        /**
         * 获取提现验证码
         *
         * @param uid
         * @return
         */
        @retrofit2.http.POST("/withDraw/verification/code")
        Single<ServiceResult<String>> getSmsBindAli(@Query("uid") String uid);


        /**
         * 验证手机号是否正确
         *
         * @return
         */
        @GET("sms/verify")
        Single<ServiceResult<String>> verifyCode(@Query("mobile") String mobile, @Query("code") String code, @Query("uid") long uid);

        //获取钱包
        @GET("/purse/query")
        Single<ServiceResult<WalletInfo>> getMyWallet(@Query("uid") long uid, @Query("ticket") String ticket, @Header("Cache-Control") String Cache_Control);

        //获取充值的钻石列表
        @GET("/chargeprod/list")
        Single<ServiceResult<ChargeListBean>> getChargeList(@Query("uid") String uid, @Query("channelType") String channelType);


        //获取充值的所有类型
        @GET("/chargechannel/list")
        Single<ServiceResult<List<PayListInfo>>> getChargechannelList();

        /**
         * 获取当前用户的钥匙信息
         *
         * @param uid
         * @param ticket
         * @return
         */
        @GET("/box/diamond/userkey")
        Single<ServiceResult<KeyInfo>> getWaterCount(@Query("uid") String uid, @Query("ticket") String ticket);


        /**
         * 钻石兑换金币
         *
         * @param uid
         * @param num
         * @param ticket
         * @param currency
         * @return
         */
        @FormUrlEncoded
        @retrofit2.http.POST("/change/gold")
        Single<WalletInfoResult> changeGold(@Field("uid") String uid, @Field("num") String num, @Field("ticket") String ticket, @Field("currency") String currency);

        /**
         * 充值请求
         *
         * @param uid
         * @param chargeProdId
         * @param payChannel
         * @param ticket
         * @return
         */
        @retrofit2.http.POST("/charge/apply")
        Single<ServiceResult<JsonObject>> requestCharge(@Query("uid") String uid, @Query("chargeProdId") String chargeProdId,
                                                 @Query("payChannel") String payChannel, @Query("clientIp") String clientIp, @Query("ticket") String ticket);

        /**
         * CDKey充值
         *
         * @param uid
         * @param redeem
         * @param ticket
         * @return
         */
        @retrofit2.http.POST("/redeemcode/use")
        Single<WalletInfoResult> requestCDKeyCharge(@Query("uid") String uid, @Query("code") String redeem, @Query("ticket") String ticket);

        /**
         * 是否是提现白名单用户
         *
         * @param uid
         * @param ticket
         * @return
         */
        @GET("/user/isCashWhite")
        Single<ServiceResult<Boolean>> getCashWhite(@Query("uid") long uid, @Query("ticket") String ticket);
    }

}
