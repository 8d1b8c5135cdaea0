/*
 * Shows the wallet screen: gold and red diamond balances, a three-column grid of recharge
 * products, and a popup of payment channels for the chosen product or for the first-charge banner.
 * View clicks are handed by id to the presenter, and handleClickByViewId holds the per-view
 * actions, while balances arrive through setupUserWalletBalance, getUserWalletInfoFail or an
 * UpdateWalletInfoEvent. A payment started from the popup comes back through onActivityResult,
 * whose result code picks one of several steps: polling the order, a bank-card confirmation
 * followed by a password step, or a tip dialog. EventBus is registered only between onResume and
 * onPause. The polling subscription lives in a composite that is disposed in onDestroy.
 */
package com.bravatro.hanhan.ui.wallet.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bravatro.erban.bank_card.ConfirmPaymentDialog;
import com.bravatro.erban.bank_card.activity.AddBankCardAgreementActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.bills.activities.BillRecordActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.home.dialog.FirstChargeDialog;
import com.bravatro.hanhan.ui.pay.MyWalletAdapter;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.presenter.MyWalletPresenter;
import com.bravatro.hanhan.ui.wallet.view.IMyWalletView;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.PaymentActivity;
import com.bravatro.xchat_android_core.pay.bean.ChargeBean;
import com.bravatro.xchat_android_core.pay.bean.ChargeListBean;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.bean.PayListInfo;
import com.bravatro.xchat_android_core.pay.bean.PaymentResult;
import com.bravatro.xchat_android_core.pay.bean.UnionPayOrder;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.pay.event.UpdateWalletInfoEvent;
import com.bravatro.xchat_android_core.pay.model.UnionPayModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation has MyWalletPresenter created for this screen, and implementing IMyWalletView
 * lets that presenter push balances or a load failure back here.
 */
@RequiresPresenter(MyWalletPresenter.class)
public class MyWalletActivity extends BaseMvpActivity<IMyWalletView, MyWalletPresenter> implements IMyWalletView {

    /**
     * ButterKnife.bind in onCreate fills these views and strings through
     * MyWalletActivity_ViewBinding, so they are null before that call and again after unbind.
     */
    @BindView(R.id.tv_wallet_gold_num)
    TextView      tvGoldNum;
    @BindView(R.id.tv_wallet_red_diamond_num)
    TextView      tvRedDiamondNum;
    @BindView(R.id.recycler_view)
    RecyclerView  mRecyclerView;
    @BindView(R.id.tv_agreement)
    TextView      tvAgreement;
    @BindView(R.id.tv_wechat)
    TextView      tvWechat;
    @BindView(R.id.tv_copy_wechat)
    TextView      tvCopyWechat;
    @BindView(R.id.tv_link_cs)
    TextView      tvLinkCs;
    /**
     * getData shows this only when the cached wallet info has firstCharge set; tapping it opens
     * FirstChargeDialog.
     */
    @BindView(R.id.iv_banner_first_charge)
    View          ivBannerFirstCharge;
    @BindString(R.string.my_wallet_wechat_name)
    String wechatName;
    @BindString(R.string.my_wallet)
    String      titleBarContent;
    @BindString(R.string.bill_title)
    String billTitle;


    private MyWalletAdapter     myWalletAdapter;
    /**
     * This is the product the channel popup charges for. A grid tap sets it, and so does loading a
     * list that has a product whose money is 48. If no product matches and nothing is tapped it
     * stays null, and displayChargeOptionsDialog and showPaymentConfirmDialog then do nothing.
     */
    private ChargeBean          mSelectChargeBean;
    private TitleBar            mTitleBar;
    /**
     * Kept from the last charge list that had a non-empty skip URL; a later list with an empty URL
     * does not clear it.
     */
    private String              mBannerH5;

    /**
     * With RESULT_OK, this request code makes onActivityResult open ModifyPwdActivity with
     * argument 3.
     */
    private final int BIND_CODE_GOLD = 200;
    /**
     * Every charge list overwrites this field, but showChannelList reads its own parameter of the
     * same name rather than this field.
     */
    private String      bannerId;
    /**
     * Holds the payment-result polling. It is cleared on the first accepted result and disposed in
     * onDestroy, and once it is disposed, anything added later is disposed at once.
     */
    private CompositeDisposable compositeDisposable  = new CompositeDisposable();


    /**
     * Only onDestroy calls this.
     */
    private void disposeCompositeDisposable() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    /**
     * Every listener set here routes through onClick to the presenter.
     */
    @SuppressLint("StringFormatInvalid")
    private void initViews() {

        tvAgreement.setOnClickListener(this);
        tvCopyWechat.setOnClickListener(this);
        tvLinkCs.setOnClickListener(this);
        findViewById(R.id.rl_diamond).setOnClickListener(this);
        tvWechat.setText(String.format(Locale.CHINESE,getString(R.string.my_wallet_wechat_info),getString(R.string.my_wallet_wechat_name)));

        ivBannerFirstCharge.setOnClickListener(this);
        myWalletAdapter = new MyWalletAdapter();
        // A tap marks that product as the only selected one and redraws the whole grid. It then
        // reports the event and opens the channel popup. The event id is one-based, so tapping
        // position 2 gives gb_3.
        myWalletAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ChargeBean> chargeBeans = myWalletAdapter.getData();
            if(ListUtils.isEmpty(chargeBeans)){
                return;
            }
            mSelectChargeBean = chargeBeans.get(position);

            int size = chargeBeans.size();

            for (int i = 0; i < size; i++) {
                ChargeBean chargeBean = chargeBeans.get(i);
                chargeBean.isSelected = position == i;
            }
            myWalletAdapter.notifyDataSetChanged();
            String eventId = "gb_"+(position + 1);
            StatisticPointUtils.reportEvent("m_recharge","my_account",eventId);
            displayChargeOptionsDialog(eventId);
        });

        mRecyclerView.setLayoutManager(new GridLayoutManager(context,3));
        mRecyclerView.setAdapter(myWalletAdapter);
    }

    /**
     * Polls the server for the stored order's result, sending one request per second, starting at
     * once, for five ticks and handling results on the main thread. Only codes 200 and 30014 pass
     * the filter; any other response is dropped and polling continues. The timeout sits after the
     * filter, so five seconds without an accepted item fails the stream into the error handler.
     */
    private void queryingPaymentResult() {
        UnionPayOrder order = UnionPayModel.getInstance().getUnionPayOrder();
        // With no stored order there is nothing to poll, so the method only closes the dialog.
        if (order == null) {
            getDialogManager().dismissDialog();
            return;
        }
        Observable<ServiceResult> observable = Observable.interval(0, 1, TimeUnit.SECONDS).take(5)
                .subscribeOn(Schedulers.io())
                .flatMap((Function<Long, ObservableSource<ServiceResult>>) aLong -> UnionPayModel
                        .getInstance()
                        .unionPayResult(order.getOrderNo())
                        .toObservable().cast(ServiceResult.class)).observeOn(AndroidSchedulers.mainThread())
                .filter((Predicate<ServiceResult>) serviceResult -> serviceResult.getCode() == 200
                        || serviceResult.getCode() == 30014).timeout(5, TimeUnit.SECONDS);
        // The first accepted result closes the dialog and clears the composite, which ends
        // polling. It then shows either the server message or a success toast.
        compositeDisposable.add(observable.subscribe(serviceResult -> {
            getDialogManager().dismissDialog();
            compositeDisposable.clear();
            if (serviceResult != null && !serviceResult.isSuccess()) {
                toast(serviceResult.getMessage());
            } else if (serviceResult != null && serviceResult.isSuccess()) {
                toast("支付成功");
            }
        }, throwable -> {
            // Timeouts and request failures both end up here and close the dialog.
            throwable.printStackTrace();
            getDialogManager().dismissDialog();
            ErrorTipUtils.showNetErrorTip(throwable);
        }, () -> {
            // This runs when all five requests have finished without an accepted result.
            getDialogManager().dismissDialog();
            toast(R.string.toast_payment_result_delayed);
        }));
    }

    private void showChannelList(String eventName) {
        // A null banner id makes the popup charge the selected product.
        showChannelList(eventName, null);
    }

    /**
     * On confirm, the dialog's banner id replaces the product id in the channel popup. The null
     * event name skips statistics reporting for that popup.
     */
    private void showFirstChargeDialog() {
        FirstChargeDialog.show(getSupportFragmentManager(), false, new FirstChargeDialog.DialogListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }

            @Override
            public void onConfirm(DialogInterface dialog, String bannerId) {
                dialog.dismiss();
                showChannelList(null,bannerId);
            }

        },false);
    }

    /**
     * Runs after a payment returns code -100, and needs a selected product for the amount.
     * Choosing a card stores it in UnionPayModel and opens the password fragment; the payment then
     * continues in onGetPassword.
     */
    private void showPaymentConfirmDialog() {
        if (mSelectChargeBean == null) {
            return;
        }
        ConfirmPaymentDialog.newInstance(mSelectChargeBean.getMoney(), bean -> {
            UnionPayModel.getInstance().setSelectedBankInfo(bean);
            PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
        }).show(getSupportFragmentManager(), ConfirmPaymentDialog.class.getName());
    }

    /**
     * A null list is ignored and leaves the grid as it was, and an empty product list shows the
     * no-data state. Otherwise every product whose money is 48 is marked selected, and if several
     * match, the last of them becomes mSelectChargeBean.
     */
    public void buildChargeList(ChargeListBean chargeListBean) {
        if (chargeListBean == null) {
            return;
        }
        String skipUrl = chargeListBean.getSkipUrl();
        if (skipUrl != null && !TextUtils.isEmpty(skipUrl)){
          mBannerH5 = skipUrl;
        }
        bannerId = chargeListBean.getBannerId();
        List<ChargeBean> rechargeBeans = chargeListBean.getChargeProdVos();

        if (rechargeBeans == null || rechargeBeans.size() <= 0) {
            showNoData();
        } else {
            for (int i = 0; i < rechargeBeans.size(); i++) {
                ChargeBean rechargeBean = rechargeBeans.get(i);
                rechargeBean.isSelected = rechargeBean.getMoney() == 48;
                if(48 == rechargeBean.getMoney()){
                    mSelectChargeBean = rechargeBean;
                }
            }
            // This must run after initViews has created the adapter.
            myWalletAdapter.setNewData(rechargeBeans);
            mRecyclerView.setVisibility(View.VISIBLE);
            hideStatus();
        }
    }

    @SuppressLint("CheckResult")
    public void displayChargeOptionsDialog(String eventName) {
        // This is a no-op without a selected product, because showChannelList reads that product's
        // id when no banner id is given.
        if (mSelectChargeBean == null) {
            return;
        }
        showChannelList(eventName);
    }

    /**
     * Requests the charge list with argument 1, bound to this screen's destroy, and sets the
     * first-charge banner from the cached wallet info. onCreate calls it, and so does chat-room
     * event 37.
     */
    public void getData() {

        PayModel.get().getChargeList(1)
                .compose(bindToDestroy())
                .subscribe(this::buildChargeList);

        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if(walletInfo!= null && walletInfo.firstCharge){
            ivBannerFirstCharge.setVisibility(View.VISIBLE);
        }else {
            ivBannerFirstCharge.setVisibility(View.GONE);
        }
    }

    @Override
    public void getUserWalletInfoFail(String error) {
        toast(error);
        // Both balances are reset to 0 instead of keeping the values shown earlier.
        tvGoldNum.setText("0");
        tvRedDiamondNum.setText("0");
    }

    /**
     * This holds the actions for clicks that onClick hands to the presenter.
     */
    @Override
    public void handleClickByViewId(int viewId) {
        switch (viewId) {
            case R.id.tv_copy_wechat:
                @SuppressLint("WrongConstant")
                ClipboardManager cmb = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", getString(R.string.my_wallet_wechat_name));
                // The copy and its toast happen only when the clipboard service is available.
                if (cmb != null) {
                    cmb.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
                break;
            case R.id.tv_agreement:
                CommonWebViewActivity.start(this, UriProvider.getCharge());
                break;
            case R.id.iv_banner:
                // The stored skip URL opens only after a charge list has supplied one.
                if(mBannerH5 != null && !TextUtils.isEmpty(mBannerH5)){
                    CommonWebViewActivity.start(this, mBannerH5);
                }
                break;
            case R.id.iv_banner_first_charge:
                showFirstChargeDialog();
                break;
            case R.id.tv_link_cs:
                CustomerServiceActivity.start(this);
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1","online_service").append("page_name","wallet").append("page_duration","0"));
                StatisticPointUtils.reportEvent("m_recharge","my_account","online_service_2");
                break;
            case R.id.rl_diamond:
                // The page URL is JAVA_WEB_URL plus a fixed path, with the current uid as a query
                // parameter.
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/award?uid="
                        + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_recharge","my_account","red_d_balance");
                break;
        }
    }

    /**
     * Sets up the title, a back arrow that finishes the screen, and a text action that opens bill
     * records. The action text comes from billTitle, so this must run after ButterKnife.bind.
     */
    @Override
    public void initTitleBar(String titleName) {
        mTitleBar = findViewById(R.id.title_bar);
        if (null != mTitleBar) {
            mTitleBar.setTitle(titleName);
            mTitleBar.setImmersive(false);
            mTitleBar.setDividerColor(0);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener((v -> finish()));
        }
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_262626));
        mTitleBar.addAction(new TitleBar.TextAction(billTitle) {
            @Override
            public void performAction(View view) {
                startActivity(new Intent(MyWalletActivity.this, BillRecordActivity.class));
                StatisticPointUtils.reportEvent("m_recharge","my_account","bill");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any progress dialog is closed first, whatever the request.
        getDialogManager().dismissDialog();
        if (requestCode == 1000 && data != null && data.getExtras() != null) {
            PaymentResult result = data.getParcelableExtra("key_pay_result");
            if (result != null) {
                // The code string is parsed by NumberUtils.toInt. For example, "-101" starts
                // polling and "-100" opens the card confirmation, and any unlisted code shows the
                // message and refetches wallet info.
                switch (NumberUtils.toInt(result.getCode())) {
                    case -101:
                        queryingPaymentResult();
                        break;
                    case -100:
                        showPaymentConfirmDialog();
                        break;
                    case 30006://need bind card
                        getDialogManager().showCommonTipDialog(getString(R.string.tips_need_bind_bank_card_first),
                                new DialogManager.OkCancelDialogListenerAdapter() {
                                    @Override
                                    public void onOk() {
                                        AddBankCardAgreementActivity.start(MyWalletActivity.this);
                                    }
                                });
                        break;
                    case 10108://need real name
                        getDialogManager().showMessageConfirmDialog(result.getMsg(), getString(R.string.go_to_certification), new
                                DialogManager.OkCancelDialogListenerAdapter() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(MyWalletActivity.this, UriProvider.getMengshengRealNamePage());
                                    }
                                });
                        break;
                    default:
                        toast(result.getMsg());
                        // The refetch is started with no handlers, so its result is not used here.
                        PayModel.get().getWalletInfo(AuthModel.get().getCurrentUid()).subscribe();
                        break;
                }
            }
        }
        // This check is separate from the payment block, so it runs for any result that matches.
        if (requestCode == BIND_CODE_GOLD && resultCode == RESULT_OK) {
            ModifyPwdActivity.start(this, 3);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are passed on as view ids only.
        getMvpPresenter().handleClick(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: binding fills titleBarContent and billTitle before initTitleBar reads
        // them, and initViews creates the adapter that getData's charge list fills.
        setContentView(R.layout.activity_my_wallet);
        ButterKnife.bind(this);

        initTitleBar(titleBarContent);
        initViews();
        getData();

        // Chat-room events are observed until destroy, and event 37 reloads the charge list and
        // banner. The try block catches exceptions from the handler, so they do not reach the
        // stream and end the subscription.
        IMNetEaseManager
                .get()
                .getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToDestroy())
                .subscribe((RoomEvent roomEvent) -> {
            try {
                int event = roomEvent.getEvent();
                if (event == 37) {
                    getData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows a cancelable progress dialog, then starts a fast_pay PaymentActivity with the
     * password. onActivityResult closes that dialog when the payment returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        getDialogManager().showProgressDialogCancelable(this, "请稍后...", true);
        PaymentActivity.startToPay(this, "fast_pay", event.getPassword());
    }

    /**
     * Wallet info is reloaded every time the screen becomes visible, so balances reflect payments
     * made elsewhere. Registered only while in front: the card payment's password (onGetPassword)
     * and the wallet refresh (onWalletInfoUpdate) arrive as events, and a password typed on a
     * screen above the wallet (unbinding a card, a withdrawal) is not a payment's.
     */
    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // Reloading here keeps the balances in line with payments made on other screens.
        getMvpPresenter().loadWalletInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the register in onResume; EventBus refuses a second registration of a
        // subscriber that is already registered.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        // Polling that has not yet had an accepted result ends with the screen.
        disposeCompositeDisposable();
        super.onDestroy();
    }

    /**
     * Reads the cached wallet info rather than the event, and a null cache leaves the shown
     * balances unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWalletInfoUpdate(UpdateWalletInfoEvent event) {
        WalletInfo walletInfo = PayModel.get().getCurrentWalletInfo();
        if (null != walletInfo) {
            tvGoldNum.setText(NumberUtils.format(walletInfo.getGoldNum()));
            tvRedDiamondNum.setText(NumberUtils.format(walletInfo.getRedDiamondNum()));
        }
    }

    @Override
    public void setupUserWalletBalance(WalletInfo data) {
        WalletInfo walletInfo = data;
        tvGoldNum.setText(NumberUtils.format(walletInfo.getGoldNum()));
        tvRedDiamondNum.setText(NumberUtils.format(walletInfo.getRedDiamondNum()));
    }


    /**
     * Channels are fetched on each call, and each one becomes a popup button. Types 1 to 3 start
     * PaymentActivity with their type number. Type 4 launches a WeChat mini program. A button for
     * any other type does nothing. Statistics are reported for types 1 and 2 and for cancel, and
     * only when eventName is set.
     */
    private void showChannelList(String eventName,String bannerId) {
        // The id is fixed before the fetch. For example, with bannerId null and a chargeProdId of
        // 12 it is "12", so a null banner id needs mSelectChargeBean set.
        String bannerIdSend = bannerId == null?String.valueOf(mSelectChargeBean.chargeProdId):bannerId;
        List<ButtonItem> buttonItems = new ArrayList<>();
        // bindToLifecycle ends the fetch with the lifecycle, so a late list does not open the
        // popup.
        PayModel.get().getChargechannelList().compose(bindToLifecycle()).subscribe(channelList -> {
            for (PayListInfo payListInfo : channelList) {
                ButtonItem buttonItem1 = new ButtonItem(payListInfo.getName(), () -> {
                    if (payListInfo.getType() == 1) {
                        PaymentActivity.start(MyWalletActivity.this, payListInfo, bannerIdSend, 1);
                        if (eventName!=null){
                            StatisticPointUtils.reportEvent("m_recharge",eventName,"alipay");
                        }
                    } else if (payListInfo.getType() == 2) {
                        PaymentActivity.start(MyWalletActivity.this, payListInfo, bannerIdSend, 2);
                        if (eventName!=null){
                            StatisticPointUtils.reportEvent("m_recharge",eventName,"wechat_pay");
                            }
                    } else if (payListInfo.getType() == 3) {
                        PaymentActivity.start(MyWalletActivity.this, payListInfo, bannerIdSend, 3);
                    }else if(payListInfo.getType() == 4){
                        // The app id comes from the cached init info, and the literal is used only
                        // when that cache is empty.
                        InitInfo initInfo = InitialModel.get().getCacheInitInfo();
                        String appId = "YOUR_WECHAT_APP_ID";
                        if (initInfo != null) {
                            appId = initInfo.getPublicAppId();
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = InitialModel.get().getMiniAppId();
                        // The mini program path carries the login ticket, the charge product id
                        // and the uid as query parameters.
                        req.path ="pages/index/index?ticket=" + AuthModel.get().getTicket() + "&chargeProductId="+bannerIdSend+"&uid="
                                + AuthModel.get().getCurrentUid();
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    }
                });
                buttonItems.add(buttonItem1);
            }

            // The popup has one button per channel plus a cancel button.
            getDialogManager()
                    .showCommonPopupDialogCancelable(null,
                            buttonItems, new ButtonItem(getString(R.string.cancel), new ButtonItem.OnClickListener() {
                                @Override
                                public void onClick() {
                                    if (eventName!=null){
                                        StatisticPointUtils.reportEvent("m_recharge",eventName,"cancel");
                                    }
                                }
                            }),
                            false);

        });
    }

}
