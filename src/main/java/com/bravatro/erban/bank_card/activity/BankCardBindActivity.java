/*
 * Collects card number, mobile number and SMS code to bind a bank card. One TextWatcher on all
 * three fields enables the bind button only while none is empty, and the click handlers repeat
 * those empty checks. Requesting a code sends the card number and mobile to the presenter, and a
 * successful request starts a 60-second countdown on the code button. A successful bind closes the
 * page. Errors dismiss the dialog and show a toast 500 ms later.
 */
package com.bravatro.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.StatusBarUtil;
import com.bravatro.erban.bank_card.BindCardListDialog;
import com.bravatro.erban.bank_card.presenter.BankCardPresenter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.xchat_android_core.pay.view.IBankCardView;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

/**
 * description：银行卡绑定页
 */
@RequiresPresenter(BankCardPresenter.class)
public class BankCardBindActivity extends BaseMvpActivity<IBankCardView, BankCardPresenter> implements IBankCardView, View.OnClickListener, TextWatcher {

    @BindView(R.id.tv_cancel)
    public ImageView cancel;

    @BindView(R.id.tv_bind_bank_card)
    public TextView bindView;

    @BindView(R.id.et_bank_card_number)
    public EditText etBankCardUserNumber;

    @BindView(R.id.et_bank_card_user_mobile)
    public EditText etBankCardUserMobile;

    @BindView(R.id.et_bank_card_bind_sms_code)
    public EditText etBankCardBindSmsCode;

    @BindView(R.id.btn_get_code)
    public TextView btnGetSmsCode;

    /**
     * Holds at most one running countdown. It is null when none is running.
     */
    private CodeDownTimer smsCodeTimer;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BankCardBindActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bank_card_bind);
        ButterKnife.bind(this);

        initListener();
    }

    @Override
    protected boolean needSteepStateBar() {
        // Returning true, together with setStatusBar, makes the status bar transparent and
        // switches it to light mode.
        return true;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    private void initListener() {
        cancel.setOnClickListener(this);
        bindView.setOnClickListener(this);
        btnGetSmsCode.setOnClickListener(this);
        // The help icon has no bound field, so it is looked up directly. Tapping it opens
        // BindCardListDialog.
        findViewById(R.id.iv_help).setOnClickListener(this);

        // The same watcher is attached to all three fields, so an edit in any of them re-evaluates
        // the bind button.
        etBankCardUserNumber.addTextChangedListener(this);
        etBankCardUserMobile.addTextChangedListener(this);
        etBankCardBindSmsCode.addTextChangedListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_bind_bank_card:
                // afterTextChanged runs only after an edit, so the button's state before any
                // typing comes from the layout. These checks stop empty submissions silently, with
                // no message.
                String cardNumber = etBankCardUserNumber.getText().toString();
                if (TextUtils.isEmpty(cardNumber)) {
                    return;
                }
                String mobile = etBankCardUserMobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                String smsCode = etBankCardBindSmsCode.getText().toString();
                if (TextUtils.isEmpty(smsCode)) {
                    return;
                }
                // Dismissed by onBindBankCardSuccess or onError.
                getDialogManager().showProgressDialog(this);
                getMvpPresenter().bindBankCard2(cardNumber, mobile, smsCode);
                break;
            case R.id.iv_help:
                new BindCardListDialog(this).showDialog();
                break;
            case R.id.btn_get_code:
                // Requesting a code needs only the card number and mobile. Empty values return
                // without feedback.
                String cardNumber1 = etBankCardUserNumber.getText().toString();
                if (TextUtils.isEmpty(cardNumber1)) {
                    return;
                }
                String mobile1 = etBankCardUserMobile.getText().toString();
                if (TextUtils.isEmpty(mobile1)) {
                    return;
                }
                getMvpPresenter().requestBindSmsCode(cardNumber1, mobile1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it does not keep updating the button after the page is destroyed.
        cancelSmsCountDown();
    }

    @Override
    public void onError(int errorCode, String msg) {
        getDialogManager().dismissDialog();
        // The toast is posted through the button with a 500 ms delay, so it runs on the UI thread
        // after the dialog has closed.
        btnGetSmsCode.postDelayed(() -> toast(msg), 500);
    }

    @Override
    public void onBindBankCardSuccess() {
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    public void onGetSmsCodeSuccess() {
        startSmsCountDown();
    }

    private void startSmsCountDown() {
        // Cancelling first means a repeated success replaces the countdown instead of running two
        // at once.
        cancelSmsCountDown();

        // 60 × 1000 = 60000 ms in total with a 1000 ms tick, so about 60 ticks drive
        // btnGetSmsCode.
        smsCodeTimer = new CodeDownTimer(btnGetSmsCode, (long) (60 * 1000),1000);
        smsCodeTimer.start();
    }

    private void cancelSmsCountDown() {
        if (smsCodeTimer != null) {
            smsCodeTimer.cancel();
            smsCodeTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String cardNumber = etBankCardUserNumber.getText().toString();
        String mobile = etBankCardUserMobile.getText().toString();
        String smsCode = etBankCardBindSmsCode.getText().toString();
        // Example: card and mobile filled but the code empty gives false, and the button is
        // disabled. All three filled gives true.
        bindView.setEnabled(!TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(smsCode));
    }
}
