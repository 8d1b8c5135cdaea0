/*
 * Singleton pay model for the "fast_pay" bank card channel. It asks the server for a charge order,
 * pays that order with a bound card record and payment password, and queries the charge record
 * afterwards. It also holds a chosen bank card and an order in plain mutable fields. Any caller
 * holding the instance can set or read these, so separate steps of one payment can share them. A
 * usual sequence is requestUnionPay, storing the order with setUnionPayOrder, unionPay with its
 * order number and a card record id, then unionPayResult to poll the outcome. None of the three
 * requests depends on the stored fields.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.FailReasonException;
import com.bravatro.xchat_android_core.pay.NeedBindBankCardException;
import com.bravatro.xchat_android_core.pay.NullDataException;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.POST;

public class UnionPayModel extends PayModel {
    /**
     * Neither this code nor the next is read inside this class. They are exposed for callers
     * comparing codes, for example the code from unionPayResult.
     */
    public static final int CODE_UNION_PAY_HANDLING = 30013; // 银联充值处理中
    public static final int CODE_UNION_PAY_FAILED = 30014; // 银联充值失败
    /**
     * The one failure code that requestUnionPay turns into NeedBindBankCardException.
     */
    public static final int CODE_NEED_BIND_BANK_CARD_FIRST = 30006;
    private UnionPayModel.Api api;
    /**
     * Null until setUnionPayOrder is called. Nothing in this class sets it from requestUnionPay.
     */
    private UnionPayOrder unionPayOrder;
    /**
     * Null until setSelectedBankInfo is called. The instance is a singleton, so the value persists
     * until it is overwritten.
     */
    private BankCardBean selectedBankInfo;

    private UnionPayModel() {
        api = ServiceFactory.create(UnionPayModel.Api.class);
    }

    public static UnionPayModel getInstance(){
        return SingletonHolder.INSTANCE;
    }

    public BankCardBean getSelectedBankInfo() {
        return selectedBankInfo;
    }

    public UnionPayOrder getUnionPayOrder() {
        return unionPayOrder;
    }

    /**
     * 请求银联充值的预支付订单
     * @param chargeProdId  充值商品id
     * @param merchant
     */
    public Single<UnionPayOrder> requestUnionPay(String chargeProdId, String merchant) {
        // The flatMap runs before singleMainResult. It therefore sees the raw ServiceResult and
        // can turn specific codes into typed exceptions before the generic handling.
        return api.requestUnionPayOrder(String.valueOf(AuthModel.get().getCurrentUid()),
                chargeProdId, "fast_pay", merchant)
                .compose(RxHelper.handleSchedulers())
                // 处理特殊的code
                .flatMap(new Function<ServiceResult<UnionPayOrder>, SingleSource<ServiceResult<UnionPayOrder>>>() {
                    @Override
                    public SingleSource<ServiceResult<UnionPayOrder>> apply(ServiceResult<UnionPayOrder> result) throws Exception {
                        // A missing response body is reported as a plain BaseException.
                        if (result == null) {
                            return Single.error(new BaseException());
                        }

                        if (result.isSuccess()) {
                            // A success flag with no payload still fails, as NullDataException, so
                            // subscribers never receive a null order.
                            if (result.getData() == null) {
                                return Single.error(new NullDataException());
                            }

                            return Single.just(result);
                        } else {
                            int code = result.getCode();
                            String msg = result.getMessage();

                            // Example: code 30006 becomes NeedBindBankCardException. Any other
                            // code, such as 30014, becomes FailReasonException. Both carry the
                            // server message and code.
                            if (code ==  CODE_NEED_BIND_BANK_CARD_FIRST) {
                                return Single.error(new NeedBindBankCardException(msg, code));
                            }

                            return Single.error(new FailReasonException(msg, code));
                        }
                    }
                })
                .compose(RxHelper.singleMainResult());
    }

    public void setSelectedBankInfo(BankCardBean selectedBankInfo) {
        this.selectedBankInfo = selectedBankInfo;
    }

    public void setUnionPayOrder(UnionPayOrder unionPayOrder) {
        this.unionPayOrder = unionPayOrder;
    }

    /**
     * Posts the order number, card record id and payment password with the fixed channel. The
     * Single emits the unwrapped string data or an error from singleMainResult.
     */
    public  Single<String> unionPay(String orderNo, String recordId, String password) {
        return api.unionPay(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo, "fast_pay", recordId, password)
                .compose(RxHelper.singleMainResult());
    }

    /**
     * Only schedulers are applied here, so the raw ServiceResult reaches the caller. The caller
     * must check isSuccess and the code, for example against CODE_UNION_PAY_HANDLING or
     * CODE_UNION_PAY_FAILED. Unlike the other calls, this one also sends the login ticket.
     */
    public  Single<ServiceResult<String>> unionPayResult(String orderNo) {
        return api.unionPayResult(String.valueOf(AuthModel.get().getCurrentUid()),
                orderNo, AuthModel.get().getTicket())
                .compose(RxHelper.handleSchedulers());
    }

    /**
     * Retrofit endpoints. The order request and the payment use the same "fast_pay" channel that
     * BankCardModel uses for binding.
     */
    interface Api {
        /**
         * 用户充值申请订单
         */
        @FormUrlEncoded
        @POST("charge/pay/apply")
        Single<ServiceResult<UnionPayOrder>> requestUnionPayOrder(@Field("uid") String uid,
                                                                  @Field("chargeProdId") String chargeId,
                                                                  @Field("payChannel") String payChannel,
                                                                  @Field("merchant") String merchant);


        /**
         * 用户银联充值
         * @param uid
         * @param orderId 订单号
         * @param payChannel 支付通道
         * @param recordId 银行卡绑定记录id
         * @param password 支付密码
         */
        @FormUrlEncoded
        @POST("payment/fastpay/signPay")
        Single<ServiceResult<String>> unionPay(@Field("uid") String uid,
                                               @Field("orderNo") String orderId,
                                               @Field("payChannel") String payChannel,
                                               @Field("recordId") String recordId,
                                               @Field("paymentPwd") String password);

        /**
         * 查询充值记录
         * @param uid
         * @param orderId 订单号
         * @param ticket
         */
        @FormUrlEncoded
        @POST("chargeRecord/query")
        Single<ServiceResult<String>> unionPayResult(@Field("uid") String uid,
                                               @Field("orderNo") String orderId,
                                               @Field("ticket") String ticket);
    }

    /**
     * Loaded on the first getInstance call, which builds the only UnionPayModel.
     */
    private static class SingletonHolder {
        private static final UnionPayModel INSTANCE = new UnionPayModel();
    }

}
