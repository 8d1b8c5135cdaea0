/*
 * Runs the login screen and its four login paths: SMS code (handed to InputCodeActivity), phone
 * plus password and WeChat/QQ (both through AuthModel), and one-key phone login (through
 * OneKeyLoginUtils). The loginType field switches one shared button and layout between code mode
 * and password mode. afterTextChanged keeps that button enabled only while the inputs for the
 * current mode pass their checks. Results arrive partly through Rx callbacks and partly through
 * EventBus events, registered in onCreate and removed in onDestroy. Errors from the password,
 * third-party and one-key paths go through dealWithLoginError, which first dismisses the progress
 * dialog.
 */
package com.bravatro.hanhan.ui.login;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.microquation.linkedme.android.LinkedME;
import com.mob.secverify.SecVerify;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.pelridor.erban.upgrade.AppUpgradeHelper;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.CommonDialogUtils;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.common.permission.EasyPermissions;
import com.bravatro.hanhan.databinding.ActivityLogin2Binding;
import com.bravatro.hanhan.ui.setting.LabActivity;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.activity.AccountSelectActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatusBarUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent;
import com.bravatro.xchat_android_core.auth.event.LoginEvent;
import com.bravatro.xchat_android_core.auth.exception.BanAccountException;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.event.NeedCompleteInfoEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ClickUtils;
import com.bravatro.xchat_android_library.utils.DateTimeUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.activity_login2)
public class LoginActivity extends BaseBindingActivity<ActivityLogin2Binding> implements View.OnClickListener, TextWatcher, LoadingView {
    /**
     * Intent extra keys: start(Context, boolean) sets KICK_OUT and finish(Context) sets FINISH.
     * onParseIntent reads both, and onNewIntent also reads FINISH.
     */
    private static final String KICK_OUT = "KICK_OUT";
    private static final String FINISH = "finish";

    /**
     * 1 means verification-code mode and 2 means password mode. Only the tv_switch_login branch of
     * onClick changes it; afterTextChanged and the tv_get_code branch read it.
     */
    private int loginType = 1;


    /**
     * init checks these four permissions, and requestPermission asks for the same four, listed
     * again there.
     */
    private final String[] BASIC_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
    };


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // init registers this watcher on both the phone and the password field, so editable is
        // whichever field just changed, and the clear icon follows that field's length.
        String str = editable.toString();
        if (str.length() == 0) {
            mBinding.ivClearPhone.setVisibility(View.GONE);
        } else {
            mBinding.ivClearPhone.setVisibility(View.VISIBLE);
        }
        String phone = mBinding.etPhone.getText().toString().trim();
        // Code mode enables the button only for exactly 11 characters after trimming, e.g. "
        // 13800000000 " passes. Password mode needs a non-empty phone and a trimmed password of at
        // least 6 characters.
        if (loginType == 1) {
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && phone.length() == 11);
        } else {
            String psw = mBinding.etPassword.getText().toString().trim();
            mBinding.tvGetCode.setEnabled(!TextUtils.isEmpty(phone) && psw.length() > 5);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sends the whole task to the background instead of finishing this activity;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void init() {
        mBinding.setEventListener(this);
        mBinding.etPhone.addTextChangedListener(this);
        mBinding.etPassword.addTextChangedListener(this);
        // The one-key icon starts visible only outside the huawei channel; onGetPermission can
        // still show it later if pre-verification succeeded.
        if (!isHuaweiChannel()) {
            mBinding.ivLoginPhone.setVisibility(View.VISIBLE);
        }
        // If any permission is missing, the explanation dialog is shown at most once per 48 hours
        // (1000*60*60*48 = 172,800,000 ms since the time stored under PERMISSIONS_TIME). With
        // nothing stored, the default of 0 makes the gap huge, so the first launch shows it.
        // onGetPermission runs here only when all permissions are already held.
        if (!EasyPermissions.hasPermissions(this, BASIC_PERMISSIONS)) {
            long timer = SharedPreferenceUtils.get("PERMISSIONS_TIME", 0L);
            long duration = System.currentTimeMillis() - timer;
            //大于两天的时间，继续显示
            if (duration > 1000 * 60 * 60 * 48) {
                Dialog dialog = CommonDialogUtils.createPermissionDialog(context, getString(R.string.request_permission),
                        getString(R.string.text_login_request_permission_content), "去开启", "忽略", new CommonDialogUtils.OnFinishListener() {
                            @Override
                            public boolean onFinish(boolean isShow) {
                                // Only isShow == true starts the system permission request;
                                // otherwise nothing further happens from this dialog.
                                if (isShow) {
                                    requestPermission();
                                }
                                return true;
                            }
                        });
                // With both cancel options off, back presses and outside touches cannot close the
                // dialog.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
                // The timestamp is written when the dialog is shown, not when it is answered, so
                // the next reminder waits 48 hours either way.
                SharedPreferenceUtils.put("PERMISSIONS_TIME", System.currentTimeMillis());
            }
        } else {
            onGetPermission();
        }
        StatusBarUtils.applyStatusBarPadding(mBinding.tvSwitchLogin);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_env:
                LabActivity.start(this);
                break;
            case R.id.tv_switch_login:
                // Toggles between the two modes by swapping the title, the main button's text, the
                // switch label and which layouts are visible; the input fields keep their text.
                if (loginType == 1) {
                    loginType = 2;
                    mBinding.tvTitle.setText("密码登录");
                    mBinding.layoutPassword.setVisibility(View.VISIBLE);
                    mBinding.tvCodeLoginHint.setVisibility(View.GONE);
                    mBinding.tvGetCode.setText("登录");
                    mBinding.tvSwitchLogin.setText("验证码登录");
                    mBinding.layoutCodeLoginOptions.setVisibility(View.GONE);
                    mBinding.layoutCodeLoginFooter.setVisibility(View.GONE);
                } else {
                    loginType = 1;
                    mBinding.tvTitle.setText("登录/注册");
                    mBinding.layoutPassword.setVisibility(View.GONE);
                    mBinding.tvCodeLoginHint.setVisibility(View.VISIBLE);
                    mBinding.tvGetCode.setText("获取验证码");
                    mBinding.tvSwitchLogin.setText("密码登录");
                    mBinding.layoutCodeLoginOptions.setVisibility(View.VISIBLE);
                    mBinding.layoutCodeLoginFooter.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_we_chat_login:
                getDialogManager().showProgressDialogWithText(this, "请稍后");
                OtherLogin wx = new OtherLogin(this);
                // The progress dialog is shown before subscribing; OtherLogin dismisses it on
                // success or sends the error to dealWithLoginError. bindUntilEvent(DESTROY) ends
                // the stream when the activity is destroyed.
                AuthModel.get().wxLogin("").compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(wx);
                StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "wx_login", 1, "0");
                break;
            case R.id.iv_qq_login:
                getDialogManager().showProgressDialogWithText(this, "请稍后");
                OtherLogin qq = new OtherLogin(this);
                AuthModel.get().qqLogin("token").compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(qq);
                StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "qq_login", 1, "0");
                break;
            //一键登录
            case R.id.iv_login_phone:
                // ClickUtils.isFastClick(500) filters rapid repeat taps, so one tap starts only
                // one one-key attempt.
                if (ClickUtils.isFastClick(500)) {
                    return;
                }
                if (SecVerify.isVerifySupport()) {
                    getDialogManager().showProgressDialog(this);
                    OneKeyLoginUtils.ins().login(new OneKeyLoginUtils.OKLCallback() {
                        @Override
                        public void onError(Throwable throwable) {
                            // Support is checked again on error: if one-key login is still
                            // supported, the error goes through dealWithLoginError; if not, the
                            // mobile-network hint is shown instead.
                            if (SecVerify.isVerifySupport()) {
                                dealWithLoginError(throwable, true);
                            } else {
                                toast("请开启移动网络后，再使用一键登录功能");
                            }
                        }

                        @Override
                        public void onCloseProgress() {
                            // The dismissal goes through runOnUiThread, so it is posted to the
                            // main thread whatever thread calls it.
                            runOnUiThread(() -> getDialogManager().dismissDialog());

                        }
                    });
                } else {
                    toast("请开启移动网络后，再使用一键登录功能");
                }
                // The statistic is reported for every tap that passes the fast-click filter, even
                // when one-key login is unsupported.
                StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "local_number", 1, "0");
                break;
            case R.id.iv_clear_phone:
                mBinding.etPhone.setText("");
                break;
            case R.id.iv_eyes:
                // 129 is 0x81, Android's text class with the password variation (masked). 0x91 is
                // text with the visible-password variation, so each tap flips between masked and
                // visible and swaps the eye icon.
                if (mBinding.etPassword.getInputType() == 129) {
                    mBinding.etPassword.setInputType(0x00000091);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_open_new);
                } else {
                    mBinding.etPassword.setInputType(0x00000081);
                    mBinding.ivEyes.setImageResource(R.drawable.ic_eyes_close_new);
                }
                // Changing the input type moves the cursor, so it is put back at the end of the
                // text.
                mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
                break;
            //获取验证码/密码登录
            case R.id.tv_get_code:
                String phone = mBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    toast("手机号码不能为空");
                    return;
                }
                //验证码登录
                if (loginType == 1) {
                    // Code mode only checks the length and passes the number to InputCodeActivity;
                    // no request is made from this screen.
                    if (phone.length() != 11) {
                        toast("请输入11位数的手机号码");
                        return;
                    }
                    InputCodeActivity.start(this, phone);
                    StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "captcha_login", 1, "0");
                    //密码登录
                } else {
                    // Passwords shorter than 6 or longer than 16 characters are ignored silently.
                    // The untrimmed text is checked here and sent to login, while afterTextChanged
                    // checks the trimmed text.
                    if (mBinding.etPassword.getText().toString().length() < 6 || mBinding.etPassword.getText().toString().length() > 16) {
                        return;
                    }
                    hideIME();
                    // Errors reach dealWithLoginError through doOnError, which is why the
                    // subscribe error consumer is empty; success dismisses the dialog and
                    // finishes. The cancelable progress dialog is shown right after subscribing.
                    AuthModel.get().login(mBinding.etPhone.getText().toString(), mBinding.etPassword.getText().toString(), "token")
                   .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .doOnError(throwable -> dealWithLoginError(throwable, true))
                            .subscribe(integer -> {
                                getDialogManager().dismissDialog();
                                finish();
                            }, throwable -> {
                            });
                    showDialog("正在登录...", true, dialog -> {
                    });
                    StatisticPointUtils.reportEventWithDuration("login_i", "login_page", "password_login", 1, "0");
                }
                break;
            case R.id.tv_privacy://隐私政策
                CommonWebViewActivity.start(this, UriProvider.getPrivacy());
                break;
            case R.id.tv_agreement://用户协议
                CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl());
                break;
        }

    }

    private void showDialog(final String msg, boolean cancle, DialogInterface.OnDismissListener dismiss) {
        // The cancle flag is passed for both of the two cancel parameters of
        // showProgressDialogFull.
        getDialogManager().showProgressDialogFull(this, msg, cancle, cancle, dismiss);
    }


    /**
     * Observes WeChat/QQ login results while holding the activity only weakly, so a pending call
     * does not keep the activity reachable. On success it only dismisses the dialog.
     */
    static class OtherLogin implements SingleObserver<String> {


        WeakReference<LoginActivity> activity;

        private OtherLogin(LoginActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onSuccess(String s) {
            activity.get().getDialogManager().dismissDialog();
        }

        @Override
        public void onError(Throwable e) {
            activity.get().dealWithLoginError(e, true);
        }
    }

    private void onParseIntent() {
        // On a kick-out, the NIM kicked client type picks the label used in the notice: 4, 32 and
        // 16 each get their own label, and every other value gets the mobile label.
        if (getIntent().getBooleanExtra(KICK_OUT, false)) {
            int kickedClientType = NIMClient.getService(AuthService.class).getKickedClientType();
            String os;
            switch (kickedClientType) {
                case 4:
                    os = "电脑端";
                    break;

                case 32:
                    os = "服务端";

                    break;
                case 16:
                    os = "网页端";
                    break;
                default:
                    os = "移动端";
            }
            getDialogManager().showOkAndLabelDialog("你的帐号在" + os + "登录，被踢出下线，请确定帐号信息安全", "下线通知", true, true, false, false, () -> {

            });
        } else if (getIntent().getBooleanExtra(FINISH, false)) {
            finish();
        }

    }

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KICK_OUT, kickOut);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Instead of closing an instance directly, this starts LoginActivity with FINISH set. A newly
     * created instance closes itself in onParseIntent; an instance that receives the intent
     * through onNewIntent closes there.
     */
    public static void finish(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        AbsNimLog.e("finish");
        intent.putExtra(FINISH, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before onParseIntent, which may already call finish.
        EventBus.getDefault().register(this);
        onParseIntent();
        // The environment switch is visible only when Env.isRealDebug() returns true.
        findViewById(R.id.tv_switch_env).setVisibility(Env.isRealDebug() ? View.VISIBLE : View.GONE);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the FINISH flag is acted on when an existing instance receives a new intent.
        if (intent != null && intent.getBooleanExtra(FINISH, false)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any one-key login still in progress, and unregisters from EventBus so no events
        // are delivered after destruction.
        OneKeyLoginUtils.ins().cancel();
        EventBus.getDefault().unregister(this);
    }


    private void requestPermission() {
        // onGetPermission is passed to checkPermission as its callback.
        checkPermission(this::onGetPermission, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
    }

    private void onGetPermission() {
        // The flag is set before the check runs. UpgradeModel is obtained through get(), so the
        // upgrade check runs at most once while that shared flag stays set, not once per activity.
        if (!UpgradeModel.get().isHasShowDialog()) {
            UpgradeModel.get().setHasShowDialog(true);
            AppUpgradeHelper.checkAppUpgrade(this);
        }
        // The one-key icon is shown whenever pre-verification succeeded, including in the huawei
        // channel.
        if (OneKeyLoginUtils.ins().isPreVerifySuccess()) {
            mBinding.ivLoginPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * EventBus tells the two onLoginEvent overloads apart by parameter type. A LoginEvent only
     * dismisses the dialog, while a UserInfo event below also finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        getDialogManager().dismissDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // LinkedME.setImmediate(true) is called again on every resume.
        LinkedME.getInstance().setImmediate(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserInfo userInfo) {
        getDialogManager().dismissDialog();
        finish();

        // Closing the one-key page as well keeps it from staying on screen after login has
        // finished.
        OneKeyLoginUtils.closePage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedCompleteInfo(NeedCompleteInfoEvent infoEvent) {
        // Opens the add-user-info screen without finishing this one.
        UiHelper.openAddUserInfo(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountSelectEvent(AccountSelectEvent accountSelectEvent) {
        getDialogManager().dismissDialog();
        AccountSelectActivity.start(this);
    }

    public void dealWithLoginError(Throwable throwable, boolean needDealWithException) {
        getDialogManager().dismissDialog();
        // The progress dialog is always dismissed first. A BanAccountException shows its date as
        // yyyy/MM/dd HH:mm and its message as the ban reason. Other errors get the network tip
        // only when needDealWithException is true, which every caller in this class passes.
        if (throwable instanceof BanAccountException) {
            String time = DateTimeUtils.formatDate(((BanAccountException) throwable).getDate(),
                    "yyyy/MM/dd HH:mm");
            getDialogManager().showBlockRoomDialogDefault(time, "您的账号因" + throwable.getMessage() + "被封");
        } else if (needDealWithException) {
            ErrorTipUtils.showNetErrorTip(throwable);
        }
    }

    private boolean isHuaweiChannel() {
        // equalsIgnoreCase makes "Huawei" or "HUAWEI" match too.
        return BasicConfig.INSTANCE.getChannel().equalsIgnoreCase("huawei");
    }

}
