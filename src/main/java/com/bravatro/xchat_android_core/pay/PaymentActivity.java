/*
 * Runs a screen that starts a recharge: it reads a payment type, product id and channel info from
 * its launching intent, asks AliPayModel, WeChatPayModel or UnionPayModel for order data, and
 * hands that data to the Alipay, WeChat, cashier or UnionPay SDKs. onCreate picks the path from
 * the type extra: 1 is Alipay (a sandpay variant when the channel contains "sandpay"), 2 is WeChat
 * and 3 is bank card. The card path takes two launches: the first fetches the order and stores it
 * and a card in the UnionPayModel singleton, and the second pays with a password using what was
 * stored. Outcomes go back to the caller through back(), which attaches a PaymentResult under
 * KEY_PAY_RESULT with RESULT_OK and finishes; several successful SDK handoffs only finish. The
 * static start methods launch the screen for a result with REQUEST_CODE_PAY.
 */
package com.bravatro.xchat_android_core.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chinaums.pppay.unify.WxPayManager;
import com.chinaums.pppay.unify.Callback;
import com.chinaums.pppay.unify.PayRequest;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.pay.paytypelibrary.OrderInfo;
import com.pay.paytypelibrary.PayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.pay.bean.BankCardBean;
import com.bravatro.xchat_android_core.pay.bean.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayModel;
import com.bravatro.xchat_android_core.pay.model.alipay.AliPayResult;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatAppParam;
import com.bravatro.xchat_android_core.pay.model.wechatpay.WeChatPayModel;
import com.bravatro.xchat_android_core.pay.view.IPaymentView;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.Single;

import java.util.List;
import java.util.TimeZone;

/**
 * 充值界面
 */
public class PaymentActivity extends Activity implements IPaymentView, IWXAPIEventHandler {

    /**
     * Intent extra keys shared with callers; KEY_PAY_RESULT is the only one this screen writes
     * back, in back().
     */
    public static final String KEY_CHARGE_PRODUCT_ID = "key_charge_product_id";
    public static final String KEY_MERCHANT = "merchant";
    public static final String KEY_CHANNEL = "key_channel";
    public static final String KEY_PAYINFO = "key_payinfo";
    public static final String KEY_PAY_RESULT = "key_pay_result";
    public static final String KEY_WANNA_GET_ORDER = "key_wanna_get_order";
    public static final String KEY_PAYMENT_PASSWORD = "key_payment_passowrd";
    /**
     * Selects the payment path in onCreate; a missing extra reads as 0, which matches no case, so
     * no request starts.
     */
    public static final String KEY_TYPE = "type";

    /**
     * Used by every static launcher, so callers match this code in their own onActivityResult to
     * read KEY_PAY_RESULT.
     */
    public static final int REQUEST_CODE_PAY = 1000;

    private static final String TAG = "PaymentActivity";

    /**
     * On the card-payment launch this is a fresh PayListInfo holding only the channel, so merchant
     * and channelId are whatever a new PayListInfo returns.
     */
    private PayListInfo payListInfo;

    private String chargeProdId;

    private String channel;

    private String channelId;

    private String merchant;

    /**
     * True for the start() launchers, which fetch the card order, and false for startToPay, which
     * pays; it defaults to true when the extra is absent.
     */
    private boolean wannaGetOrder;

    /**
     * Read only on the card path when wannaGetOrder is false.
     */
    private String paymentPassword;

    private int type; // 1 支付宝 2 微信 3 银联

    /**
     * Its callback is set in onCreate and cleared in onDestroy, so the plugin no longer calls into
     * this screen once it ends.
     */
    private WxPayManager payPlugin;
    /**
     * Set only on the plain WeChat app-pay branch; while it is null, onResume and onNewIntent pass
     * nothing to the WeChat SDK.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (getIntent() != null) {
            // Channel, merchant and channel id for every request are read from KEY_PAYINFO's
            // PayListInfo; the card payment (startToPay) hands over only the channel, as KEY_CHANNEL.
            payListInfo = (PayListInfo) getIntent().getSerializableExtra(KEY_PAYINFO);
            // Falling back to an empty PayListInfo lets the getters below run without a null
            // check.
            if (payListInfo == null) {
                payListInfo = new PayListInfo();
                payListInfo.setChannel(getIntent().getStringExtra(KEY_CHANNEL));
            }

            channel = payListInfo.getChannel();
            type = getIntent().getIntExtra(KEY_TYPE, 0);

            chargeProdId = getIntent().getStringExtra(KEY_CHARGE_PRODUCT_ID);

            wannaGetOrder = getIntent().getBooleanExtra(KEY_WANNA_GET_ORDER, true);

            paymentPassword = getIntent().getStringExtra(KEY_PAYMENT_PASSWORD);

            merchant = payListInfo.getMerchant();
            channelId = payListInfo.getId();
        }
        // Without a channel no request is started; the later channel.contains checks need it to be
        // non-null.
        if (channel == null)
            return;


        payPlugin = WxPayManager.getInstance(this);
        // This callback only shows a toast and never calls back(), so plugin outcomes produce no
        // PaymentResult here.
        payPlugin.setCallback((code, msg) -> ToastUtils.showToast(msg));

        switch (type) {
            case 1:
                // Example: a channel of "sandpay_ali" goes to requestSdAliPay, while "alipay" goes
                // to requestAliPay.
                if (channel.contains("sandpay")) {
                    requestSdAliPay(PaymentActivity.this, chargeProdId);
                } else {
                    requestAliPay(PaymentActivity.this, chargeProdId);
                }
                break;
            case 2:
                requestWeChatPay(PaymentActivity.this, chargeProdId);
                break;
            case 3:
                // The first card launch fetches the order and cards; the launch from startToPay
                // pays with what that first launch stored in UnionPayModel.
                if (wannaGetOrder) {
                    requestUnionPayOrder(chargeProdId);
                } else {
                    requestUnionPay(paymentPassword);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Puts the result on the activity's own launching intent and returns that intent, so the
     * caller's extras come back along with KEY_PAY_RESULT. RESULT_OK is sent even for failures, so
     * callers must read the PaymentResult code.
     */
    private void back(String resultCode, String resultMsg) {
        getIntent().putExtra(KEY_PAY_RESULT, new PaymentResult(resultCode, resultMsg));
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        // payPlugin is still null when onCreate returned early for a null channel.
        if (payPlugin != null) {
            payPlugin.setCallback((Callback) null);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When WeChat returns to this screen, handleIntent dispatches its response to onResp; if
        // the intent holds nothing the SDK can handle, the screen closes.
        if (api != null && !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is replaced first so that handleIntent, and any later back(), work on the
        // intent WeChat delivered.
        setIntent(intent);
        if (api != null && !api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void requestWeChatPaySuccess(boolean isUseHsST) {
        // Finishes without calling back(), so no PaymentResult is attached.
        finish();
    }

    @Override
    public void requestAliPaySuccess(AliPayResult result) {
        String resultText = String.valueOf(result.getResult());
        String resultStatus = result.getResultStatus();
        // resultMsg is null for any status missing from AliPayResult.resultStatusMap; only "9000"
        // is handled as success.
        String resultMsg = AliPayResult.resultStatusMap.get(resultStatus);
        switch (resultStatus) {
            case "9000":
                //支付成功
                ToastUtils.showToast(resultMsg);
                break;
            default:
                if (resultMsg != null) {
                    ToastUtils.showToast(resultMsg);
                } else {
                    ToastUtils.showToast("充值失败~");
                }

                break;
        }
        // The caller receives the raw Alipay status, for example code "9000", with a message that
        // may be null.
        back(resultStatus, resultMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }

        // Handles the cashier's return: requestCode 100 with resultCode -1 (Activity.RESULT_OK)
        // and an OrderInfo under "orderInfo" starts the WeChat mini-program payment.
        if ((requestCode == 100) && (resultCode == -1)) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                startWxpay(this, orderInfo);
            }
        }

    }

    /**
     * 微信充值
     *
     * @param from              应用上下文
     * @param chargeProductType 充值商品id
     */
    @SuppressLint("CheckResult")
    public void requestWeChatPay(Activity from, String chargeProductType) {
        // The flatMap picks one handoff by the first non-empty field, in this order: wxorder goes
        // to PayUtil.CashierPay, appPayRequest goes to WxPayManager as type "01", userName starts
        // a mini program, and otherwise a plain PayReq is sent. The Single emits whether the
        // handoff was sent.
        WeChatPayModel.get()
                .requestWeChatPay(from, chargeProductType, channel, merchant, channelId)
                .flatMap(result -> {
                    // A null server result becomes a BaseException, which the subscriber reports
                    // through getChargeOrOrderInfoFail.
                    if (result == null) {
                        return Single.error(new BaseException());
                    } else if (result.isSuccess()) {
                        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));

                        final WeChatAppParam appParam = result.getData();
                        if (!TextUtils.isEmpty(appParam.getWxorder())) {
                            PayUtil.CashierPay(from, appParam.getWxorder());
                            return Single.just(true);

                        } else if (!TextUtils.isEmpty(appParam.getAppPayRequest())) {  //银联
                            PayRequest payRequest = new PayRequest();
                            payRequest.type = "01";
                            payRequest.body = appParam.getAppPayRequest();
                            WxPayManager.getInstance(from).pay(payRequest);
                            return Single.just(true);

                        } else if (!TextUtils.isEmpty(appParam.getUserName())) {
                            // 微信的小程序支付
                            IWXAPI miniProgramApi = WXAPIFactory.createWXAPI(from, appParam.getAppId());
                            // This API object is local and never stored in api, so responses from
                            // the mini program are not routed through onResume or onNewIntent to
                            // onResp.
                            miniProgramApi.registerApp(appParam.getAppId());
                            // The launch goes ahead only when the installed WeChat reports a
                            // support level at or above this fixed threshold; otherwise the Single
                            // fails with an unsupported-version BaseException.
                            final boolean isSupportPay = miniProgramApi.getWXAppSupportAPI()
                                    >= 620756993;
                            if (isSupportPay) {

                                WXLaunchMiniProgram.Req miniReq = new WXLaunchMiniProgram.Req();
                                miniReq.userName = appParam.getUserName(); // 小程序原始ID
                                miniReq.path = appParam.getPath(); //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                miniReq.miniprogramType = appParam.getMiniprogramType();// 可选打开 开发版，体验版和正式版
                                return Single.just(miniProgramApi.sendReq(miniReq));
                            } else {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }
                        } else {
                            // 微信的正常支付
                            api = WXAPIFactory.createWXAPI(from, appParam.getAppId());
                            // Kept in the field so that when WeChat comes back, onResume and
                            // onNewIntent pass the intent to this API and its response reaches
                            // onResp.
                            api.registerApp(appParam.getAppId());
                            // Here the return value of handleIntent is ignored, unlike in onResume
                            // and onNewIntent, where false closes the screen.
                            api.handleIntent(getIntent(), PaymentActivity.this);
                            // App pay uses its own fixed threshold, separate from the mini-program
                            // check above.
                            final boolean isSupportPay = api.getWXAppSupportAPI()
                                    >= 570425345;
                            if (isSupportPay) {
                                PayReq req = new PayReq();
                                req.appId = appParam.getAppId(); //appid
                                req.partnerId = appParam.getPartnerId(); //商户号
                                req.prepayId = appParam.getPrepayId(); //预支付码
                                req.packageValue = appParam.getPackageValue(); //扩展字段
                                req.nonceStr = appParam.getNonceStr(); //随机字符串
                                req.timeStamp = appParam.getTimestamp(); //时间戳
                                req.sign = appParam.getSign(); //签名
                                // The boolean from sendReq is what gets emitted; false reaches the
                                // subscriber's failure branch with a null throwable.
                                return Single.just(api.sendReq(req));
                            } else {
                                return Single.error(new BaseException("不支持的微信版本"));
                            }

                        }
                    } else {
                        // Code 10108 becomes NotRealNameYetException, so the caller gets that code
                        // back, as back("10108", message), instead of the generic "-1".
                        if (result.getCode() == 10108) {
                            return Single.error(new NotRealNameYetException(result.getMessage(), result.getCode()));
                        }
                        return Single.error(new BaseException(result.getMessage()));
                    }
                })
                .subscribe((success, throwable) -> {
                    // A null or true value with no error counts as a handoff. Example: sendReq
                    // returning false gives success=false and throwable=null, which leads to
                    // getChargeOrOrderInfoFail("") and code "-1".
                    if ((success == null || success) && throwable == null) {
                        String brand = Build.BRAND;
                        String manufacturer = Build.MANUFACTURER;
                        if (!TextUtils.isEmpty(brand)) {
                            // Brand is compared case-insensitively against HUAWEI and HONOR, but
                            // manufacturer only matches "HUAWEI" exactly; on a match the WeChat
                            // app is brought forward through its launch intent.
                            if ("HUAWEI".toLowerCase().equals(brand.toLowerCase()) || "HONOR".toLowerCase().equals(brand.toLowerCase()) || "HUAWEI".equals(manufacturer)) {
                                try {
                                    // If WeChat's launch intent cannot be started, the exception
                                    // is caught and shown as a "not installed" toast.
                                    startActivity(getPackageManager().getLaunchIntentForPackage("com.tencent.mm"));
                                } catch (Exception e) {
                                    ToastUtils.showCenteredToast(PaymentActivity.this, "未安装微信");
                                }
                            }
                        }
                        // For sandpay channels the screen stays open after a handoff; other
                        // channels finish without calling back(), which also ends any later onResp
                        // delivery here.
                        if (!channel.contains("sandpay")) {
                            finish();
                        }

                    } else {
                        if (throwable != null){
                            // Logged before branching; the throwable is null when the handoff only
                            // returned false.
                            AbsNimLog.e(throwable.getMessage());
                        }
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            if (throwable != null) {
                                throwable.printStackTrace();
                                getChargeOrOrderInfoFail(throwable.getMessage());
                            } else {
                                getChargeOrOrderInfoFail("");
                            }
                        }

                    }
                });
    }


    /**
     * 支付宝充值
     *
     * @param from 应用上下文
     * @param chargeProductId 充值商品id
     */
    @SuppressLint("CheckResult")
    public void requestAliPay(Activity from, String chargeProductId) {
        // A result map with key "pppay" only finishes the screen; any other map is read as an
        // Alipay result and returned through requestAliPaySuccess.
        AliPayModel.get()
                .requestAliPay(from, chargeProductId, channel, merchant, channelId)
                .subscribe((map, throwable) -> {
                    if (throwable == null) {
                        if (map.containsKey("pppay")) {
                            finish();
                        } else {
                            requestAliPaySuccess(new AliPayResult(map));
                        }
                    } else {
                        // A missing real-name check returns its own code to the caller; any other
                        // error is shown and returned as "-1".
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 支付宝充值（sandpay 通道）
     *
     * @param from
     * @param chargeProductId
     */
    public void requestSdAliPay(Activity from, String chargeProductId) {
        // On success the emitted value s is not inspected, and the screen finishes without a
        // PaymentResult.
        AliPayModel.get()
                .requestSdAliPay(from, chargeProductId, channel, merchant, channelId)
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        finish();
                    } else {
                        if (throwable instanceof NotRealNameYetException) {
                            NotRealNameYetException exception = (NotRealNameYetException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            throwable.printStackTrace();
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Launches the mini program named in the cashier's OrderInfo and finishes at once, so no
     * WeChat response reaches this screen.
     */
    public void startWxpay(Context context, OrderInfo orderInfo) {
        String appId = orderInfo.getWxAppId();
        //1.调用WXAPIFactory工厂方法创建IWXAPI
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
        //2.注册appid
        msgApi.registerApp(appId);

        // 拉起微信小程序
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //原始ID
        req.userName = orderInfo.getGhOriId();
        // token_id is appended with no separator, so pathUrl must already end with one; for
        // example "pages/pay?" and token "abc" give "pages/pay?token_id=abc".
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        // getMiniProgramType must hold a decimal integer, or parseInt throws
        // NumberFormatException.
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        msgApi.sendReq(req);
        finish();
    }

    /**
     * 请求银联充值，获取订单编号
     *
     * @param chargeProductId 充值商品id
     */
    @SuppressLint("CheckResult")
    public void requestUnionPayOrder(String chargeProductId) {
        // Fetches the card order for the merchant; the flatMap turns a null order, or one with no
        // cards, into a BaseException before the subscriber runs.
        UnionPayModel.getInstance()
                .requestUnionPay(chargeProductId, merchant)
                .flatMap(order -> {
                    if (order == null) {
                        return Single.error(new BaseException("data is null"));
                    } else {
                        List<BankCardBean> bankCardBeans = order.getCardInfos();
                        if (bankCardBeans != null && bankCardBeans.size() > 0) {
                            return Single.just(order);
                        } else {
                            return Single.error(new BaseException("card info is null"));
                        }
                    }
                })
                .subscribe((order, throwable) -> {
                    if (throwable == null) {
                        // The order is kept in the UnionPayModel singleton, where requestUnionPay
                        // reads it during a later startToPay launch.
                        UnionPayModel.getInstance().setUnionPayOrder(order);
                        if (!ListUtils.isEmpty(order.getCardInfos())) {
                            // Each card flagged as default is assigned in turn, so the last
                            // flagged card wins. A selection made earlier is not cleared first,
                            // and the first card is used only when nothing is selected afterwards.
                            for (BankCardBean bankCardBean : order.getCardInfos()) {
                                if (bankCardBean.isDefaultPaymentCard()) {
                                    UnionPayModel.getInstance().setSelectedBankInfo(bankCardBean);
                                }
                            }
                            if (UnionPayModel.getInstance().getSelectedBankInfo() == null) {
                                UnionPayModel.getInstance().setSelectedBankInfo(order.getCardInfos().get(0));
                            }
                        }

                        // Code "-100" with an empty message marks a fetched order; failures return
                        // either the FailReasonException code or "-1".
                        back(String.valueOf(-100), "");
                    } else {
                        if (throwable instanceof FailReasonException) {
                            FailReasonException exception = (FailReasonException) throwable;
                            back(String.valueOf(exception.getCode()), exception.getMessage());
                        } else {
                            getChargeOrOrderInfoFail(throwable.getMessage());
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void requestUnionPay(String paymentPwd) {
        // Without a stored order or a selected card, the method returns without calling back() or
        // finish().
        final UnionPayOrder unionPayOrder = UnionPayModel.getInstance().getUnionPayOrder();
        if (unionPayOrder == null) {
            return;
        }

        final BankCardBean bankCardBean = UnionPayModel.getInstance().getSelectedBankInfo();
        if (bankCardBean == null) {
            return;
        }
        // The card's recordId is sent as a string; on success the caller receives code "-101" with
        // an empty message.
        UnionPayModel
                .getInstance()
                .unionPay(unionPayOrder.getOrderNo(), String.valueOf(bankCardBean.getRecordId()), paymentPwd)
                .subscribe((aVoid, throwable) -> {
                    if (throwable == null) {
                        back(String.valueOf(-101), "");
                    } else {
                        getChargeOrOrderInfoFail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getChargeOrOrderInfoFail(String msg) {
        // The toast shows the fixed prefix followed by msg, which may be empty; the caller
        // receives code "-1" with the same msg.
        Toast.makeText(this, "发起充值失败" + msg, Toast.LENGTH_SHORT).show();
        back("-1", msg);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses return a result, so errCode 0, for example, becomes code "0" with
        // errStr; any other response type only finishes.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            back(String.valueOf(baseResp.errCode), baseResp.errStr);
        } else {
            finish();
        }
    }

    /**
     * Both branches build the same intent; if the first launch throws, it retries with
     * FLAG_ACTIVITY_NEW_TASK added, and an exception from the retry propagates to the caller.
     */
    public static void start(Fragment from, PayListInfo payListInfo, String chargeProductId, int type) {
        try {
            Intent intent = new Intent(from.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProductId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            from.startActivityForResult(intent, PaymentActivity.REQUEST_CODE_PAY);
        } catch (Exception e1) {
            Intent intent = new Intent(from.getContext(), PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProductId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivityForResult(intent, PaymentActivity.REQUEST_CODE_PAY);

        }
    }

    /**
     * Same retry as the Fragment overload; overridePendingTransition(0, 0) turns off the open
     * animation.
     */
    public static void start(Activity from, PayListInfo payListInfo, String chargeProductId, int type) {
        try {
            Intent intent = new Intent(from, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProductId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            from.startActivityForResult(intent, PaymentActivity.REQUEST_CODE_PAY);
            from.overridePendingTransition(0, 0);
        } catch (Exception e) {
            Intent intent = new Intent(from, PaymentActivity.class);
            intent.putExtra(PaymentActivity.KEY_PAYINFO, payListInfo);
            intent.putExtra(PaymentActivity.KEY_CHARGE_PRODUCT_ID, chargeProductId);
            intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, true);
            intent.putExtra(PaymentActivity.KEY_TYPE, type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            from.startActivityForResult(intent, PaymentActivity.REQUEST_CODE_PAY);
            from.overridePendingTransition(0, 0);
        }
    }

    /**
     * Second step of card payment: no PayListInfo is sent, and with wannaGetOrder false and type
     * 3, onCreate calls requestUnionPay with the password, which relies on an order and card
     * stored by an earlier requestUnionPayOrder.
     */
    public static void startToPay(Activity from, String channel, String password) {
        Intent intent = new Intent(from, PaymentActivity.class);
        intent.putExtra(PaymentActivity.KEY_CHANNEL, channel);
        intent.putExtra(PaymentActivity.KEY_WANNA_GET_ORDER, false);
        intent.putExtra(PaymentActivity.KEY_PAYMENT_PASSWORD, password);
        intent.putExtra(KEY_TYPE, 3);
        from.startActivityForResult(intent, PaymentActivity.REQUEST_CODE_PAY);
        from.overridePendingTransition(0, 0);
    }

}
