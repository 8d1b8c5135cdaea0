/*
 * Handles an appeal for a forgotten teenager-mode password. The send button asks CodeModel for a
 * code to the view model's phone number and, on success, starts a countdown on the button. Submit
 * opens a liveness check with the real name and ID card number from the view model. Any RESULT_OK
 * coming back is passed to the caller and this page closes.
 */
package com.bravatro.hanhan.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.bravatro.erban.liveness.activity.LivenessActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityForgerTeenagerPwdBinding;
import com.bravatro.hanhan.ui.login.CodeDownTimer;
import com.bravatro.hanhan.ui.setting.viewmodel.ForgetTeenagerPwdVm;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

/**
 * 忘记青少年密码申诉
 */
@LayoutId(R.layout.activity_forger_teenager_pwd)
public class ForgerTeenagerPwdActivity extends BaseVmActivity<ActivityForgerTeenagerPwdBinding, ForgetTeenagerPwdVm> {

    /**
     * At most one countdown exists: each successful send cancels the old timer before starting a
     * new one.
     */
    private CodeDownTimer timer;

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("忘记密码申诉");
        mBinding.sendCodeButton.setOnClickListener(v -> CodeModel.get().sendCode(getViewModel().phone.get(), 1).subscribe(s -> {
            if (timer != null) {
                timer.cancel();
            }
            // 60000 ms in total with a 1000 ms tick gives 60 one-second updates on the send
            // button.
            timer = new CodeDownTimer(mBinding.sendCodeButton, 60000L, 1000L);
            timer.start();
        }, e -> toast(e.getMessage())));
        mBinding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getInfo stays null until the view model has loaded it, so submitting before then
                // only shows a wait message.
                if (getViewModel().getInfo() == null) {
                    toast("请等待数据加载完成");
                    return;
                }
                LivenessActivity.start(ForgerTeenagerPwdActivity.this, getViewModel().getInfo().getRealName(),
                        getViewModel().getInfo().getIdCardNum(), false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so an OK result from any started activity ends the appeal.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the foreground stops the countdown, and nothing here restarts it on return.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected ForgetTeenagerPwdVm creatModel() {
        return new ForgetTeenagerPwdVm();
    }
}
