/*
 * Runs the verification-code login step for a phone number passed in by start. init reads the
 * phone, registers on the EventBus, and asks for an SMS code (type 1) at once. Taps can ask again
 * for an SMS or voice code (type 21), each with its own countdown, or open a help web page.
 * Filling every cell of the pin view triggers codeLogin under a loading dialog. The success
 * callback only dismisses that dialog; the next screen is chosen by EventBus events: UserInfo
 * closes this page, NeedCompleteInfoEvent opens the profile form. A ban error shows a dialog with
 * the end date, and other errors show a network tip.
 */
package com.bravatro.hanhan.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.databinding.ActivityInputCodeBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.code.CodeModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_input_code)
public class InputCodeActivity extends BaseVmActivity<ActivityInputCodeBinding, BaseViewModel>
        implements LoadingView {
    /**
     * The intent extra key that start writes and init reads.
     */
    public static final String PHONE = "phone";
    /**
     * The SMS and voice countdowns are kept apart so each runs on its own view and can be
     * cancelled on its own.
     */
    private CodeDownTimerV1 timer;
    private CodeDownTimerV1 voiceTimer;
    private String mPhone;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, InputCodeActivity.class);
        intent.putExtra(PHONE, phone);
        context.startActivity(intent);
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
        // Null when the launching intent lacks the extra; initCode then sends nothing.
        mPhone = getIntent().getStringExtra(PHONE);
        mBinding.setPhone(mPhone);
        // Paired with the unregister in onDestroy, and it must happen before any login result can
        // be posted.
        EventBus.getDefault().register(this);
        initTitleBar();
        initListener();
        // The first SMS code is requested as soon as the page opens, without a tap.
        initCode(1);
        StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "captcha_login")
                .append("page_name", "login_page")
                .append("page_duration", "0"));
        StatisticManager.Instance().onEvent("Page_GetCode",
                "验证码页面");
    }

    @Override
    public void initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white_new);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_get_code://重获验证码
                initCode(1);
                StatisticManager.Instance().onEvent("Btn_ReGetCode",
                        "验证码页面-重获验证码按钮");
                break;
            case R.id.tv_get_voice_code://获取语音验证码
                initCode(21);
                StatisticManager.Instance().onEvent("Btn_ReGetCode",
                        "验证码页面-获取语音验证码按钮");
                break;
            case R.id.tv_not_get_code://收不到验证码
                CommonWebViewActivity.start(this, UriProvider.getCaptcha());
                StatisticManager.Instance().onEvent("Btn_GetNoCode",
                        "验证码页面-收不到验证码按钮");
                break;
            default:
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCurrentUserInfoComplete(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters first, so no bus event reaches the page while it is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
        if (voiceTimer != null) {
            voiceTimer.cancel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent event) {
        UiHelper.openAddUserInfo(InputCodeActivity.this);
        finish();
    }

    private void initListener() {
        mBinding.pinCodeView.setHideLineWhenFilled(false);
        mBinding.pinCodeView.setAnimationEnable(true);
        mBinding.pinCodeView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Login fires only when the length matches the cell count. With 4 cells, for
                // example, it fires on the fourth digit, and again if a digit is deleted and typed
                // back.
                if (s.length() == mBinding.pinCodeView.getItemCount()) {
                    hideIME(mBinding.pinCodeView);
                    // The third argument is passed as an empty string.
                    AuthModel.get().codeLogin(mPhone, s.toString(), "")
                            .compose(InputCodeActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError((Consumer<Throwable>) throwable -> {
                                getDialogManager().dismissDialog();
                                dealWithLoginError(throwable);
                            })
                            .subscribe(data -> {
                                getDialogManager().dismissDialog();
                            }, throwable -> {
                            });
                    // The dialog is cancelable, but its dismiss listener does nothing, so closing
                    // it leaves the login request running.
                    showDialog("正在登录...", true, dialog -> {
                    });
                }
            }
        });
    }

    /**
     * Shows a block dialog for a BanAccountException, using its message as the reason and its date
     * formatted as yyyy/MM/dd HH:mm. Every other error goes to the generic network tip.
     */
    public void dealWithLoginError(Throwable throwable) {
        if (throwable instanceof BanAccountException) {
            BanAccountException banAccountException = (BanAccountException) throwable;
            String Reason = banAccountException.getMessage();
            String endDate = TimeUtils
                    .formatDate(banAccountException.getDate(),
                            "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockRoomDialogDefault(
                    endDate,
                    "您的账号因“" + Reason + "”被封");
        } else {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    /**
     * 请求验证码
     */
    private void initCode(int codeType) {
        // Sends nothing when the phone is empty or the environment is debug.
        if (!TextUtils.isEmpty(mPhone) && !Env.isDebug()) {
            CodeModel.get().sendCode(mPhone, codeType)
                    .compose(bindToDestroy())
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            // Type 1 counts down on the SMS view and any other type on the voice
                            // view. Each success replaces the matching timer field.
                            CodeDownTimerV1 newTimer = new CodeDownTimerV1(codeType == 1 ? mBinding.getCodeView : mBinding.getVoiceCodeView, codeType);
                            if (codeType == 1) {
                                timer = newTimer;
                            } else {
                                voiceTimer = newTimer;
                            }
                            newTimer.start();
                            // Only the SMS request shows the returned message as a toast.
                            if (codeType == 1) {
                                toast(s);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            if (throwable != null)
                                ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    });
        }
    }

    private void showDialog(String message, boolean cancelable,
                            DialogInterface.OnDismissListener onDismissListener) {
        // The same cancelable flag is passed for both boolean parameters.
        getDialogManager().showProgressDialogFull(this, message, cancelable, cancelable,
                onDismissListener);
    }
}
