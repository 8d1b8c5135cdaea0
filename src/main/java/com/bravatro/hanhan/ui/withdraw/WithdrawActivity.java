/*
 * Screen where the user trades a diamond balance for a cash product. On create it loads the user's
 * withdraw info (balance, payout account, phone binding) and the product list. Tapping a product
 * selects it, stores it in checkedPosition and runs isWithdraw, which enables the withdraw button
 * only when the balance covers that product. Pressing withdraw checks for a bound account, asks
 * for confirmation and opens PassWordFragment; the password comes back as a PasswordEvent and
 * commit sends the exchange. A RefreshInfo event reloads the account info, and a successful
 * exchange stores the returned balance in withdrawInfos.
 */
package com.bravatro.hanhan.ui.withdraw;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.hanhan.ui.wallet.adapter.WithdrawJewelAdapter;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.pay.bean.NotRealNameYetException;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.ExchangerInfo;
import com.bravatro.xchat_android_core.withdraw.bean.RefreshInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrwaListInfo;
import com.bravatro.xchat_android_library.utils.FormatUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WithdrawActivity extends BaseActivity {
    /**
     * The product the user last tapped; null until the first tap, and read by isWithdraw, the
     * confirmation text and commit.
     */
    public WithdrwaListInfo checkedPosition;
    private TitleBar mTitleBar;
    private RelativeLayout binder;
    private RelativeLayout binderSucceed;
    private TextView alipayAccount;
    private TextView alipayName;
    private SuperTextView btnWithdraw;
    private RecyclerView mRecyclerView;
    private WithdrawJewelAdapter mJewelAdapter;
    /**
     * Starts as an empty WithdrawInfo so isWithdraw can read it before loadAlipayInfo returns; it
     * is replaced by the server object, and its diamondNum is rewritten after each exchange.
     */
    private WithdrawInfo withdrawInfos = new WithdrawInfo();
    private TextView diamondNumWithdraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initTitleBar(getString(R.string.withdraw));
        initView();
        setListener();
        initData();
        // Registered after the views exist, because onGetPassword and refreshEvent update them;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Must run after initView, because it uses mRecyclerView and btnWithdraw; it wires the tap
     * handler and then starts both network loads.
     */
    private void initData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mJewelAdapter = new WithdrawJewelAdapter();
        mJewelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<WithdrwaListInfo> datas = mJewelAdapter.getData();
            if (ListUtils.isListEmpty(datas)) {
                return;
            }
            int size = datas.size();
            // Single selection: every item's isSelected is rewritten, so tapping index 2 in a list
            // of four leaves only item 2 true and clears any earlier choice.
            for (int i = 0; i < size; i++) {
                WithdrwaListInfo data = datas.get(i);
                data.isSelected = position == i;
            }
            mJewelAdapter.notifyDataSetChanged();
            checkedPosition = datas.get(position);
            // Called to enable or disable the button for the new product; the returned value is
            // ignored here.
            isWithdraw();
            if (checkedPosition != null) {
                // The button gets its click listener only after a product tap, and each tap
                // replaces it, so before any tap a press does nothing from this class.
                btnWithdraw.setOnClickListener(view1 -> {
                    // Checked again at click time, because the balance or phone binding may have
                    // changed since the tap.
                    if (!isWithdraw()) {
                        return;
                    }
                    // The account text "null" counts as unbound, the same test
                    // onGetWithdrawUserInfo uses.
                    if (withdrawInfos == null || TextUtils.isEmpty(withdrawInfos.alipayAccount) || withdrawInfos.alipayAccount.equals("null")) {
                        toast("请先绑定支付宝帐号");
                        return;
                    }

                    getDialogManager()
                            .showConfirmDialog("您将要兑换" + checkedPosition.getCashProdName(), true, new DialogManager.OkCancelDialogListener() {
                                @Override
                                public void onCancel() {
                                    getDialogManager().dismissDialog();
                                }

                                @Override
                                public void onOk() {
                                    getDialogManager().dismissDialog();
                                    if (checkedPosition != null) {
                                        // The password dialog does not call commit; the entered
                                        // password arrives as a PasswordEvent handled by
                                        // onGetPassword.
                                        PassWordFragment.newInstace(0L).show(getSupportFragmentManager(), "PassWordFragment");
                                    } else {
                                        toast("兑换失败");
                                    }

                                }
                            });
                });

            }

        });

        mRecyclerView.setAdapter(mJewelAdapter);
        loadAlipayInfo();
        loadRecyclerViewData();
    }

    private void initView() {
        diamondNumWithdraw = findViewById(R.id.tv_diamondNums);
        binder = findViewById(R.id.rly_binder);
        binderSucceed = findViewById(R.id.rly_binder_succeed);
        alipayAccount = findViewById(R.id.tv_user_zhifubao);
        alipayName = findViewById(R.id.tv_user_zhifubao_name);
        mRecyclerView = findViewById(R.id.recyclerView);
        btnWithdraw = findViewById(R.id.btn_withdraw);
    }

    /**
     * Returns true only when the phone is bound, a product is chosen and the balance is at least
     * its diamondNum. For example, a balance of 500 against a cost of 600 disables the button and
     * returns false. The two early returns leave the button's enabled state as it was.
     */
    private boolean isWithdraw() {
        if (withdrawInfos.isNotBoundPhone) {
            return false;
        }
        if (checkedPosition == null) {
            return false;
        }
        if (withdrawInfos.diamondNum >= checkedPosition.diamondNum) {
            btnWithdraw.setEnabled(true);
            return true;
        } else {
            btnWithdraw.setEnabled(false);
            return false;
        }
    }

    /**
     * bindToLifecycle drops the result once the activity is gone. On error it shows the network
     * tip and keeps the previous withdrawInfos.
     */
    private void loadAlipayInfo() {
        WithdrawModel.get().getWithdrawUserInfo(
                AuthModel.get().getCurrentUid()).compose(bindToLifecycle()).subscribe((data, throwable) -> {
            if (throwable == null) {
                onGetWithdrawUserInfo(data);
            } else {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        });
    }

    /**
     * A failed fetch only shows a toast; the adapter keeps whatever data it already held.
     */
    private void loadRecyclerViewData() {
        WithdrawModel.get().getWithdrawList().compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable == null) {
                        onGetWithdrawList(list);
                    } else {
                        toast("获取提现列表失败");
                    }
                });
    }

    /**
     * The unbound row and the bound row both open BinderAlipayActivity with the current
     * withdrawInfos serialized under "withdrawInfo".
     */
    private void setListener() {
        binder.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        binderSucceed.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("withdrawInfo", withdrawInfos);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    /**
     * Sends the exchange for checkedPosition with the password passed through DESAndBase64. A
     * NotRealNameYetException brings up a dialog whose OK opens the real-name page in a web view;
     * any other error is printed and shown as the network tip.
     */
    @SuppressLint("CheckResult")
    public void commit(String string) {
        WithdrawModel.get().requestExchange(AuthModel.get().getCurrentUid(), checkedPosition.cashProdId, DESAndBase64(string)).compose(bindToLifecycle())
                .subscribe((data, throwable) -> {
                    if (throwable == null) {
                        onRequestExchange(data);
                    } else if (throwable instanceof NotRealNameYetException) {
                        NotRealNameYetException notRealNameException = (NotRealNameYetException) throwable;
                        getDialogManager().showMessageConfirmDialog(
                                (CharSequence) getString(R.string.tips_need_to_certification),
                                getString(R.string.go_to_certification),
                                (DialogManager.OkCancelDialogListener) new DialogManager.OkCancelDialogListenerAdapter() {
                                    @Override
                                    public void onOk() {
                                        CommonWebViewActivity.start(WithdrawActivity.this, UriProvider.getMengshengRealNamePage());
                                    }
                                }
                        );
                    } else {
                        throwable.printStackTrace();
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }

    /**
     * A null or empty list is ignored, so an earlier list stays on screen.
     */
    public void onGetWithdrawList(List<WithdrwaListInfo> list) {
        if (list != null && list.size() > 0) {
            mJewelAdapter.setNewData(list);
        }
    }

    /**
     * Takes the server copy and shows either the bind row or the bound row with account and name.
     * It then refreshes the button state and the formatted balance. A null response changes
     * nothing.
     */
    public void onGetWithdrawUserInfo(WithdrawInfo withdrawInfo) {
        if (withdrawInfo != null) {
            withdrawInfos = withdrawInfo;
            if (!TextUtils.isEmpty(withdrawInfo.alipayAccount) && !withdrawInfo.alipayAccount.equals("null")) {
                binder.setVisibility(View.GONE);
                binderSucceed.setVisibility(View.VISIBLE);
                alipayAccount.setText(withdrawInfo.alipayAccount);
                alipayName.setText(withdrawInfo.alipayAccountName);
            } else {
                binder.setVisibility(View.VISIBLE);
                binderSucceed.setVisibility(View.GONE);
            }
            isWithdraw();
            diamondNumWithdraw.setText(FormatUtils.formatNumber(withdrawInfo.diamondNum));
        }
    }

    public void onRequestExchange(ExchangerInfo exchangerInfo) {
        if (exchangerInfo != null) {
            // Only the balance is taken from the response; the account fields stay, and the button
            // state is then recalculated against the new balance.
            withdrawInfos.diamondNum = exchangerInfo.diamondNum;
            diamondNumWithdraw.setText(FormatUtils.formatNumber(withdrawInfos.diamondNum));
            toast("提现成功");
            isWithdraw();
        }
    }

    @Override
    public void initTitleBar(String title) {
        // Sets up a back arrow that finishes the screen and a text action that opens
        // WithdrawRuleActivity.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            mTitleBar.setLeftClickListener(v -> finish());
        }

        mTitleBar.addAction(new TitleBar.TextAction("提现规则") {
            @Override
            public void performAction(View view) {
                Intent intent = new Intent(getApplicationContext(), WithdrawRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /** The password typed in PassWordFragment, which the withdraw confirmation opens, sends the withdraw. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPassword(PasswordEvent event) {
        commit(event.getPassword());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshInfo refreshInfo) {
        // Reloads only the account info; the product list is not fetched again.
        loadAlipayInfo();
    }
}
