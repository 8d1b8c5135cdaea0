/*
 * Income screen that shows the user's black bean and silver bean balances and links to gold
 * exchange, withdrawal, records, rules and customer service. ButterKnife binds the views in
 * onCreate. The wallet is fetched again on every onResume, and that subscription is disposed in
 * onPause. Each click id is passed to IncomePresenter.handleClick, while the handleClick here
 * gates exchanges and withdrawals on the cached login user's real-name certification, phone
 * binding and payment password. Withdrawal adds a presenter hasBindPhone check, whose outcome is
 * handled in hasBindPhone or hasBindPhoneFail under the isRequest flag.
 */
package com.bravatro.hanhan.ui.income.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.ui.exchange.gold.activity.ExchangeGoldActivity;
import com.bravatro.hanhan.ui.income.presenter.IncomePresenter;
import com.bravatro.hanhan.ui.income.view.IIncomeView;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.withdraw.WithdrawActivity;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.pay.bean.WalletInfo;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.FormatUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@RequiresPresenter(IncomePresenter.class)
public class MyIncomeActivity extends BaseMvpActivity<IIncomeView, IncomePresenter> implements IIncomeView, View.OnClickListener {


    @BindView(R.id.tv_my_black_bean)
    TextView tvBlackBean;
    /**
     * This view shows the silver bean figure: setupUserWalletBalance writes gemNum here, while
     * tvBlackBean gets diamondNum.
     */
    @BindView(R.id.tv_my_income_diamond_balance)
    TextView tvSilverBean;
    @BindView(R.id.btn_my_income_exchange_gold)
    TextView exchangeGoldButton;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @BindView(R.id.btn_my_income_withdraw)
    TextView withdrawButton;
    @BindString(R.string.my_income)
    String titleContent;
    @BindView(R.id.btn_my_exchange)
    TextView tvExchange;

    /**
     * Set only when a withdraw tap starts the phone check. Both result handlers do nothing while
     * it is false, so a check that no withdraw tap started opens no screen.
     */
    private boolean isRequest;

    /**
     * Holds the current wallet request so onPause can cancel it; each onResume replaces it.
     */
    private Disposable walletDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_income);
        // Must run before initTitleBar, because ButterKnife is what fills titleContent; before
        // binding, that field is still null.
        ButterKnife.bind(this);
        initTitleBar(titleContent);
        initViews();


        StatisticManager.Instance().onEvent("Page_Mine_Profit", "我的-我的收益");

    }

    private void initViews() {
        // Makes the title bar transparent with no divider. It then adds a text action that opens
        // GoldBeanRecordActivity, returning 0 for the drawable and a fixed text label.
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_262626));
        mTitleBar.addAction(new TitleBar.Action() {

            @Override
            public void performAction(View view) {
                startActivity(new Intent(MyIncomeActivity.this, GoldBeanRecordActivity.class));
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public String getText() {
                return "兑换金豆记录";
            }
        });


        // All of these views share onClick. The four looked up by id have no ButterKnife field of
        // their own.
        exchangeGoldButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        tvExchange.setOnClickListener(this);

        findViewById(R.id.tv_selver).setOnClickListener(this);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        findViewById(R.id.tv_link_cs).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetches the wallet again each time the screen comes to the front, so the balances
        // refresh after returning from the exchange or withdraw screens. Success fills both
        // balances; failure shows the error and zeroes them.
        walletDisposable = PayModel.get().getMyRemoteWalletInfo()
                .subscribe(new Consumer<WalletInfo>() {
                    @Override
                    public void accept(WalletInfo walletInfo) throws Exception {
                        setupUserWalletBalance(walletInfo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getUserWalletInfoFail(throwable.getMessage());
                    }
                });
    }

    @Override
    protected void onPause() {
        // Disposing stops the callbacks from writing to the views while the activity is paused.
        // The null check covers the case where no subscription was made.
        if (walletDisposable != null) {
            walletDisposable.dispose();
        }
        super.onPause();
    }

    @Override
    public void getUserWalletInfoFail(String errorMsg) {
        toast(errorMsg);
        tvBlackBean.setText("0");
        tvSilverBean.setText("0");
    }

    @Override
    public void setWithdrawal(boolean isEnable) {

    }

    @Override
    public void setupUserWalletBalance(WalletInfo walletInfo) {
        // FormatUtils.format turns the raw counts into display text: the black bean view takes
        // diamondNum and the silver bean view takes gemNum.
        tvBlackBean.setText(FormatUtils.format(walletInfo.diamondNum));
        tvSilverBean.setText(FormatUtils.format(walletInfo.gemNum));
    }

    @Override
    public void onClick(View v) {
        ((IncomePresenter) getMvpPresenter()).handleClick(v.getId());
    }

    @Override
    public void handleClick(int id) {
        switch (id) {
            case R.id.btn_my_income_exchange_gold:
                if (!UserModel.get().getCacheLoginUserInfo().isCertified()) {
                    getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                        }
                    });
                    return;
                }

                if (UserModel.get().getCacheLoginUserInfo().isBindPhone() && UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金豆_兑换金豆");
                    // The exchange gold button passes 4 to ExchangeGoldActivity, while the
                    // exchange button passes 2. That argument is the only difference between the
                    // two branches; the logged event is the same.
                    ExchangeGoldActivity.newInstance(this, 4);
                } else if(UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, 3);
                } else {
                    startActivity(new Intent(this,BinderPhoneActivity.class));
                }
                break;
            case R.id.btn_my_exchange:

                if (!UserModel.get().getCacheLoginUserInfo().isCertified()) {
                    getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                        }
                    });
                    return;
                }

                if (UserModel.get().getCacheLoginUserInfo().isBindPhone() && UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
                    StatUtil.onEvent("my_coin_exchange_click", "我的金豆_兑换金豆");
                    ExchangeGoldActivity.newInstance(this, 2);
                } else if(UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    ModifyPwdActivity.start(this, 3);
                } else {
                    startActivity(new Intent(this,BinderPhoneActivity.class));
                }
                break;
            case R.id.btn_my_income_withdraw:
                // Withdraw logs its event first and stops if UserHelper.checkPhoneBound returns
                // true. It then requires certification as the exchange paths do, and only after
                // that asks the presenter to check the phone binding.
                StatUtil.onEvent("my_gift_account_withdraw_click", "我的金豆_提现按钮");
                if (UserHelper.checkPhoneBound(this)) {
                    return;
                }
                if (!UserModel.get().getCacheLoginUserInfo().isCertified()) {
                    getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            CommonWebViewActivity.start(MyIncomeActivity.this, UriProvider.getMengshengRealNamePage());
                        }
                    });
                    return;
                }

                // The flag is set before the presenter call so that hasBindPhone or
                // hasBindPhoneFail accepts the result.
                isRequest = true;
                getMvpPresenter().hasBindPhone();
                break;
            case R.id.tv_rule:
                // The rules page URL is UriProvider's web base with the withdraw rules route
                // appended.
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/rules/withdraw");
                break;
            case R.id.tv_black:
                startActivity(new Intent(this, BlackBeanRecordActivity.class));
                break;
            case R.id.tv_selver:
                startActivity(new Intent(this, SilverBeanRecordActivity.class));
                break;
            case R.id.tv_link_cs:
                CustomerServiceActivity.start(this);
                break;
            default:
        }
    }

    @Override
    public void hasBindPhone() {
        // Ignores results that no withdraw tap started, and clearing the flag makes a second
        // result for the same tap do nothing. A bound phone plus payment password opens
        // WithdrawActivity; otherwise ModifyPwdActivity opens with 3.
        if (!isRequest) {
            return;
        }
        isRequest = false;
        if (UserModel.get().getCacheLoginUserInfo().isBindPhone() && UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            startActivity(new Intent(this, WithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, 3);
        }

    }

    @Override
    public void hasBindPhoneFail(String errorMsg) {
        // Acts only on a check that a withdraw tap started, then sends the user to bind a phone.
        // isRequest stays set here.
        if (!isRequest) {
            return;
        }
        startActivity(new Intent(this,BinderPhoneActivity.class));
    }
}
