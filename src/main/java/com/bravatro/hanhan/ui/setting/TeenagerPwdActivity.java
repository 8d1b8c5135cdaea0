/*
 * Drives a four-digit password screen that turns a teenager mode on or off through UserModel. One
 * text watcher on the password field reads the state field. In state 1 it keeps the first entry,
 * in state 2 it checks the confirmation and calls openTeenagerMode, and in state 3, chosen in init
 * when the cached user's securityMode is 1, it calls closeTeenagerMode. On success the cached
 * login user's securityMode is set to 1 or 2 and saved, and then the activity finishes. The
 * activity is registered with EventBus from onCreate to onDestroy, so a successful
 * CertificationResultEvent also closes it.
 */
package com.bravatro.hanhan.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityTeenagerPwdBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_teenager_pwd)
public class TeenagerPwdActivity extends BaseVmActivity<ActivityTeenagerPwdBinding,BaseViewModel> {

    /**
     * Step of the password flow: 1 waits for the first entry of a new password, 2 waits for its
     * confirmation, and 3 sends the entry to close the mode. Only init and the text watcher change
     * it.
     */
    private int state = 1;
    /**
     * Holds the state-1 entry so the state-2 entry can be compared with it. It stays null until
     * four characters are typed in state 1.
     */
    private String firstPwd;

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    /**
     * Runs on the main thread and finishes the screen only for a successful result. An
     * unsuccessful event leaves the user on this page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleCertificationResultEvent(CertificationResultEvent event) {
        if (event.isSuccess()) {
            finish();
        }
    }

    @Override
    protected void init() {
        mTitleBar.setTitleColor(getResources().getColor(R.color.color_262626));
        initTitleBar("青少年模式");

        // A securityMode of 1 is the value written after a successful open below, so this screen
        // switches to closing and shows the forgot-password link, which is hidden otherwise.
        if (UserModel.get().getCacheLoginUserInfo().getSecurityMode() ==1){
            state = 3;
            mBinding.tvDesc.setText("输入正确密码后，将关闭青少年模式");
            mBinding.tvForgetPwd.setVisibility(View.VISIBLE);
        }

        // The empty listener makes the area clickable but does nothing on a click.
        mBinding.pwdInputArea.setOnClickListener(v -> {
        });
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            // Certified users go straight to the appeal web page. Other users first get a dialog
            // that leads to real-name certification.
            if (UserModel.get().getCacheLoginUserInfo().isCertified()) {

                String identityType = null;
                if (InitialModel.get().getCacheInitInfo() != null) {
                    identityType = InitialModel.get().getCacheInitInfo().getRealNamePlatformType();
                }
                // Falls back to an empty string when either the init info or its platform type is
                // null, so the page always receives an identityType parameter.
                if (identityType == null) {
                    identityType = "";
                }
                CommonWebViewActivity.start(context, UriProvider.getTeenagerForgotPassword(), Pair.create("identityType",identityType));
            } else {
                getDialogManager().showMessageConfirmDialog((CharSequence) "忘记密码申诉，请先进行实名认证", getString(R.string.go_to_certification),
                        (DialogManager.OkCancelDialogListener) new DialogManager.OkCancelDialogListenerAdapter() {
                            @Override
                            public void onOk() {
                                // After certification, a successful CertificationResultEvent
                                // handled above finishes this screen.
                                CommonWebViewActivity.start(TeenagerPwdActivity.this, UriProvider.getMengshengRealNamePage());
                            }
                        });
            }
        });
        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Acts only when exactly four characters are present, so shorter input does
                // nothing. The setText("") calls below fire this method again with length 0, and
                // that call is ignored.
                if (s.length() == 4) {
                    if (state == 1) {
                        state = 2;
                        // Example: typing 1234 in state 1 stores "1234", moves to state 2 and
                        // clears the field for the confirmation.
                        firstPwd = s.toString();
                        mBinding.etPwd.setText("");
                        mBinding.tvInputTip.setText("请再次输入密码");
                    } else if (state == 2) {
                        AbsNimLog.e("teenager password confirm");
                        // On a mismatch such as "1234" against "1243", a toast is shown, the field
                        // is cleared and the state stays 2. firstPwd is kept, so only the
                        // confirmation is retyped.
                        if (s.toString().equals(firstPwd)) {
                            UserModel.get().openTeenagerMode(DESAndBase64(firstPwd)).
                                    compose(RxHelper.handleSchedulers())
                                    .doOnSuccess(new Consumer<String>() {
                                        @Override
                                        public void accept(String s) throws Exception {
                                            // The cache is updated in doOnSuccess, before the
                                            // subscriber shows its toast and finishes, so screens
                                            // that read the cached user afterwards see
                                            // securityMode 1.
                                            UserModel.get().getCacheLoginUserInfo().setSecurityMode(1);
                                            UserModel.get().saveCacheLoginUserInfo(UserModel.get().getCacheLoginUserInfo());
                                            LogUtils.info("WWS openTennageMode threadName = " + Thread.currentThread().getName());
                                        }
                                    })
                                    .subscribe(s1 -> {
                                        toast("开启成功");
                                        finish();
                                    }, throwable -> {
                                        // singleMainResult(true) has already shown the error tip.
                                    });
                        } else {
                            toast("与第一次密码不一致");
                            mBinding.etPwd.setText("");
                        }
                    }else if (state ==3){
                        // The entry is not checked locally in state 3; the server response alone
                        // decides whether closing succeeds.
                        UserModel.get().closeTeenagerMode(DESAndBase64(s.toString()))
                                .doOnSuccess(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        UserModel.get().getCacheLoginUserInfo().setSecurityMode(2);
                                        UserModel.get().saveCacheLoginUserInfo(UserModel.get().getCacheLoginUserInfo());
                                        LogUtils.info("WWS closeTennageMode threadName = " + Thread.currentThread().getName());
                                    }
                                })
                                .doOnError((Consumer<Throwable>) throwable -> {
                                    // The field is cleared for a retry only when the error message
                                    // contains "错误". Other failures leave the typed digits in
                                    // place.
                                    if (throwable.getMessage() != null && throwable.getMessage().contains("错误")){
                                        mBinding.etPwd.setText("");
                                    }

                                })
                                .subscribe(s1 -> {
                                    toast("关闭成功");
                                    finish();
                                }, throwable -> {
                                    // singleMainResult(true) has already shown the error tip.
                                });
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result with request code 100 and RESULT_OK finishes this screen too.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This registration is paired with the unregister in onDestroy, which runs before
        // super.onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
