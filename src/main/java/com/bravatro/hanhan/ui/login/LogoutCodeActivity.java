/*
 * Confirms account deletion with an SMS code sent to the cached login user's phone. tv_get_code
 * requests a code and starts a countdown on the button. tv_confirm sends the entered code through
 * UserModel.logout and, on success, also logs out through AuthModel and closes.
 */
package com.bravatro.hanhan.ui.login;

import android.text.TextUtils;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityLogoutCodeBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.functions.Consumer;

@LayoutId(R.layout.activity_logout_code)
public class LogoutCodeActivity extends BaseVmActivity<ActivityLogoutCodeBinding, BaseViewModel> {

    /**
     * Holds the most recent countdown; each successful send replaces it.
     */
    private CodeDownTimerV2 mMyTimer;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {

        initTitleBar("帐号注销");
        // The cached user is read without a null check. LogoutActivity opens this screen only
        // after finding a cached user with a bound phone.
        mBinding.tvPhone.setText(UserModel.get().getCacheLoginUserInfo().getPhone());
        mBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is read from the cache again on every tap.
                CodeModel.get().sendCode(UserModel.get().getCacheLoginUserInfo().getPhone(), 9)
                        .doOnError(ErrorTipUtils::showNetErrorTip).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Counts down 60 * 1000 = 60,000 ms in 1,000 ms steps, 60 ticks, on the
                        // button. The toast shows the string returned by sendCode.
                        mMyTimer = new CodeDownTimerV2(mBinding.tvGetCode, 60 * 1000, 1000);
                        mMyTimer.start();
                        toast(s);
                    }
                }, throwable -> {
                    // The tip was already shown by doOnError.
                });
            }
        });

        mBinding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty code is rejected here; the code's length and format are left to
                // the server call.
                if (TextUtils.isEmpty(mBinding.etCode.getText())) {
                    toast("请输入验证码");
                    return;
                }
                // On success the AuthModel logout is fired with no handlers and the screen closes;
                // on failure a network tip is shown.
                UserModel.get().logout(mBinding.etCode.getText().toString())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(String s) throws Exception {
                                AuthModel.get().logout().subscribe();
                                finish();
                            }
                        }, ErrorTipUtils::showNetErrorTip);
            }
        });
    }
}
