/*
 * Verifies the phone number already bound to the account with an SMS code, then either opens
 * ModifyPwdActivity for a forgotten password or reuses the same screen to bind a new number. The
 * fields isVerify and type carry the step across the click listeners. type selects the kind of
 * code that sendCode requests, and isVerify makes the confirm button call bindPhone instead of
 * verifyCode. One text watcher enables the confirm button once both fields have text. A
 * CodeDownTimer on the get-code button is cancelled when the screen switches to binding and in
 * onDestroy.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityVerifyPhoneBinding;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.base.BaseException;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.text.NumberFormat;

@LayoutId(R.layout.activity_verify_phone)
public class VerifyPhoneActivity extends BaseBindingActivity<ActivityVerifyPhoneBinding> {

    /**
     * A new countdown is created for every code request, running 60000 ms in 1000 ms ticks.
     */
    private CodeDownTimer timer;
    /**
     * Stays false until verifyCode succeeds outside forgot-password mode. From then on, confirm
     * binds the entered number.
     */
    private boolean isVerify;
    private TextWatcher textWatcher;
    /**
     * Code kind passed as is to sendCode: 7 by default, 6 in forgot-password mode and 4 after
     * verification succeeds.
     */
    private int type = 7;
    private boolean isForgetPwd;

    public static void start(Context context, boolean isForgetPwd) {
        Intent intent = new Intent(context, VerifyPhoneActivity.class);
        intent.putExtra("isForgetPwd", isForgetPwd);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("验证已绑定手机号码");
        isForgetPwd = getIntent().getBooleanExtra("isForgetPwd", false);
        // The number is filled in and locked only when a cached user with a non-empty phone
        // exists. Otherwise the field stays editable.
        if (UserModel.get().getCacheLoginUserInfo() != null && !TextUtils.isEmpty(UserModel.get().getCacheLoginUserInfo().getPhone())) {
            mBinding.etPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
            mBinding.etPhone.setEnabled(false);
        }
        mBinding.tvGetCode.setOnClickListener(v -> {
            // In forgot-password mode every click resets type to 6. In that mode a successful
            // verification finishes the screen, so type 4 is only used for binding.
            if (isForgetPwd) {
                type = 6;
            }
            String s = mBinding.etPhone.getText().toString().trim();

            Number number = null;
            try {
                // Example: "13800000000" parses to a non-zero number with 11 characters and
                // passes. "00000000000" parses to 0 and is rejected, and "abc" throws, so number
                // stays null and is rejected.
                number = NumberFormat.getIntegerInstance().parse(s);
            } catch (Exception e) {
                Log.e("bind phone", e.getMessage(), e);
            }
            if (number != null && number.intValue() != 0 && s.length() == 11) {
                getDialogManager().showProgressDialogWithText(this, "处理中...");
                // The countdown starts before the request, so the button counts down even if
                // sending fails.
                timer = new CodeDownTimer(mBinding.tvGetCode, 60000, 1000);
                timer.start();
                CodeModel.get().sendCode(mBinding.etPhone.getText().toString(), type)
                        .doOnError((Consumer<Throwable>) e -> {
                            // The error tip is shown here. The empty error consumer in subscribe
                            // keeps RxJava from reporting the error as unhandled.
                            ErrorTipUtils.showNetErrorTip(e);
                        })
                        .doFinally(() -> {
                            // Runs on success and on error, so the progress dialog is always
                            // dismissed.
                            getDialogManager().dismissDialog();
                        })
                        .subscribe(aBoolean -> {
                            toast("已发送验证码");
                        }, e -> {
                        });
            } else {
                Toast.makeText(BasicConfig.INSTANCE.getAppContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            }
        });
        mBinding.btnConfirm.setOnClickListener(v -> {
            // Both fields are rechecked on every click because the text watcher never disables the
            // button.
            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                toast("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                toast("验证码不能为空");
                return;
            }
            if (isVerify) {
                getDialogManager().showProgressDialogWithText(this, "处理中...");
                PayModel.get()
                        .bindPhone(String.valueOf(AuthModel.get().getCurrentUid()),mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString(), AuthModel.get().getTicket())
                        .compose(bindToLifecycle())
                        .flatMap((Function<ServiceResult<String>, SingleSource<String>>) result -> {
                            // A result that is not a success becomes an error carrying the server
                            // message, so NetErrorHandler handles server failures and network
                            // failures the same way.
                            if (result.isSuccess()) {
                                return Single.just("绑定手机成功。");
                            }
                            return Single.error(new BaseException(result.getMessage()));
                        })
                        .doOnError(new NetErrorHandler(true))
                        .subscribe((result, throwable) -> {
                            // The two-argument subscriber runs for both outcomes. It dismisses the
                            // dialog first and then stops if there was an error.
                            getDialogManager().dismissDialog();
                            if (throwable != null) return;
                            toast("修改成功");
                            finish();
                        });
            } else {
                PayModel.get()
                        .verifyCode(mBinding.etPhone.getText().toString(), mBinding.etCode.getText().toString())
                        .compose(this.bindToLifecycle())
                        .doOnError(new NetErrorHandler(true))
                        .subscribe((response) -> {
                            // The next get-code click then requests kind 4 for the new number.
                            type = 4;
                            if (isForgetPwd) {
                                ModifyPwdActivity.start(this, 3);
                                finish();
                            } else {
                                isVerify = true;
                                initTitleBar("更改绑定手机号码");
                                // Stops the running countdown so the button can be reset below to
                                // a clickable state.
                                if (timer != null) timer.cancel();
                                mBinding.etPhone.setText("");
                                mBinding.etPhone.setHint("请输入手机号码");
                                mBinding.etPhone.setEnabled(true);
                                mBinding.etPhone.requestFocus();
                                mBinding.etCode.setText("");
                                mBinding.etCode.setHint("输入短信验证码");
                                mBinding.tvGetCode.setText("获取验证码");
                                mBinding.tvGetCode.setClickable(true);
                                mBinding.tvGetCode.setBackgroundResource(R.drawable.shape_edit_text_bg_round_4);
                                mBinding.btnConfirm.setText("确认绑定");
                                // Confirm stays disabled until the text watcher sees text in both
                                // cleared fields again.
                                mBinding.btnConfirm.setEnabled(false);
                            }
                        }, e -> {
                        });
            }
        });
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only enables the button and never disables it. Clearing a field afterwards
                // leaves it enabled, and the confirm click's own empty checks handle that case.
                if (mBinding.etPhone.getText() != null && mBinding.etPhone.getText().length() > 0 && mBinding.etCode.getText() != null && mBinding.etCode.getText().length() > 0) {
                    mBinding.btnConfirm.setEnabled(true);
                }
            }
        };

        // The same watcher is on both fields, so typing in either one re-evaluates both.
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etCode.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // timer is null when no code was ever requested.
        if (timer != null) {
            timer.cancel();
        }
    }
}
