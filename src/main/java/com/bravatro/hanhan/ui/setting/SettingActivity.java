/*
 * A settings screen that shows the logged-in user's account, privacy and binding state, and routes
 * taps either to other screens or to server calls. onCreate inflates the data-binding layout,
 * makes this activity the layout's click listener, sets up the title bar and registers on
 * EventBus. onResume first draws from the cached user, then asks the server for the user with
 * certification status, withdraw info and location visibility, and calls initView again with the
 * fresh user. Switch states live in fields that the click handlers read; the hide-ID and
 * forbid-follow flags flip only after the server answers, while the location flag flips at once.
 * An account-switch event closes the screen.
 */
package com.bravatro.hanhan.ui.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.misc.MiscService;
import com.tencent.bugly.beta.Beta;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivitySettingBinding;
import com.bravatro.hanhan.ui.im.avtivity.BlackListManageActivity;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.login.ChangeAccountActivity;
import com.bravatro.hanhan.ui.login.LogoutActivity;
import com.bravatro.hanhan.ui.user.AboutActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.withdraw.BinderAlipayActivity;
import com.bravatro.hanhan.user.activity.AccountManagerActivity;
import com.bravatro.hanhan.user.event.AccountSwitchEvent;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.xchat_android_core.PreferencesUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.file.FileModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.CertificationStatusInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.bean.WechatInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_core.withdraw.WithdrawModel;
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity {

    /**
     * Found by id in initTitleBar, so it is null until onCreate has called that method.
     */
    private TitleBar mTitleBar;

    /**
     * Created in onCreate; every view access goes through it, so initView and initData must not
     * run before onCreate.
     */
    ActivitySettingBinding settingBinding;
    private UserInfo userInfo;
    /**
     * Starts true, so the location switch shows on until checkLocationShow answers in onResume.
     * The click handler uses this field, not the switch, to choose between the confirm-off dialog
     * and turning on at once.
     */
    boolean isOpenLocationMode = true;
    /**
     * Local copy of the server's hide-ID setting. It is seeded in initView and flipped only when
     * the server accepts a change, so it can be used to restore the switch after an error.
     */
    private boolean isHideUserId;
    private boolean isForbidFollowing;
    /**
     * Last result of getWithdrawUserInfo, possibly null. The Alipay case hands it to the binding
     * screen as a serializable extra.
     */
    private WithdrawInfo withdrawInfoS;

    /**
     * 是否有定位权限
     */
    private boolean hasLocationPermission() {
        //没有权限，去申请
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Only coarse permission is checked, but the request asks for both fine and coarse.
            // The method returns false at once without waiting for the user's answer, so a caller
            // must try again after the grant.
            checkPermission(null,
                    R.string.tip_permission_location,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}
            );
            return false;
        }
        return true;
    }

    private void initData() {
        // Shows the local version name with a V prefix, so a version name of 1.2.3 is shown as
        // V1.2.3.
        settingBinding.tvVersion.setText(String.format("V%s", BasicConfig.getLocalVersionName(getApplicationContext())));
    }

    /**
     * Runs twice on each resume: first with the cached user, then with the user the server
     * returned. It sets every listener again each time, replacing the earlier ones. With no user
     * at all it returns before touching any view.
     */
    private void initView() {
        settingBinding.hiddenOption.setVisibility(View.GONE);
        // Falls back to the cache only while no server reply has been stored, so after the first
        // fetch the field wins over the cache.
        if (userInfo == null) {
            userInfo = UserModel.get().getCacheLoginUserInfo();
        }

        if (userInfo == null) {
            return;
        }
        // Third-party login info with a user name takes priority over bindType. Otherwise bindType
        // 1 shows WeChat, 2 shows QQ, and any other value hides the whole row.
        if (AuthModel.get().getThirdUserInfo() != null && !TextUtils.isEmpty(AuthModel.get().getThirdUserInfo().getUserName())) {
            settingBinding.tvThirdPlatform.setText(AuthModel.get().getThirdUserInfo().getPlatform());
            settingBinding.tvThirdAccount.setText(AuthModel.get().getThirdUserInfo().getUserName());
        } else if (userInfo.getBindType() == 1) {
            settingBinding.tvThirdPlatform.setText("微信");
            settingBinding.tvThirdAccount.setText("已绑定");
        } else if (userInfo.getBindType() == 2) {
            settingBinding.tvThirdPlatform.setText("QQ");
            settingBinding.tvThirdAccount.setText("已绑定");
        } else {
            settingBinding.layoutThirdAccount.setVisibility(View.GONE);
        }

        // 位置
        settingBinding.switchLocation.setChecked(isOpenLocationMode);
        // A click listener rather than a checked-change listener, so the switch has already
        // toggled visually when this runs; the decision is based on the field.
        settingBinding.switchLocation.setOnClickListener(view -> {
            if (isOpenLocationMode) {
                // Turning location off needs confirmation, while turning it on happens at once in
                // the else branch.
                getDialogManager().showOkCancelMessageDialog("是否关闭【位置信息】\n关闭后，其他人无法在“附近的人”找到您",
                        "是", "我再想想", false, new DialogManager.OkCancelDialogListener() {

                            @Override
                            public void onCancel() {
                                // The switch already shows off at this point, so after 200 ms it
                                // is set back to the field value on the main thread. The
                                // subscription is kept in mCompositeDisposable.
                                Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(aLong -> {
                                            //恢复选择效果
                                            settingBinding.switchLocation.setChecked(isOpenLocationMode);
                                        });
                                mCompositeDisposable.add(disposable);
                            }

                            @Override
                            public void onOk() {
                                // The field flips before the server replies, and the result and
                                // error of the request are both ignored. The next onResume's
                                // checkLocationShow sets the switch back to the server value.
                                isOpenLocationMode = false;
                                UserModel.get().setLocationShow(0).subscribe(result -> {}, e -> {});
                            }
                        });
            } else {
                isOpenLocationMode = true;
                // setLocationShow takes 1 to show the user in nearby search and 0 to hide them.
                UserModel.get().setLocationShow(1).subscribe(result -> {}, e -> {});
            }
        });

        // The account-type row is visible only when accountType is greater than zero.
        if (userInfo.getAccountType() > 0) {
            settingBinding.layoutAccountType.setVisibility(View.VISIBLE);
        } else {
            settingBinding.layoutAccountType.setVisibility(View.GONE);
        }

        // VIP会员
        UserVipInfo userVipInfo = userInfo.getUserVipInfo();
        if (userVipInfo != null) {
            int vipId = userVipInfo.getVipId();
            String logo = userVipInfo.getLogo();
            // Only vipId 2 shows the VIP header and footer. The logo is loaded into both only when
            // it is non-empty; otherwise the views stay visible with whatever image they already
            // held.
            if (vipId == 2) {
                settingBinding.footerLayout.setVisibility(View.VISIBLE);
                settingBinding.vipLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(logo)) {
                    ImageLoadUtils.loadImage(this, logo, settingBinding.ivVipLogo);
                    ImageLoadUtils.loadImage(this, logo, settingBinding.ivFooterVipLogo);
                }
            } else {
                settingBinding.footerLayout.setVisibility(View.GONE);
                settingBinding.vipLayout.setVisibility(View.GONE);
            }
        } else {
            settingBinding.footerLayout.setVisibility(View.GONE);
            settingBinding.vipLayout.setVisibility(View.GONE);
        }

        // 隐藏用户Id
        boolean hideUserId = userInfo.isHideUserId();
        // Copied to the field so the click handler can request the opposite value and restore the
        // switch on error.
        isHideUserId = hideUserId;
        settingBinding.switchHideUserId.setChecked(hideUserId);
        settingBinding.switchHideUserId.setOnClickListener(view -> {
            // Asks the server for the opposite of the field. On error it shows a tip and resets
            // the switch to the field; on success it flips the field. The empty subscribe handlers
            // exist only to start the request.
            UserModel.get().setHideUserId(!isHideUserId)
                    .doOnError(e -> {
                        ErrorTipUtils.showNetErrorTip(e);
                        settingBinding.switchHideUserId.setChecked(isHideUserId);
                    })
                    .doOnSuccess(success -> isHideUserId = !isHideUserId)
                    .subscribe(success -> {}, e -> {});
            // Runs right after subscribe, so while the request is still pending the field holds
            // the old value. For example, a field of true means the user is turning hiding off,
            // which reports hide_the_id_close.
            if (isHideUserId) {
                StatisticPointUtils.reportEvent("m_business", "set_up", "hide_the_id_close");
            } else {
                StatisticPointUtils.reportEvent("m_business", "set_up", "hide_the_id_open");
            }
        });

        // 禁止关注
        boolean forbidFollowing = userInfo.isForbidFollowing();
        // Same pattern as hide-ID: the field mirrors the server, and it changes only when a
        // request succeeds.
        isForbidFollowing = forbidFollowing;
        settingBinding.switchForbidFollowing.setChecked(forbidFollowing);
        settingBinding.switchForbidFollowing.setOnClickListener(view -> {
            // Requests the inverse of the field, restores the switch from the field on error, and
            // flips the field on success.
            UserModel.get().setForbidFollowing(!isForbidFollowing)
                    .doOnError(e -> {
                        ErrorTipUtils.showNetErrorTip(e);
                        settingBinding.switchForbidFollowing.setChecked(isForbidFollowing);
                    })
                    .doOnSuccess(success -> isForbidFollowing = !isForbidFollowing)
                    .subscribe(success -> {}, e -> {});
            // Reads the pre-reply value: true means following is being allowed again, which
            // reports prohibit_to_follow_close.
            if (isForbidFollowing) {
                StatisticPointUtils.reportEvent("m_business", "set_up", "prohibit_to_follow_close");
            } else {
                StatisticPointUtils.reportEvent("m_business", "set_up", "prohibit_to_follow_open");
            }
        });

        // 关注的人动态弹窗提示
        boolean booleanValue = SharedPreferenceUtils.get("attention_msg_show", false);
        // On the second initView call, setChecked runs while the listener from the first call is
        // still attached. That listener writes back the value just read, so the preference does
        // not change.
        settingBinding.switchAttentionMsg.setChecked(booleanValue);
        settingBinding.switchAttentionMsg.setOnCheckedChangeListener((buttonView, isChecked) ->
                SharedPreferenceUtils.put("attention_msg_show", isChecked));

        //绑定微信
        showIsBindWechatUI(userInfo.isBindWx());
    }

    //显示微信的绑定状态
    private void showIsBindWechatUI(boolean isBindWechat) {
        // The selected state is also the flag the WeChat click case checks to refuse a second
        // binding.
        if (isBindWechat) {
            settingBinding.tvWechatBindState.setText("已绑定");
            settingBinding.vgWechatBinder.setSelected(true);
        } else {
            settingBinding.tvWechatBindState.setText("");
            settingBinding.vgWechatBinder.setSelected(false);
        }
    }

    /**
     * 初始化标题栏
     */
    @Override
    public void initTitleBar() {
        // Called from onCreate after setContentView, because findViewById needs the inflated
        // layout.
        mTitleBar = findViewById(R.id.title_bar);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        mTitleBar.setDividerColor(Color.TRANSPARENT);
        mTitleBar.setTitle("设置");
        mTitleBar.setTitleColor(Color.parseColor("#262626"));
        mTitleBar.setLeftImageResource(R.drawable.arrow_left);
        mTitleBar.setLeftClickListener(view -> finish());
    }

    /**
     * Closes settings when another account is switched in, so the screen never shows the old
     * account. Events arrive only between registration in onCreate and unregistration in
     * onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountManagerSwitchEvent(AccountSwitchEvent accountSwitchEvent) {

        finish();
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the switch below handles only this screen's ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rly_logout:// 注销
                startActivity(new Intent(getApplicationContext(), LogoutActivity.class));
                break;
            case R.id.btn_login_out:// 注销登录
                // Logout is started but not awaited, and the screen finishes immediately.
                AuthModel.get().logout().subscribe();
                // 标记第一次qq登录标准为true
                PreferencesUtils.setFristQQ(true);
                finish();
                break;
            case R.id.rly_account_manager:// 账号管理
                AccountManagerActivity.start(this);
                break;
            case R.id.rly_check:// 版本检测
                Beta.checkUpgrade();
                break;
            case R.id.rly_update:// 关于我们
                startActivity(new Intent(getApplicationContext(), AboutActivity.class));
                break;
            case R.id.rly_contact_us:// 联系我们
                UiHelper.openContactRules(this);
                break;
            case R.id.rly_community_norms:// 社区公约
                CommonWebViewActivity.start(this, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/rules/community");
                break;
            case R.id.rly_lab:// 实验室
                startActivity(new Intent(getApplicationContext(), LabActivity.class));
                break;
            case R.id.rly_change_account: //切换账号
                startActivity(new Intent(getApplicationContext(), ChangeAccountActivity.class));
                break;
            case R.id.rly_alipay_binder://绑定支付宝
                // Without a bound phone the user goes to phone binding, and the break skips the
                // Alipay screen.
                if (!UserModel.get().getCacheLoginUserInfo().isBindPhone()) {//判断是否绑定过手机号
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                    break;
                }
                Intent intent = new Intent(getApplicationContext(), BinderAlipayActivity.class);
                // Adds the last loaded withdraw info under the key withdrawInfo; when it has not
                // loaded yet, no extras are added.
                if (withdrawInfoS != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("withdrawInfo", withdrawInfoS);
                    intent.putExtras(bundle);
                }
                startActivity(intent);
                break;
            case R.id.rly_content://用户反馈
                startActivity(new Intent(getApplicationContext(), FeedbackActivity.class));
                break;
            case R.id.rly_app_diagnosis://APP诊断
                startActivity(new Intent(this, AppInfoActivity.class));
                break;
            case R.id.rly_help://APP帮助
                UiHelper.openHelp(this);
                break;
            case R.id.rly_pay_pwd: //支付密码
                if (!UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                    break;
                }
                //修改、设置支付密码
                ModifyPwdActivity.start(this, 2);
                break;
            case R.id.rly_login_pwd: //修改密码
                if (!UserModel.get().getCacheLoginUserInfo().isBindPhone()) {
                    startActivity(new Intent(this, BinderPhoneActivity.class));
                    break;
                }
                //修改、设置登录密码
                ModifyPwdActivity.start(this, 1);
                break;
            case R.id.rly_binder:
                getDialogManager().showProgressDialogWithText(this, "正在查询请稍后...");
                // An error from isBindPhone is treated as no phone bound and opens phone binding.
                // Success opens phone verification so the number can be changed. Both paths
                // dismiss the progress dialog first, and no callback arrives after destroy.
                AuthModel.get().isBindPhone()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnError(error -> {
                            getDialogManager().dismissDialog();
                            startActivity(new Intent(this, BinderPhoneActivity.class));  //未绑定手机号
                        })
                        .subscribe(success -> {
                            getDialogManager().dismissDialog();
                            startActivity(new Intent(this, VerifyPhoneActivity.class));  //已绑定手机号，切换
                        }, e -> {});
                // Reported as soon as the request starts, whatever its result.
                StatisticManager.Instance().onEvent("Page_Mine_Option_Bind", "我的-设置-手机绑定");
                break;
            case R.id.vg_wechat_binder:  //绑定微信
                // Selected is set by showIsBindWechatUI, so an account that is already bound gets
                // only a toast and no request.
                if (v.isSelected()) {
                    ToastUtils.showToast("已完成绑定,如需修改或者解绑请联系客服");
                    return;
                }
                // Two steps: fetch the WeChat info, show it in a dialog, and on OK bind by its
                // unionId and mark the row bound. Errors at either step show a network tip, and
                // both calls stop at destroy.
                AuthModel.get().requestWechatInfo()
                        .compose(bindToDestroy())
                        .subscribe(new BiConsumer<WechatInfo, Throwable>() {
                            @Override
                            public void accept(WechatInfo wechatInfo, Throwable throwable) throws Exception {
                                if (throwable != null) {
                                    ErrorTipUtils.showNetErrorTip(throwable);
                                    return;
                                }
                                getDialogManager().showBindWechatDialog(wechatInfo, new DialogManager.OkCancelDialogListener() {
                                    @SuppressLint("CheckResult")
                                    @Override
                                    public void onOk() {
                                        AuthModel.get().bindWechat(wechatInfo.getUnionId())
                                                .compose(bindToDestroy())
                                                .subscribe(new BiConsumer<String, Throwable>() {
                                                    @Override
                                                    public void accept(String s, Throwable throwable) throws Exception {
                                                        if (throwable != null) {
                                                            ErrorTipUtils.showNetErrorTip(throwable);
                                                        } else {
                                                            toast("绑定成功");
                                                            showIsBindWechatUI(true);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCancel() {
                                        // Cancel does nothing here beyond
                                        // DialogListenerDefaults.apply.
                                        DialogListenerDefaults.apply(this);
                                    }
                                });
                            }
                        });
                break;
            case R.id.rly_upload_log: //上传日志
                getDialogManager().showProgressDialog(this);
                // Zips the IM SDK logs, then uploads the zip. Every outcome (upload success or
                // failure, zip failure, zip exception) dismisses the progress dialog.
                NIMClient.getService(MiscService.class).zipLogs().setCallback(new RequestCallback<String>() {
                    @Override
                    public void onSuccess(final String zipFile) {
                        // Builds the upload name from uid, erban number and nick when the cached
                        // user exists, then a timestamp. For example, uid 1001 and number 88 give
                        // 1001_88_, then the nick and an underscore, then the yyyy_MM_dd_HH_mm_ss
                        // time and .zip.
                        String fileName = AuthModel.get().getCurrentUid() + "_";
                        if (UserModel.get().getCacheLoginUserInfo() != null) {
                            fileName = fileName + UserModel.get().getCacheLoginUserInfo().getErbanNo() + "_"
                                    + UserModel.get().getCacheLoginUserInfo().getNick() + "_";
                        }

                        fileName += TimeUtils.formatDate(System.currentTimeMillis(), "yyyy_MM_dd_HH_mm_ss")
                                + ".zip";

                        FileModel.get().uploadFile(zipFile, fileName)
                                .compose(bindToLifecycle())
                                .subscribe(new Consumer<String>() {

                                    @Override
                                    public void accept(String result) throws Exception {
                                        getDialogManager().dismissDialog();
                                        toast("上传成功");
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        getDialogManager().dismissDialog();
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                });
                    }

                    @Override
                    public void onFailed(int code) {
                        getDialogManager().dismissDialog();
                        toast("获取日志失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        getDialogManager().dismissDialog();
                        toast("获取日志失败");
                    }
                });
                break;
            case R.id.tv_auth: //实名认证
                //判断是否绑定了手机号
                if (UserHelper.checkPhoneBound(SettingActivity.this)) {
                    return;
                }
                CommonWebViewActivity.start(SettingActivity.this, UriProvider.getMengshengRealNamePage());
                break;
            case R.id.tv_black_manager: //黑名单管理
                BlackListManageActivity.start(this);
                break;
            case R.id.tv_teenager_model:  //青少年模式
                startActivity(new Intent(this, TeenagerModeActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Layout clicks are routed to onClick through the binding's click listener. This must come
        // before initTitleBar, which looks up the title bar in this layout.
        settingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        settingBinding.setClickListener(this);
        initTitleBar();
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        StatisticManager.Instance().onEvent("Page_Mine_Option", "我的-设置");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onResume() {
        super.onResume();
        // Draws from the cached user first so the screen is filled before any network reply.
        initView();
        initData();
        //用户信息及认证状态
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true)
                .zipWith(UserModel.get().getCertificationStatus(),
                new BiFunction<UserInfo, CertificationStatusInfo, Pair<UserInfo, CertificationStatusInfo>>() {
                    @Override
                    public Pair<UserInfo, CertificationStatusInfo> apply(UserInfo userInfo, CertificationStatusInfo certificationStatusInfo) throws Exception {
                        return Pair.create(userInfo, certificationStatusInfo);
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(new BiConsumer<Pair<UserInfo, CertificationStatusInfo>, Throwable>() {
                    @Override
                    public void accept(Pair<UserInfo, CertificationStatusInfo> userInfoCertificationStatusInfoPair, Throwable throwable) throws Exception {
                        if (throwable != null) {
                            return;
                        }
                        UserInfo userInfo = userInfoCertificationStatusInfoPair.first;
                        // Stored before calling initView so that initView uses the server copy
                        // instead of the cache.
                        SettingActivity.this.userInfo = userInfo;
                        initView();
                        // The phone number is shown only when one is bound.
                        if (userInfo.isBindPhone()) {
                            settingBinding.tvPhone.setText(String.valueOf(userInfo.getPhone()));
                        }
                        //认证状态
                        if (!userInfoCertificationStatusInfoPair.second.isAppGear()){
                            settingBinding.tvAuth.setHint("App充值超额，需要再次验证");
                            settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.shape_red_point,0);
                        }else if (!userInfoCertificationStatusInfoPair.second.isWxGear()){
                            settingBinding.tvAuth.setHint("公众号充值超额，需要再次验证");
                            settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, R.drawable.shape_red_point,0);
                        }else if (userInfoCertificationStatusInfoPair.second.isVerifyUser()){
                            settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, 0,0);
                            settingBinding.tvAuth.setText("已认证");
                        }else {
                            settingBinding.tvAuth.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0, 0,0);
                        }
                    }
                });

        //提现的信息
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
                .compose(bindToLifecycle())
                .subscribe(withdrawInfo -> {
                    // Stored even when null. The label changes only for a non-empty account that
                    // is not the literal string null, shown as account(name).
                    withdrawInfoS = withdrawInfo;
                    if (withdrawInfo != null &&
                            !TextUtils.isEmpty(withdrawInfo.alipayAccount) && !withdrawInfo.alipayAccount.equals("null")) {
                        settingBinding.tvAlipayAccount.setText(withdrawInfo.alipayAccount + "(" + withdrawInfo.alipayAccountName + ")");
                    }
                }, e -> {});
        // The server value replaces the initial true and any local change made earlier. The
        // subscription is kept in mCompositeDisposable.
        mCompositeDisposable.add(UserModel.get().checkLocationShow().subscribe(show -> {
            isOpenLocationMode = show;
            settingBinding.switchLocation.setChecked(isOpenLocationMode);
        }, e -> {}));
    }
}
