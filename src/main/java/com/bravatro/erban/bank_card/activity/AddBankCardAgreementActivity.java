/*
 * Shows the add-bank-card agreement screen: the agreement text with a highlighted, tappable
 * user-agreement link, plus disagree and agree buttons. Agreeing shows a progress dialog and asks
 * the presenter to check prerequisites. The presenter answers through one of the view callbacks.
 * Each callback dismisses the dialog first, then opens password entry, card binding, password
 * setup, the real-name page or phone binding, or shows an error. A PasswordEvent delivered on the
 * main thread starts password verification, so the activity registers with EventBus in onCreate
 * and unregisters in onDestroy.
 */
package com.bravatro.erban.bank_card.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.erban.bank_card.presenter.AddBankCardAgreementPresenter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.common.widget.ColorClickableSpan;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.password.PassWordFragment;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.pay.bean.PasswordEvent;
import com.bravatro.xchat_android_core.pay.view.IAddBankCardAgreementView;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：添加银行卡协议页
 */
@RequiresPresenter(AddBankCardAgreementPresenter.class)
public class AddBankCardAgreementActivity extends BaseMvpActivity<IAddBankCardAgreementView, AddBankCardAgreementPresenter> implements IAddBankCardAgreementView, View.OnClickListener {

    @BindView(R.id.tv_add_bank_card_agreement_content)
    public TextView content;

    @BindView(R.id.tv_disagree)
    public TextView disagree;

    @BindView(R.id.tv_agree)
    public TextView agree;

    /**
     * Launches with a plain Intent carrying no extras, so the page needs no input.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardAgreementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card_agreement);
        // Binding has to come before setupAgreementText and the listener calls, because those read
        // the content, disagree and agree fields.
        ButterKnife.bind(this);
        initTitleBar(getString(R.string.title_add_bank_card_agreement));
        setupAgreementText();
        disagree.setOnClickListener(this);
        agree.setOnClickListener(this);
        // Registration lets onGetPaymentPassword receive PasswordEvent posts. It is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void setupAgreementText() {
        String userAgreement = getString(R.string.tip_user_agreement);
        // The user-agreement phrase is inserted into the format string, so the code has to search
        // the result to find where the phrase landed.
        String text = getString(R.string.text_add_bank_card_agreement, userAgreement);
        SpannableString spannableString = new SpannableString(text);

        // indexOf returns the first occurrence. For example, with text "Read X first" and phrase
        // "X", startIndex is 5 and both spans cover 5 to 6. The formatted text must contain the
        // phrase, because setSpan rejects a negative start.
        int startIndex = text.indexOf(userAgreement);
        // The colour span and the clickable span below cover exactly the same range, so only the
        // highlighted words react to taps.
        spannableString.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(this, R.color.appColor)),
                startIndex, userAgreement.length() + startIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ColorClickableSpan clickableSpan = new ColorClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Opens the user-rules page under JAVA_WEB_URL in the in-app web view.
                CommonWebViewActivity.start(AddBankCardAgreementActivity.this,
                        UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/rules/user");
            }
        };
        spannableString.setSpan(clickableSpan, startIndex, userAgreement.length() + startIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        content.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would be inert text.
        content.setMovementMethod(new LinkMovementMethod());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_disagree:
                finish();
                break;
            case R.id.tv_agree:
                // The progress dialog stays up until the presenter calls one of the view callbacks
                // below, and every one of them dismisses it.
                getDialogManager().showProgressDialog(this);
                getMvpPresenter().checkAddBankCardPrerequisites();
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This runs on the main thread because it shows a dialog and calls into the presenter that
     * drives the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetPaymentPassword(PasswordEvent passwordEvent) {
        getDialogManager().showProgressDialog(this);
        // Only the password carried by the event is passed on. The result comes back through the
        // same view callbacks used by checkAddBankCardPrerequisites.
        getMvpPresenter().verifyPaymentPassword2(passwordEvent.getPassword());
    }

    @Override
    public void openPaymentPasswordPage() {
        getDialogManager().dismissDialog();
        // The progress dialog is dismissed before the password fragment is shown under the tag
        // "PassWordFragment".
        PassWordFragment.newInstace().show(getSupportFragmentManager(), "PassWordFragment");
    }

    @Override
    public void goToAddBankCardPage() {
        getDialogManager().dismissDialog();
        BankCardBindActivity.start(this);
        // Finishing here means pressing back on the binding page skips the agreement page. The
        // other routes leave this page open so the user returns to it.
        this.finish();
    }

    @Override
    public void goToSetPasswordActivity() {
        getDialogManager().dismissDialog();
        // The 2 is passed through as ModifyPwdActivity's second argument.
        ModifyPwdActivity.start(this, 2);
    }

    @Override
    public void goToRealNamePage() {
        getDialogManager().dismissDialog();
        CommonWebViewActivity.start(this, UriProvider.getMengshengRealNamePage());
    }

    @Override
    public void goToBindPhoneActivity() {
        getDialogManager().dismissDialog();
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    public void displayError(String msg) {
        getDialogManager().dismissDialog();
        toast(msg);
        // Logs with a fixed tag, after the toast, so failures can be traced in the log as well.
        AbsNimLog.e("AddBankCardAgreementAct", String.format(Locale.getDefault(), "on bank card list page error, msg: %s", msg));
    }
}
