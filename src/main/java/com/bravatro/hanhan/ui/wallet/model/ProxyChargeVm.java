/*
 * Backs a data-bound proxy top-up screen. Starting the view model fetches the agent's account info
 * for the current session user into proxyInfo. commit later sends a transfer to a target user for
 * a gold amount, using the two-way-bound targetUid and goldNum text fields. Both requests carry
 * the session ticket and uid from AuthModel and are bound to the view model's lifecycle. The
 * payment password goes through DESAndBase64 before it is sent.
 */
package com.bravatro.hanhan.ui.wallet.model;

import androidx.databinding.ObservableField;

import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_core.withdraw.bean.ProxyChargeInfo;
import com.bravatro.xchat_android_library.net.rxnet.ServiceFactory;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class ProxyChargeVm extends BaseViewModel {
    /**
     * These fields are observable so the layout can read proxyInfo and write targetUid and goldNum
     * through data binding.
     */
    public ObservableField<ProxyChargeInfo> proxyInfo = new ObservableField<>();
    public ObservableField<String> targetUid = new ObservableField<>();
    public ObservableField<String> goldNum = new ObservableField<>();
    private Api api;

    public ProxyChargeVm() {
        api = ServiceFactory.create(Api.class);
    }

    /**
     * The caller must subscribe to the returned Single, since nothing happens until then. The
     * target id and amount are parsed from the bound text fields at call time, so the values
     * current when commit runs are the ones sent.
     */
    public Single<String> commit(String payPwd){
        return api.agencyCharge(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid()
                ,NumberUtils.parseLong(targetUid.get()), NumberUtils.parseLong(goldNum.get()), DESAndBase64(payPwd))
                .compose(RxHelper.singleMainResult(true))
                .compose(bindToLifecycle());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fires once per onStart and only stores a successful result. No error consumer is passed,
        // so the outcome of a failure rests on RxHelper's transformer.
        api.getProxyInfo(AuthModel.get().getTicket(), AuthModel.get().getCurrentUid())
                .compose(RxHelper.singleMainResult())
                .compose(bindToLifecycle())
                .subscribe(info -> {
                    proxyInfo.set(info);
                });
    }

    /**
     * The same session ticket is sent as a query parameter on the GET and as a form field on the
     * POST, each named web_token.
     */
    interface Api {
        @GET("agency_charge/h5/account")
        Single<ServiceResult<ProxyChargeInfo>> getProxyInfo(@Query("web_token") String authorization,
                                                            @Query("uid") long uid);

        @FormUrlEncoded
        @POST("agency_charge/h5/transfer")
        Single<ServiceResult<String>> agencyCharge(@Field("web_token") String authorization,
                                                   @Field("uid") long uid,
                                                   @Field("siyuTargetId") long targetUid,
                                                   @Field("amount") long amount,
                                                   @Field("paymentPwd") String payPwd);
    }
}
