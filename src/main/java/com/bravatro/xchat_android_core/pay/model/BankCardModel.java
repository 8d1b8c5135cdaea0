/*
 * Lazily created singleton that wraps a Retrofit interface for the bank card endpoints: listing,
 * binding, choosing a default, and releasing cards. Each method reads the current uid from
 * AuthModel when it is called, turns it into a string, and sends it with the caller's arguments.
 * All methods except unbindBankCard also send the fixed pay channel "fast_pay". Binding takes two
 * requests: getBindBankCardSmsCode asks for a code, and bindBankCard then posts the card, phone
 * and that code. Every result passes through RxHelper.singleMainResult, so callers get the
 * unwrapped data or an error.
 */
package com.bravatro.xchat_android_core.pay.model;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.BankCardListResp;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 银行卡
 */
public class BankCardModel extends BaseModel implements IBankCardModel {
    /**
     * Retrofit proxy for the endpoints below. It is built once in the private constructor and
     * shared by every call.
     */
    private Api api;

    /**
     * Holder idiom: the JVM builds INSTANCE on the first call only, under class initialisation, so
     * no explicit locking is needed.
     */
    public static BankCardModel getInstance(){
        return BankCardModel.SingletonHolder.INSTANCE;
    }

    private BankCardModel() {
        api = ServiceFactory.create(Api.class);
    }

    @Override
    public Single<String> bindBankCard(String cardNo, String phone, String smsCode) {
        // The smsCode should be the one delivered after getBindBankCardSmsCode was called with the
        // same card and phone. The mutating calls pass true to singleMainResult, while
        // getBankCardList uses the no-argument form.
        return api.bindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), cardNo, phone, "fast_pay", smsCode)
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<BankCardListResp> getBankCardList() {
        return api.getBankCardList(String.valueOf(AuthModel.get().getCurrentUid()), "fast_pay")
                .compose(RxHelper.singleMainResult());
    }

    @Override
    public Single<String> getBindBankCardSmsCode(String bankCardNo, String phone) {
        return api.getBindBankCardSmsCode(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, phone, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> setDefaultBankCard(String bankCardNo) {
        // The argument is sent as the recordId field, so callers must pass the binding record id
        // from the card list, not the raw card number.
        return api.setDefaultBankCard(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, "fast_pay")
                .compose(RxHelper.singleMainResult(true));
    }

    @Override
    public Single<String> unbindBankCard(String bankCardNo, String password) {
        // Unlike the other calls, release sends no payChannel. It sends the argument as recordId
        // and the password as paymentPwd.
        return api.unbindBankCard(String.valueOf(AuthModel.get().getCurrentUid()), bankCardNo, password)
                .compose(RxHelper.singleMainResult(true));
    }

    /**
     * Paths are relative without a leading slash, so Retrofit resolves them against the full base
     * URL, including any path it contains.
     */
    interface Api {

        @GET("payment/bankCardSign/list")
        Single<ServiceResult<BankCardListResp>> getBankCardList(@Query("uid") String uid,
                                                                @Query("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/setDefault")
        Single<ServiceResult<String>> setDefaultBankCard(@Field("uid") String uid,
                                                         @Field("recordId") String bankCardNo,
                                                         @Field("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/getSmsCode")
        Single<ServiceResult<String>> getBindBankCardSmsCode(@Field("uid") String uid,
                                                             @Field("bankCardNo") String bankCardNo,
                                                             @Field("bankMobile") String phone,
                                                             @Field("payChannel") String payChannel);

        @FormUrlEncoded
        @POST("payment/bankCardSign/sign")
        Single<ServiceResult<String>> bindBankCard(@Field("uid") String uid,
                                                   @Field("bankCardNo") String bankCardNo,
                                                   @Field("bankMobile") String bankMobile,
                                                   @Field("payChannel") String payChannel,
                                                   @Field("smsCode") String smsCode);


        @FormUrlEncoded
        @POST("payment/bankCardSign/release")
        Single<ServiceResult<String>> unbindBankCard(@Field("uid") String uid,
                                                     @Field("recordId") String bankCardNo,
                                                     @Field("paymentPwd") String password);

    }

    /**
     * Loading this nested class on the first getInstance call is what triggers construction of the
     * single instance.
     */
    private static class SingletonHolder {
        private static final BankCardModel INSTANCE = new BankCardModel();
    }
}
