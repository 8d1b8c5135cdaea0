/*
 * The invite-reward screen shows the user's red-packet balance, their share code and a scrolling
 * list of recent withdrawals. It also links to several web pages and lets the user share an invite
 * link. onCreate binds the layout and loads the withdrawal list once. onResume reloads the balance
 * and share code each time the screen comes back. Taps on bound views go to onClick, which either
 * opens a web page, copies the code, shows the share dialog, or starts the withdraw check. The
 * withdraw check runs through isRequest, onIsPhone and onIsphoneFail.
 */
package com.bravatro.hanhan.ui.find;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.WalletFragmentRedbagBinding;
import com.bravatro.hanhan.ui.login.BinderPhoneActivity;
import com.bravatro.hanhan.ui.setting.ModifyPwdActivity;
import com.bravatro.hanhan.ui.wallet.RedPacketWithdrawActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.bean.InitInfo;
import com.bravatro.xchat_android_core.redPacket.RedPacketModel;
import com.bravatro.xchat_android_core.redPacket.bean.RedDrawListInfo;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.web.bean.WebJsBeanInfo;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.config.host.HostConfig;

public class InviteAwardActivity extends BaseActivity implements ShareDialog.OnShareDialogItemClick {
    private WalletFragmentRedbagBinding redbagBinding;
    /**
     * Set to true only by the withdraw tap. onIsPhone clears it after handling, so a second
     * success result does not open another screen.
     */
    private boolean isRequest;

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteAwardActivity.class);
        context.startActivity(intent);
    }

    /**
     * Makes the title bar transparent with white text and a white back arrow over the page
     * background. The null check skips styling when the layout has no title_bar view.
     */
    @Override
    public void initTitleBar(String title) {
        // 设置标题
        mTitleBar = ((TitleBar) findViewById(R.id.title_bar));

        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);

            mTitleBar.setTitleColor(getResources().getColor(R.color.white));

            mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
            mTitleBar.setDivider(null);

            mTitleBar.setLeftImageResource(R.drawable.arrow_left_white);
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the five link cases set url. The check after the switch opens it, so the other
        // cases never reach openWebView.
        String url = null;
        switch (v.getId()) {
            case R.id.stv_share:
                share();
                break;
            case R.id.img_withdraw:
                isRequest = true;
                // Asks whether the account has a bound phone. Results are dropped once the
                // activity is destroyed. A success value of either true or false calls onIsPhone.
                AuthModel.get().isBindPhone()
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .doOnError(throwable -> {
                            onIsphoneFail();
                        }).subscribe(aBoolean -> {
                    onIsPhone();
                }, throwable -> {
                });
                break;
            case R.id.rly_red_rank:
                // Each link appends the current uid as a query parameter. For example, uid 1001
                // gives ".../invitation.html?uid=1001".
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitation.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_rule:
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/inviteRule.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_red_method:
                url = UriProvider.JAVA_WEB_URL + "/bibi/modules/rules/secret.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_share_bonus:
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/percentage.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.rly_people:
                url = UriProvider.JAVA_WEB_URL + "/bibi/activity/msInvite/invitationDetail.html?uid=" + AuthModel.get().getCurrentUid();
                break;
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                // Copies whatever tvShareCode shows right now. Before the share-code request in
                // onResume finishes, this is the layout's initial text.
                ClipData mClipData = ClipData.newPlainText("text", redbagBinding.tvShareCode.getText());

                // The clip is set and the toast shown only when the clipboard service is
                // available.
                if (cmb != null) {
                    cmb.setPrimaryClip(mClipData);
                    ToastUtil.showToast("复制成功!");
                }
                break;
            default:
                break;

        }
        if (!TextUtils.isEmpty(url)) {
            openWebView(url);
        }

    }

    private void openWebView(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(this, CommonWebViewActivity.class);
        // The target page reads its address from the "url" extra.
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void share() {
        // Registering this activity as the item listener sends the chosen platform to
        // onSharePlatformClick.
        ShareDialog shareDialog = new ShareDialog(4);
        shareDialog.setOnShareDialogItemClick(InviteAwardActivity.this);
        // Without window focus the dialog is not shown and the tap does nothing.
        if (this.hasWindowFocus())
            shareDialog.show(getSupportFragmentManager(), "shareH5");
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Loads the list once, from onCreate. Both an error and an empty result fall back to
        // showDefaultData.
        RedPacketModel.get().getRedDrawList()
                .compose(bindToLifecycle())
                .subscribe((list, throwable) -> {
                    if (throwable != null) {
                        showDefaultData();
                    } else {
                        onGetRedDrawList(list);
                    }
                });
    }

    public void onGetRedDrawList(List<RedDrawListInfo> list) {
        if (list != null && list.size() > 0) {
            List<String> redDarwList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                // Each entry joins the nick, a fixed phrase and the packet amount. For example,
                // nick "Tom" with packetNum 50 becomes "Tom刚刚提现了50".
                redDarwList.add(list.get(i).getNick() + "刚刚提现了" + list.get(i).getPacketNum());
            }
            redbagBinding.marqueeView.startWithList(redDarwList);
        } else {
            showDefaultData();
        }
    }

    /**
     * Fills the marquee with a fixed list of eighteen entries. It is used when the server list
     * fails, is null or is empty.
     */
    private void showDefaultData() {
        List<String> redDarwList = new ArrayList<>();
        redDarwList.add("article一分钟前提现了200");
        redDarwList.add("awr一分钟前提现了200");
        redDarwList.add("此乳胸险一分钟前提现了100");
        redDarwList.add("xiaoshihou一分钟前提现了100");
        redDarwList.add("该行人生观一分钟前提现了200");
        redDarwList.add("挖人啊一分钟前提现了200");
        redDarwList.add("xiaoSeSe一分钟前提现了400");
        redDarwList.add("一生懵逼一分钟前提现了600");
        redDarwList.add("test一分钟前提现了100");
        redDarwList.add("ai人一分钟前提现了200");
        redDarwList.add("大叔一分钟前提现了400");
        redDarwList.add("小凳子一分钟前提现了800");
        redDarwList.add("小逍遥一分钟前提现了300");
        redDarwList.add("清新一分钟前提现了100");
        redDarwList.add("天然物一分钟前提现了200");
        redDarwList.add("小明哥哥一分钟前提现了100");
        redDarwList.add("天天一分钟前提现了300");
        redDarwList.add("暗无天日一分钟前提现了400");
        redbagBinding.marqueeView.startWithList(redDarwList);
    }

    private void initView() {
        // Routes clicks on every view the layout binds to this listener into onClick.
        redbagBinding.setClickListener(this);
        initTitleBar("我的邀请奖励");
    }

    public void onIsPhone() {
        if (!isRequest) {
            return;
        }
        isRequest = false;
        // Reads the cached login user. A user with a payment password goes straight to withdrawal;
        // any other user is sent to ModifyPwdActivity with mode 3 first.
        if (UserModel.get().getCacheLoginUserInfo().isBindPaymentPwd()) {
            startActivity(new Intent(this, RedPacketWithdrawActivity.class));
        } else {
            ModifyPwdActivity.start(this, 3);
        }

    }

    public void onIsphoneFail() {
        if (!isRequest) {
            return;
        }
        // isRequest stays true here, so a success result that arrives later can still go through
        // onIsPhone.
        startActivity(new Intent(this, BinderPhoneActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before initView and initData, because both use it.
        redbagBinding = DataBindingUtil.setContentView(this, R.layout.wallet_fragment_redbag);
        initView();
        initData();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the balance and share code refresh after returning from
        // withdrawal or other screens. Errors are ignored, and the previous values stay on screen.
        RedPacketModel.get().getRedPacketInfo()
                .compose(bindToLifecycle())
                .subscribe(redbagBinding::setRedPacketInfo, throwable -> {
                });
        UserModel.get().getShareCode()
                .compose(bindToLifecycle())
                .subscribe(s -> {
                    redbagBinding.tvShareCode.setText(s);
                }, throwable -> {
                });
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        WebJsBeanInfo.DataBean dataBean = new WebJsBeanInfo.DataBean();

        String pageUrl = HostConfig.JAVA_WEB_URL_ONLINE;
        InitInfo cacheInitInfo = InitialModel.get().getCacheInitInfo();
        if (cacheInitInfo != null && (!TextUtils.isEmpty(cacheInitInfo.getWebHostName()))) {
            pageUrl = cacheInitInfo.getWebHostName();
        }
        pageUrl = pageUrl + "/bibi/activity/msInvite/download.html?shareUid=" + AuthModel.get().getCurrentUid() + "";

        dataBean.setShowUrl(pageUrl);
        dataBean.setTitle("憨憨星球");
        dataBean.setDesc("憨憨星球,随意分享甜美“声”活！");
        dataBean.setImgUrl("http://www.app-host.example/home/images/logo.png");
        // On success the returned string is shown as a toast. On failure the network error tip is
        // shown instead.
        ShareModel.get().shareH5(dataBean, platform)
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable == null) {
                        toast(s);
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                });
    }
}
