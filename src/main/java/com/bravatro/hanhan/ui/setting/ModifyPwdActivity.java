/*
 * One screen serves four password flows: changing or setting the login password, and changing or
 * setting the payment password. init reads the requested type from the intent. If the cached user
 * has no such password bound, it swaps a change request for the matching set flow, then adapts the
 * title, the current-password field and the input style. A shared TextWatcher enables the submit
 * button. commit validates the fields and sends one of four requests, and onResume closes the
 * screen when the static isNeedFinish flag is set.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityModifyPwdBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * 修改密码 提交密码页面
 */
@LayoutId(R.layout.activity_modify_pwd)
public class ModifyPwdActivity extends BaseBindingActivity<ActivityModifyPwdBinding> {

    /**
     * These are the values of the "type" extra, which defaults to LOGIN_PWD. SET_LOGIN_PWD and
     * FORGET_PAY_PWD are also reached when init rewrites LOGIN_PWD or PAY_PWD.
     */
    public static final int LOGIN_PWD = 1;
    public static final int PAY_PWD = 2;
    public static final int FORGET_PAY_PWD = 3;
    public static final int SET_LOGIN_PWD = 4;
    /**
     * Static, so every instance shares it; onResume checks and clears it.
     */
    public static boolean isNeedFinish = false;

    /**
     * 操作类型，是修改登录密码还是支付密码
     */
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ModifyPwdActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        type = getIntent().getIntExtra("type", LOGIN_PWD);
        // This runs before the branch below so a user without a payment password gets the set
        // layout. For example, PAY_PWD with isBindPaymentPwd false becomes FORGET_PAY_PWD.
        if (type == PAY_PWD) {
            boolean isBindPayPwd = UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd();
            if (!isBindPayPwd) {
                type = FORGET_PAY_PWD;
            }
        }
        if (type == LOGIN_PWD) {
            boolean isBindPwd = UserModel.get().getCacheLoginUserInfo().isBindPasswd();
            if(isBindPwd){
                initTitleBar("修改登录密码");
                StatisticManager.Instance().onEvent("Page_Mine_Option_ResetPassword",
                        "我的-设置-修改登录密码");
            }else{
                type = SET_LOGIN_PWD;
                initTitleBar("设置登录密码");
                // The set flows hide the current-password field and its line, because there is no
                // old password to supply.
                mBinding.currentPwdEdit.setVisibility(View.GONE);
                mBinding.currentPwdLine.setVisibility(View.GONE);
                StatisticManager.Instance().onEvent("Page_Mine_Option_Password",
                        "我的-设置-设置登录密码");
            }

        } else if (type == PAY_PWD) {
            initTitleBar("修改支付密码");
            setEditStyle();

        } else if (type == FORGET_PAY_PWD) {
            initTitleBar("设置支付密码");
            mBinding.currentPwdEdit.setVisibility(View.GONE);
            mBinding.currentPwdLine.setVisibility(View.GONE);
            setEditStyle();
        }
        mBinding.setClickListener(this);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The set flows need only the new and confirm fields, while the other flows also
                // need the current field. The watcher only enables the button and has no branch
                // that disables it again.
                if (type == SET_LOGIN_PWD || type == FORGET_PAY_PWD) {
                    if (mBinding.newPwdEdit.getText() != null && mBinding.newPwdEdit.getText().length() > 0 &&
                            mBinding.confirmPwdEdit.getText() != null && mBinding.confirmPwdEdit.getText().length() > 0) {
                        mBinding.submitButton.setEnabled(true);
                    }
                } else if (mBinding.currentPwdEdit.getText() != null && mBinding.currentPwdEdit.getText().length() > 0 &&
                        mBinding.newPwdEdit.getText() != null && mBinding.newPwdEdit.getText().length() > 0 &&
                        mBinding.confirmPwdEdit.getText() != null && mBinding.confirmPwdEdit.getText().length() > 0) {
                    mBinding.submitButton.setEnabled(true);
                }
            }
        };

        mBinding.currentPwdEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.newPwdEdit.getEditText().addTextChangedListener(textWatcher);
        mBinding.confirmPwdEdit.getEditText().addTextChangedListener(textWatcher);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_commit:
                commit();
                break;
            case R.id.btn_forget:
                if (type == PAY_PWD) {
                    VerifyPhoneActivity.start(this, true);
                } else {
                    UiHelper.openForgetPassword(this);
                }

                break;
            default:
                break;
        }
    }

    private void commit() {
        // For FORGET_PAY_PWD an empty new field with a filled confirm field passes this check, but
        // the equality check below then rejects it.
        if ((TextUtils.isEmpty(mBinding.newPwdEdit.getText()) && type != FORGET_PAY_PWD)
                || TextUtils.isEmpty(mBinding.confirmPwdEdit.getText())) {
            toast("密码不能为空");
            return;
        }
        if (!mBinding.newPwdEdit.getText().equals(mBinding.confirmPwdEdit.getText())) {
            toast("两次密码不一致");
            return;
        }
        // Payment passwords must be exactly 6 characters and login passwords at least 6. "12345"
        // fails both rules, while "1234567" fails only the payment rule.
        if (type == PAY_PWD || type == FORGET_PAY_PWD) {
            if (mBinding.newPwdEdit.getText().length() != 6) {
                toast("密码长度必须为6位");
                return;
            }
        } else if (mBinding.newPwdEdit.getText().length() < 6) {
            toast("密码不能少于6位");
            return;
        }
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();
        // With no cached user the method returns before the progress dialog appears, so no dialog
        // is left open.
        if (userInfo == null) {
            return;
        }
        getDialogManager().showProgressDialogWithText(this, "处理中...");


        Single<String> reason;
        // Login requests send the phone number and DESAndBase64-converted passwords. Payment
        // requests send the raw field text.
        if (type == LOGIN_PWD) {
            reason = AuthModel.get().modifyLoginPwd(userInfo.getPhone(), DESAndBase64(mBinding.currentPwdEdit.getText()), DESAndBase64(mBinding.newPwdEdit.getText()));
        } else if (type == PAY_PWD) {
            reason = UserModel.get().resetPayPwd(mBinding.currentPwdEdit.getText(), mBinding.newPwdEdit.getText());
        } else if (type == FORGET_PAY_PWD) {
            reason = UserModel.get().setPayPwd(mBinding.newPwdEdit.getText()).compose(bindToLifecycle());
        } else {
            //设置登录密码
            reason=AuthModel.get().setLoginPwd(userInfo.getPhone(),DESAndBase64(mBinding.newPwdEdit.getText()));
        }

        // The subscription is bound to the lifecycle, and both outcomes dismiss the progress
        // dialog.
        reason.compose(bindToLifecycle()).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            @SuppressLint("CheckResult")
            public void onSuccess(String weChatResult) {
                getDialogManager().dismissDialog();
                //更新userInfo
                UserModel.get().requestUserInfo(AuthModel.get().getCurrentUid()).subscribe(data -> {
                    finish();
                }, throwable -> {
                    finish();
                });

                toast("修改成功");
            }

            @Override
            public void onError(Throwable e) {
                getDialogManager().dismissDialog();
                // On failure the screen stays open with its input intact, so the user can submit
                // again.
                ErrorTipUtils.showNetErrorTip(e);
            }
        });

    }

    /**
     * One watcher is shared by all three fields, so any edit re-checks every field.
     */
    private TextWatcher textWatcher;

    /**
     * Used only by the payment flows: it sets numeric input and a 6-character cap on the new and
     * confirm fields.
     */
    private void setEditStyle() {
        mBinding.newPwdEdit.setIntegerType();
        mBinding.confirmPwdEdit.setIntegerType();
        mBinding.newPwdEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mBinding.confirmPwdEdit.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finishing, so a later instance does not also close on its
        // resume.
        if (isNeedFinish) {
            isNeedFinish = false;
            finish();
        }
    }
}
