/*
 * Singleton that asks the server to create a charge order and then launches the payment on the
 * device from the returned data. Both request methods post the same form: current uid, product id,
 * channel, device IP, login ticket, merchant and channel id. They differ in how the reply is read
 * and which payment SDK is started. requestAliPay reads the data as a string. If it looks like a
 * JSON object, it goes to the chinaums pay manager; otherwise it goes to Alipay's PayTask, whose
 * result map is emitted. requestSdAliPay reads the data as WeChatAppParam and opens a cashier from
 * its aliorder. Both turn server code 10108 into NotRealNameYetException and other failures into
 * BaseException.
 */
package com.bravatro.xchat_android_core.pay.model.alipay;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.unify.WxPayManager;
import com.chinaums.pppay.unify.PayRequest;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.pay.paytypelibrary.PayUtil;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.ContextUtils;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 请求服务器接口，生成阿里订单,直接调阿里的接口
 */

public class AliPayModel extends BaseModel implements IAliPayModel {
    /**
     * Log tag used by the Log calls in requestAliPay.
     */
    private static final String TAG = "AliPayModel";
    /**
     * Retrofit proxy, created once in the private constructor.
     */
    private AliPayModel.Api api;

    /**
     * Holder idiom: INSTANCE is built when get() first touches this class.
     */
    private static final class Helper {
        public static final AliPayModel INSTANCE = new AliPayModel();
    }

    public static AliPayModel get() {
        return Helper.INSTANCE;
    }

    private AliPayModel() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * 请求阿里充值的预支付，有订单号了就可以调用支付接口了
     */

    @Override
    public Single<Map<String, String>> requestAliPay(Activity context, String chargeNo, String payChannel, String merchant,String  channelId) {
        // Uid and ticket are read from AuthModel when this is called. The client IP comes from the
        // activity's context.
        return api.requestAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()),
                chargeNo, payChannel, ContextUtils.getIpAddress(context), AuthModel.get().getTicket(),
                merchant,channelId)
                .flatMap(new Function<ServiceResult<String>, SingleSource<Map<String, String>>>() {
                    @Override
                    public SingleSource<Map<String, String>> apply(ServiceResult<String> result) throws Exception {
                        // A missing body is reported as a BaseException with no message.
                        if (result == null) {
                            return Single.error(new BaseException());
                        }

                        if (result.isSuccess()) {
                            // 获取到服务器生成阿里请求
                            String resultData = result.getData();
                            // Logs the raw order payload returned by the server.
                            AbsNimLog.e("resultData" +resultData);
                            Map<String, String> resultMap = null;
                            // The choice of SDK rests only on whether the string contains both '{'
                            // and '}'. Data with braces goes to the chinaums pay request; any
                            // other string goes to Alipay.
                            if(resultData.contains("{") && resultData.contains("}")){
                              PayRequest payRequest = new PayRequest();
                              payRequest.type = "02";  //支付类型  02—支付宝
                              Log.d(TAG, "requestPPPayOrder: "+resultData);
                              payRequest.body = resultData;  //支付请求的订单信息串
                              // The pay call is started but not awaited. The emitted map only
                              // records that this path was taken, with "pppay" set to "true" and
                              // no resultStatus key, so callers must check for it before reading
                              // an Alipay result.
                              WxPayManager.getInstance(context).pay(payRequest);
                                resultMap = new HashMap<>();
                                resultMap.put("pppay","true");
                            }else {
                            // 这里直接调用阿里返回结果
                            PayTask alipay = new PayTask(context);
                            // PayTask.payV2 blocks until the Alipay flow ends. It returns the raw
                            // map with keys such as resultStatus, result and memo, which
                            // AliPayResult parses.
                            resultMap = alipay.payV2(result.getData(), true);
                            Log.e(TAG, "requestAliPay: alipay result map: " + resultMap);

                            }
                            return Single.just(resultMap);
                        } else {
                            // 10108 gets its own exception type so callers can tell it apart. It
                            // keeps both the message and the code.
                            if (result.getCode() == 10108) {
                                return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                            }
                            // Every other failure keeps only the server message; the numeric code
                            // is dropped.
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * 双登充值
     */
    public Single<String> requestSdAliPay(Activity context, String chargeNo, String payChannel, String merchant,String channelId) {
        // Same request as requestAliPay, but the reply is read as WeChatAppParam and only its
        // aliorder field is used.
        return api.requestSdAilPayOrder(String.valueOf(AuthModel.get().getCurrentUid()),
                chargeNo, payChannel, ContextUtils.getIpAddress(context), AuthModel.get().getTicket(),
                merchant,channelId)
                .flatMap(new Function<ServiceResult<WeChatAppParam>, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(ServiceResult<WeChatAppParam> result) throws Exception {
                        if (result == null) {
                            return Single.error(new BaseException());
                        }
                        if (result.isSuccess()) {
                            WeChatAppParam data = result.getData();
                            String aliorder = data.getAliorder();
                            // With an empty or null aliorder, no cashier is opened, yet the Single
                            // still succeeds below.
                            if (!TextUtils.isEmpty(aliorder)) {
                                PayUtil.CashierPay(context, aliorder);
                            }
                            // This fixed text is emitted once the cashier call returns. It
                            // reflects that the server accepted the request, not the payment
                            // outcome.
                            return Single.just("支付成功");
                        } else {
                            // Same real-name mapping as in requestAliPay.
                            if (result.getCode() == 10108) {
                                return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                            }
                            return Single.error(new BaseException(result.getMessage()));
                        }
                    }
                })
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Both methods post to one endpoint with identical fields. They differ only in the type
     * Retrofit deserialises the data into. The leading slash makes Retrofit resolve the path from
     * the host root rather than under the base URL's path.
     */
    interface Api {

        /**
         * The data is read as a plain string, which requestAliPay hands on to one of the two SDKs.
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<String>> requestAilPayOrder(@Field("uid") String uid,
                                                         @Field("chargeProdId") String chargeId,
                                                         @Field("payChannel") String payChannel,
                                                         @Field("clientIp") String clientIp,
                                                         @Field("ticket") String ticket,
                                                         @Field("merchant") String merchant,
                                                         @Field("channelId") String channelId);

        /**
         * 双登充值使用
         */
        @FormUrlEncoded
        @POST("/charge/pay/apply")
        Single<ServiceResult<WeChatAppParam>> requestSdAilPayOrder(@Field("uid") String uid,
                                                                   @Field("chargeProdId") String chargeId,
                                                                   @Field("payChannel") String payChannel,
                                                                   @Field("clientIp") String clientIp,
                                                                   @Field("ticket") String ticket,
                                                                   @Field("merchant") String merchant,
                                                                   @Field("channelId") String channelId);
    }

}
