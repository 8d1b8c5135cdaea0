/*
 * Sends the request that opens a WeChat charge order and hands the server's WeChatAppParam back as
 * an Rx Single. One shared instance is built lazily through a holder class and owns the Retrofit
 * Api created in its constructor. requestWeChatPay adds the current user id, ticket and client IP
 * to the caller's product and channel values and posts them as a form. statusMap turns the three
 * result codes into messages.
 */
package com.bravatro.xchat_android_core.pay.model.wechatpay;

import android.app.Activity;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ClientIpUtils;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

/**
 * 微信支付Model实现
 */

public class WeChatPayModel extends BaseModel implements IWeChatPayModel {
    public static final int CODE_CANCEL = -2;
    public static final int CODE_ERROR = -1;
    public static final int CODE_SUCCESS = 0;
    /**
     * The keys equal CODE_SUCCESS, CODE_ERROR and CODE_CANCEL, so a result code such as -2 looks
     * up its cancel message.
     */
    public static Map<Integer, String> statusMap = new HashMap<>();
    private Api api;

    static {
        statusMap.put(0, "充值成功");
        statusMap.put(-1, "~充值失败~");
        statusMap.put(-2, "充值取消");
    }

    public static WeChatPayModel get() {
        return Helper.INSTANCE;
    }

    /**
     * INSTANCE is created when Helper first loads on the first get() call, and JVM class loading
     * makes that happen once even across threads.
     */
    private static final class Helper {
        public static final WeChatPayModel INSTANCE = new WeChatPayModel();
    }

    private WeChatPayModel() {
        api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<ServiceResult<WeChatAppParam>> requestWeChatPay(Activity activity,
                                                                 String chargeProdId,
                                                                 String payChannel,
                                                                 String merchant,
                                                                 String channelId) {

        // The Activity is used only for the client IP lookup; the uid is turned into a string
        // because every form field is a String.
        return api.requestWeChatPayOrder(String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId,
                payChannel,
                ClientIpUtils.getClientIp(activity),
                AuthModel.get().getTicket(),
                merchant,
                channelId)
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Form-encoded POST; the leading slash makes Retrofit resolve the path from the base URL's
     * host root.
     */
    interface Api {
        /**
         * 请求微信支付接口
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestWeChatPayOrder(@Field("uid") String uid,
                                                                   @Field("chargeProdId") String chargeProdId,
                                                                   @Field("payChannel") String payChannel,
                                                                   @Field("clientIp") String clientIp,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("merchant") String merchant,
                                                                   @Field("channelId") String channelId);

    }
}
