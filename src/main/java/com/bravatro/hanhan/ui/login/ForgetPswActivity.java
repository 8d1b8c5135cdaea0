/*
 * Runs the phone-based password reset screen. onCreate binds the layout, fills in and locks the
 * phone field when the cached login user has a phone number, then registers this activity as the
 * click handler and as the text watcher on the phone, code and password fields. afterTextChanged
 * enables the submit button and the code link from the field contents. A code request (type 3)
 * starts a 60-second countdown on the hint text when it succeeds. A reset request shows a toast,
 * sets ModifyPwdActivity.isNeedFinish and closes the screen when it succeeds. onDestroy cancels
 * any running countdown.
 */
package com.bravatro.hanhan.ui.login;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityForgetPswBinding;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.StringUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ForgetPswActivity extends BaseActivity implements View.OnClickListener, TextWatcher {

    private TitleBar mTitleBar;
    private ActivityForgetPswBinding forgetPswBinding;
    /**
     * Stays null until a code request succeeds, which is why onDestroy checks it before
     * cancelling.
     */
    private CodeDownTimerV2 timer;
    /**
     * isOK writes the message here just before it returns false, and onClick shows it as a toast.
     */
    private String errorStr;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onClick(View view) {
        // Read once and not trimmed, so the get-code and reset branches both use the raw field
        // text.
        String phone = forgetPswBinding.phoneInput.getText().toString();
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                forgetPswBinding.phoneInput.setText("");
                break;
            case R.id.btn_get_code:
                // Only the length is checked here, not the characters themselves.
                if (phone.length() == 11){
                    // Code type 3 goes to sendCode. bindToLifecycle disposes the request at the
                    // matching lifecycle end, so the callbacks do not fire after the screen is
                    // gone.
                    CodeModel.get().sendCode(phone, 3)
                            .compose(bindToLifecycle())
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(String s) {
                                    // A 60 × 1000 ms total with 1000 ms ticks gives 60 ticks,
                                    // drawn on hintText.
                                    timer = new CodeDownTimerV2(forgetPswBinding.hintText, 60 * 1000, 1000);
                                    timer.start();
                                    // The string returned by a successful send is shown to the
                                    // user as a toast.
                                    onGetSMSCode(s);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onSmsFail(e.getMessage());
                                }
                            });
                }else {
                    toast("手机号码不正确");
                }
                break;

            case R.id.btn_modify:
                String password = forgetPswBinding.passwordInput.getText().toString();
                String code = forgetPswBinding.codeInput.getText().toString();
                // The code is checked first, so an empty code shows its own toast and isOK never
                // runs.
                if(!StringUtils.isEmpty(code)){
                    if (isOK(phone, password)) {
                        // bindUntilEvent(DESTROY) drops the request when the activity is
                        // destroyed. doOnError shows the failure. The empty error consumer in
                        // subscribe stops RxJava from passing the error on as unhandled.
                        AuthModel.get().requestResetPsw(phone, code, password)
                                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                                .doOnError((Consumer<Throwable>) throwable -> {
                                    onModifyPswFail(throwable.getMessage());
                                })
                                .subscribe(data -> {
                                    onModifyPsw();
                                }, throwable -> {
                                    // The failure is already shown by doOnError above.
                                });
                    }else {
                        toast(errorStr);
                    }
                }else{
                    toast("验证码不能为空！");
                }
                break;
            case R.id.iv_eyes:
                // Only this exact flag combination counts as hidden. Any other input type falls to
                // the else branch and becomes a hidden password.
                if (forgetPswBinding.passwordInput.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                    forgetPswBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    forgetPswBinding.eyeIcon.setImageResource(R.drawable.ic_eyes_open);
                } else {
                    forgetPswBinding.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    forgetPswBinding.eyeIcon.setImageResource(R.drawable.ic_eyes_close);
                }
                // Puts the cursor after the last character once the input type has changed.
                forgetPswBinding.passwordInput.setSelection(forgetPswBinding.passwordInput.getText().length());
                break;
            default:
                break;
        }
    }

    public void onModifyPswFail(String message) {
        toast(message);
    }

    public void onModifyPsw() {
        toast("重置密码成功！");
        ModifyPwdActivity.isNeedFinish = true;
        finish();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The same watcher is attached to all three fields, so every edit re-reads all of them.
        String mobile = forgetPswBinding.phoneInput.getText().toString().trim();
        String code = forgetPswBinding.codeInput.getText().toString().trim();
        String password = forgetPswBinding.passwordInput.getText().toString().trim();
        String hintStr = forgetPswBinding.hintText.getText().toString();
        // The values are trimmed before their lengths are tested. For example, an 11-character
        // phone, code "1234" and password "abcdef" (6 characters) enable the button, but "abcde"
        // does not.
        forgetPswBinding.submitButton.setEnabled(mobile.length() == 11 &&
                !TextUtils.isEmpty(code) && password.length() > 5);
        // The code link is toggled only while it shows one of the two idle labels. Any other label
        // is left untouched, so typing does not re-enable the link mid-countdown.
        if("获取验证码".equals(hintStr) || "重新获取".equals(hintStr)){
            forgetPswBinding.hintText.setEnabled(mobile.length() == 11);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the other setup calls, because they all use forgetPswBinding.
        forgetPswBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_psw);
        initTitleBar();
        onFindViews();
        onSetListener();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    public void onFindViews() {
        // setText here runs before onSetListener attaches the watcher, so afterTextChanged does
        // not fire. That is why the code link is enabled explicitly below.
        if(UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())){
            forgetPswBinding.phoneInput.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            forgetPswBinding.phoneInput.setEnabled(false);
            forgetPswBinding.phoneInput.setHint("手机号码");
            forgetPswBinding.hintText.setEnabled(true);
            forgetPswBinding.tipLayout.setVisibility(View.GONE);
        }
    }

    public void onSetListener() {
        // Lets the layout's clickable views call onClick through the binding's click listener.
        forgetPswBinding.setClickListener(this);
        forgetPswBinding.passwordInput.addTextChangedListener(this);
        forgetPswBinding.phoneInput.addTextChangedListener(this);
        forgetPswBinding.codeInput.addTextChangedListener(this);
    }

    /**
     * Returns true when neither check fails. On failure it leaves the message in errorStr for the
     * caller.
     */
    private boolean isOK(String phone, String password) {
        if (StringUtils.isEmpty(password) && password.length() < 6) {
            errorStr = "请核对密码！";
            return false;
        }
        if (StringUtils.isEmpty(phone)) {
            errorStr = "请填写手机号码！";
            return false;
        }
        return true;
    }

    public void onGetSMSCode(String message) {
        toast(message);
    }

    public void onSmsFail(String message) {
        toast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer writes to hintText after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
