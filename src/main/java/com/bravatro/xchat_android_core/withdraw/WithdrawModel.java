/*
 * Implements the withdrawal calls as a process-wide singleton. Each method builds a Retrofit
 * request through the nested Api interface, turns the server reply into a value or a
 * BaseException, and moves the work off the main thread. Account binding and exchange also post
 * EventBus events, and only on success. The SMS request encrypts and signs its parameters first,
 * while binding and exchange send plain query values with the ticket read from AuthModel. Tax info
 * is only kept in memory, between setTaxInfo and getTaxInfo.
 */
package com.bravatro.xchat_android_core.withdraw;

import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.base.BaseModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.bean.response.result.ExchangeInfoResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawListResult;
import com.bravatro.xchat_android_core.bean.response.result.WithdrawUserInfoResult;
import com.bravatro.xchat_android_core.initial.bean.TaxInfo;
import com.bravatro.xchat_android_core.pay.bean.NotRealNameYetException;
import com.bravatro.xchat_android_core.utils.APIEncryptUtil;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.bean.BindAliInfo;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_core.withdraw.event.ExchangeInfoEvent;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class WithdrawModel extends BaseModel implements IWithdrawModel {

    /**
     * 提现前未实名
     */
    public static final int NOT_REAL_NAME_BEFORE_WITHDRAW = 10111;
    /**
     * Null until setTaxInfo is called; it is held only in memory and read or written without
     * locking.
     */
    private TaxInfo taxInfo;

    /**
     * Retrofit proxy for Api, built once when the singleton is constructed.
     */
    private final Api api = ServiceFactory.createService(Api.class);

    /**
     * The JVM initializes the holder class on the first call, so the instance is created lazily
     * and only once.
     */
    public static WithdrawModel get() {
        return Helper.INSTANCE;
    }

    private static final class Helper {
        public static final WithdrawModel INSTANCE
                = new WithdrawModel();
    }

    @Override
    public Single<String> binderAlipay(String aliPayAccountNumber, String bindAliAccountName, String sms) {
        // A call arriving too soon after the previous one fails at once with a message-less
        // BaseException, without contacting the server.
        if (PreventDoubleClickUtil.isFastClick()) {
            return Single.error(new BaseException());
        }

        // The uid and ticket are read from AuthModel at call time, not passed in, so the binding
        // applies to whoever is signed in.
        return api.bindAlipay(String.valueOf(AuthModel.get().getCurrentUid()), aliPayAccountNumber, bindAliAccountName, sms, AuthModel.get().getTicket())
                .flatMap((Function<ServiceResult<BindAliInfo>, SingleSource<String>>) result -> {
                    // A null or unsuccessful result becomes an error carrying the message picked
                    // by RxHelper.getValidMessage; success yields a fixed confirmation string.
                    if (result != null && result.isSuccess()) {
                        return Single.just("绑定成功");
                    } else {
                        return Single.error(new BaseException(RxHelper.getValidMessage(result)));
                    }
                })
                .doOnSuccess(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Reached only after the server confirmed the binding; the RefreshInfo
                        // event carries no payload.
                        EventBus.getDefault().post(new RefreshInfo());
                    }
                })
                .compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public Single<String> getSmsCode(long uid, String ticket) {
        Map<String, String> map = new HashMap<>();
        map.put("ticket", ticket);
        map.put("uid", String.valueOf(uid));

        // Both stay null if encryption throws; the exception is only printed, and the request is
        // still sent with null params and sign.
        String params = null;
        String sign = null;
        try {
            params = APIEncryptUtil.encryptParams(map);
            sign = APIEncryptUtil.paramsToSign(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return api.getSms(params, sign)
                .flatMap((Function<ServiceResult, SingleSource<String>>) result -> {
                    // With a null result the message is empty, so the resulting error carries an
                    // empty string.
                    String message = result == null ? "" : result.getMessage();
                    if (result != null && result.isSuccess()) {
                        return Single.just(message);
                    } else {
                        return Single.error(new BaseException(message));
                    }
                }).compose(RxHelper.<String>handleSchedulers());
    }

    @Override
    public TaxInfo getTaxInfo() {
        return taxInfo;
    }

    @Override
    public void setTaxInfo(TaxInfo taxInfo) {
        this.taxInfo = taxInfo;
    }

    @Override
    public Single<List<WithdrwaListInfo>> getWithdrawList() {
        return api.getWithdrawList()
                .compose(RxHelper.<List<WithdrwaListInfo>>handleBeanData())
                .compose(RxHelper.<List<WithdrwaListInfo>>handleSchedulers());
    }

    @Override
    public Single<WithdrawInfo> getWithdrawUserInfo(long uid) {
        // Unlike the other calls, the threads are set directly here: the request runs on the io
        // scheduler and the result arrives on the Android main thread.
        return api.getWithdrawInfo(String.valueOf(uid))
                .compose(RxHelper.<WithdrawInfo>handleBeanData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Single<ExchangerInfo> requestExchange(long diamondCount, int rid, String smsCateCode) {
        // The three arguments go out as the uid, pid and paymentPwd query values in that order,
        // plus the ticket read from AuthModel.
        return api.requestExchange(
                String.valueOf(diamondCount),
                String.valueOf(rid),
                smsCateCode,
                AuthModel.get().getTicket())
                .flatMap((Function<ExchangeInfoResult, SingleSource<ExchangerInfo>>) result -> {
                    // The checks run in order: null reply, success, code 10111, then any other
                    // failure. For example, a reply with code 10111 yields a
                    // NotRealNameYetException holding its message and code, so callers can tell it
                    // apart from a generic BaseException.
                    if (result == null) {
                        return Single.error(new BaseException());
                    } else if (result.isSuccess()) {
                        return Single.just(result.getData());
                    } else if (result.getCode() == NOT_REAL_NAME_BEFORE_WITHDRAW) {
                        //提现前未实名
                        return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                    } else {
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<ExchangerInfo>() {
                    @Override
                    public void accept(ExchangerInfo exchangerInfo) throws Exception {
                        EventBus.getDefault().post(new ExchangeInfoEvent(exchangerInfo));
                    }
                });
    }

    /**
     * Retrofit endpoint declarations; every parameter is a query value, including those on the
     * POST calls.
     */
    interface Api {

        @POST("/withDraw/getSms")
        Single<ServiceResult> getSms(
                @Query("params") String params,
                @Query("sign") String sign);


        @GET("/withDraw/exchange")
        Single<WithdrawUserInfoResult> getWithdrawInfo(
                @Query("uid") String uid);


        @POST("/withDraw/bound")
        Single<ServiceResult<BindAliInfo>> bindAlipay(
                @Query("uid") String uid,
                @Query("aliPayAccount") String aliPayAccount,
                @Query("aliPayAccountName") String aliPayAccountName,
                @Query("code") String code,
                @Query("ticket") String ticket);


        @GET("/withDraw/findList")
        Single<WithdrawListResult> getWithdrawList();


        @POST("/withDraw/withDrawCash")
        Single<ExchangeInfoResult> requestExchange(
                @Query("uid") String uid,
                @Query("pid") String pid,
                @Query("paymentPwd") String paymentPwd,
                @Query("ticket") String ticket);
    }

}
