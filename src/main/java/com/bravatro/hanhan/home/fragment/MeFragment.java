/*
 * Builds the "me" page: profile header, VIP card, banner carousel, guild items, shortcut rows, and
 * a separate teenager-mode layout. onResume calls refreshData, which fetches the page info and
 * task status; bindMinePageInfo stores the info and pushes it into the main binding and, once
 * inflated, the teenager-mode binding. Click routing goes through onClick, shared by both
 * bindings. A one-time floating guide over the room entry is shown after layout and dismissed by
 * its close button or a tap on the room item, with a preference flag so it never returns. EventBus
 * registration spans onViewCreated to onDestroyView, and the banner loop is started and stopped
 * with resume and pause.
 */
package com.bravatro.hanhan.home.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.qiyukf.unicorn.api.Unicorn;
import com.pelridor.erban.upgrade.AppUpdateDialog;
import com.pelridor.erban.upgrade.model.UpgradeModel;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.FragmentMeBinding;
import com.bravatro.hanhan.databinding.LayoutMeTeenagerModeBinding;
import com.bravatro.hanhan.decoration.view.MyDecorationActivity;
import com.bravatro.hanhan.home.activity.AttentionHomeActivity;
import com.bravatro.hanhan.home.activity.CustomerServiceActivity;
import com.bravatro.hanhan.home.adapter.PersonBannerAdapter;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.hanhan.ui.relation.FansAndFollowActivity;
import com.bravatro.hanhan.ui.setting.TeenagerModeActivity;
import com.bravatro.hanhan.ui.user.AboutActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.user.PersonalGiftActivity;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.user.PersonalMedalActivity;
import com.bravatro.hanhan.utils.AnimationUtil;
import com.bravatro.hanhan.utils.CustomerServiceUtil;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.NewestVersionInfo;
import com.bravatro.xchat_android_core.certification.CertificationModel;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.QiYuUnReadCountEvent;
import com.bravatro.xchat_android_core.utils.ActivityUtil;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.mellador.bibi.redpachet.activity.RedRecordActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


@LayoutId(R.layout.fragment_me)
public class MeFragment extends BaseBindingFragment<FragmentMeBinding> implements View.OnClickListener {

    /**
     * Last non-null page info from bindMinePageInfo; kept so the teenager-mode layout, if inflated
     * later, can be bound to data already loaded.
     */
    private MinePageInfo minePageInfo;

    /**
     * Null until the teenager-mode ViewStub is inflated; code that touches it must check for null
     * first.
     */
    private LayoutMeTeenagerModeBinding teenagerModeBinding;

    @Override
    public int getRootLayoutId() {
        // Returns the same layout as the LayoutId annotation on the class.
        return R.layout.fragment_me;
    }

    // 隐藏开房引导并记录已展示过，引导正在显示时返回 true
    private boolean dismissRoomGuide() {
        // guideView is only set once the posted runnable in showRoomGuide has run, so before that
        // (or after a previous dismiss) this returns false and leaves the preference untouched.
        if (guideView == null) return false;
        // The view is faded out over 200 ms but stays in the container; clearing the field is what
        // makes later calls return false.
        AnimationUtil.animateVisibility(guideView, AnimationUtil.AnimationState.STATE_HIDDEN, 200);
        guideView = null;

        // Once this flag is true, showRoomGuide returns at once, so the guide is shown at most
        // until the first dismissal.
        SharedPreferenceUtils.put("guide_me_open_room", true);

        return true;
    }

    /**
     * The visible room guide, or null when none is showing; set inside the posted runnable,
     * cleared by dismissRoomGuide.
     */
    private View guideView;

    private void showRoomGuide() {
        // Skips the guide for good once dismissRoomGuide has stored the flag.
        if (SharedPreferenceUtils.get("guide_me_open_room", false)) {
            return;
        }

        ViewGroup parent = mBinding.rootLayout;
        final View anchorView = mBinding.roomGuideAnchor;
        // Posting defers the work until the anchor has been laid out, so getLocationOnScreen and
        // getMeasuredWidth/Height return real values instead of zeros.
        anchorView.post(new Runnable() {
            @Override
            public void run() {
                if (!(parent instanceof ViewGroup)) {
                    return;
                }
                ViewGroup container = (ViewGroup) parent;
                View guideView = LayoutInflater.from(getContext()).inflate(R.layout.layout_guide_me_open_room, container, false);

                int[] point = new int[2];
                anchorView.getLocationOnScreen(point);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.START | Gravity.TOP;
                // Centres the guide horizontally on the anchor, shifted left by 31 dp. Example:
                // anchor at x = 100 px, width 80 px, 31 dp = 62 px on a 2x screen gives 100 + 40 −
                // 62 = 78 px.
                params.leftMargin = (int) (point[0] + anchorView.getMeasuredWidth() / 2f - DisplayUtils.dp2px(31.0F));
                // Lifts the guide so it overlaps the anchor: anchor at y = 500 px with height 60
                // px gives 500 − 48 = 452 px.
                params.topMargin = (int) (point[1] - anchorView.getMeasuredHeight() * 0.8f);

                container.addView(guideView, params);
                guideView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissRoomGuide();
                    }
                });

                // 上下往复浮动
                TranslateAnimation animation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, DisplayUtils.dp2px(10.0F)
                );
                // With REVERSE and INFINITE repeats the view drifts 10 dp down and back up, each
                // leg lasting 880 ms at constant speed, until the view is hidden.
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setInterpolator(new LinearInterpolator());
                animation.setDuration(880);
                guideView.startAnimation(animation);
                // Assigned last, so dismissRoomGuide only reports a guide once it is fully added
                // and animating.
                MeFragment.this.guideView = guideView;
            }
        });
    }

    @Override
    public void initiate() {
        // Logs the page view once here; onHiddenChanged logs it again each time the page is shown.
        StatisticPointUtils.reportEventWithDuration("home_b_b", "mine", "", 0, "0");
        mBinding.setClickListener(this);
        // Only starts the delayed guide; on-screen position is computed later in the posted
        // runnable.
        showRoomGuide();

        // The listener must be registered before updateTeenagerModeState below, because that call
        // may inflate the stub right away and this callback is the only place teenagerModeBinding
        // gets assigned.
        mBinding.teenagerModeStub.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                teenagerModeBinding = (LayoutMeTeenagerModeBinding) mBinding.teenagerModeStub.getBinding();
                teenagerModeBinding.setClickListener(MeFragment.this);
                // minePageInfo may still be null here if no fetch has finished yet;
                // bindMinePageInfo fills it in later.
                teenagerModeBinding.setPageInfo(minePageInfo);
            }
        });
        // The cached login user decides the initial mode without waiting for the network; if no
        // user is cached, the normal layout stays as inflated.
        UserInfo cacheLoginUserInfo = UserModel.get().getCacheLoginUserInfo();
        if (cacheLoginUserInfo != null) {
            updateTeenagerModeState(cacheLoginUserInfo.isTeenagerModeOpen());
        }
    }

    @SuppressLint("CheckResult")
    public void refreshData() {
        // Called on every resume, so each return to the page re-fetches the page info;
        // bindToLifecycle drops the result if the fragment's lifecycle ends first.
        UserModel.get()
                .getMinePage(AuthModel.get().getCurrentUid(), AuthModel.get().getTicket())
                .compose(bindToLifecycle())
                .subscribe(minePageInfo -> {
                    bindMinePageInfo(minePageInfo);
                });

        // The task red point is shown when the status is true and hidden when false; on error the
        // point is left as it was.
        UserModel.get().getTaskReceiveStatus()
                .compose(bindToLifecycle())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable == null) {
                        mBinding.taskRedPoint.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Every branch opens a screen or web page and then, for most items, logs an
        // m_business/mine event whose key names the item.
        switch (v.getId()) {
            case R.id.cl_vip:
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip());
                StatisticPointUtils.reportEvent("m_business", "mine", "vip_center");
                break;
            case R.id.cl_user_info:
                // Both the user-info card and the avatar use the current uid, but the card opens
                // the home page while the avatar opens profile editing.
                UiHelper.openPersonalHomePage((Context) getActivity(), AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "home_page_2");
                break;
            case R.id.avatar://用户头像
            case R.id.iv_avatar_head_wear://用户头像
                UiHelper.openUserInfoModify(getActivity(), AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "edit");
                break;
            case R.id.iv_vip: // 会员中心
                CommonWebViewActivity.start(getActivity(), UriProvider.getVip());
                StatisticPointUtils.reportEvent("m_business", "mine", "vip_center");
                break;
            case R.id.ll_user_crown: // 皇冠
                // The current uid is passed twice, once as the viewed user and once as the viewer.
                PersonalMedalActivity.start6(getActivity(), AuthModel.get().getCurrentUid(),AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "medal");
                break;
            case R.id.ll_user_present: // 礼物
                PersonalGiftActivity.start(getActivity());
                StatisticPointUtils.reportEvent("m_business", "mine", "my_gift");
                break;
            case R.id.ll_user_dynamics: // 动态
                FragmentActivity activity = getActivity();
                // Returns before the statistics call, so no dynamics event is logged when the
                // fragment is detached.
                if (activity == null) return;
                // The second argument selects which section of the home page opens first.
                PersonalHomePageActivity.startForCurrentUser(activity, 2);
                StatisticPointUtils.reportEvent("m_business", "mine", "dynamic_2");
                break;
            case R.id.ll_user_dress: // 装扮
                MyDecorationActivity.start(getActivity(), 0);
                StatisticPointUtils.reportEvent("m_business", "mine", "dress_up");
                break;
            case R.id.ll_user_fans: // 粉丝
                // Fans and follows share one screen; 1 opens the fans list and 0 (below) the
                // follow list.
                FansAndFollowActivity.start(mContext, 1);
                StatisticPointUtils.reportEvent("m_business", "mine", "fans");
                break;
            case R.id.ll_user_attentions: // 关注
                FansAndFollowActivity.start(mContext, 0);
                StatisticPointUtils.reportEvent("m_business", "mine", "attention_1");
                break;
            case R.id.me_item_watch_room: // 收藏的房间
                AttentionHomeActivity.start(getActivity());
                StatisticPointUtils.reportEvent("m_business", "mine", "my_favorite_room");
                break;
            case R.id.me_item_my_guild://我的公会
                // My guild and guild ranking load the same H5 entry page and differ only in the
                // redirect parameter, both carrying the current uid.
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe&uid=" + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "my_guild");
                break;
            case R.id.me_item_guild_rank://公会榜单
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildTop&uid=" + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "guild_list");
                break;
            case R.id.me_item_my_anchor:

                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL
                    .concat("/h5/modules/project/index.html#/guildBindStreamer"));
                break;
            case R.id.me_item_guild_task: //公会任务
                CommonWebViewActivity.start(getActivity(), UriProvider.getTaskUrl());
                StatisticPointUtils.reportEvent("m_business", "mine", "task_center");
                break;
            case R.id.me_item_income://我的收益
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/output/index.html?uid=" + AuthModel.get().getCurrentUid());

                StatisticPointUtils.reportEvent("m_business", "mine", "my_income");
                break;
            case R.id.me_item_room:
                // The certification check runs first and may show a dialog instead of entering the
                // room; the logging below happens either way.
                checkCertificationAndOpenRoom();
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "my_room")
                    .append("page_name", "mine")
                    .append("page_duration", "0"));
                // 有引导点击事件
                if (dismissRoomGuide()) {
                    StatisticPointUtils.reportEventFull("m_business", "mine", "my_room_2",1,"0","1");
                } else {
                    StatisticPointUtils.reportEvent("m_business", "mine", "my_room_2");
                }
                break;
            case R.id.me_item_setting:
                UiHelper.openSetting(getActivity());
                StatisticPointUtils.reportEvent("m_business", "mine", "set_up");
                break;
            case R.id.me_item_version://版本升级
                // bindToDestroy drops the result if the fragment is destroyed before the check
                // returns; errors go to NetErrorHandler.
                UpgradeModel.get().checkUpgrade()
                        .compose(bindToDestroy())
                        .subscribe(
                                (obj) -> {
                                    NewestVersionInfo versionInfo = (NewestVersionInfo) obj;
                                    // An empty update version means nothing newer exists, so only
                                    // a toast is shown.
                                    if (TextUtils.isEmpty(versionInfo.getUpdateVersion())) {
                                        toast("已是最新版本");
                                        return;
                                    }
                                    // Only statuses 3 and 4 open the update dialog; any other
                                    // status with a non-empty version does nothing visible.
                                    if (versionInfo.getStatus() == 3 || versionInfo.getStatus() == 4) {
                                        // Skips the dialog when the context cannot host one, and
                                        // then the has-shown flag is not set either.
                                        if (!ActivityUtil.isCanShowAppCompatDialog(getContext())) {
                                            return;
                                        }
                                        AppUpdateDialog dialog = new AppUpdateDialog();
                                        dialog.setNewestVersionInfo(versionInfo);
                                        dialog.show(getActivity().getSupportFragmentManager());
                                        // Marks on the upgrade model that a dialog has been shown.
                                        UpgradeModel.get().setHasShowDialog(true);
                                    }
                                },
                                new NetErrorHandler(true));
                break;
            case R.id.me_item_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                StatisticPointUtils.reportEvent("m_business", "mine", "about");
                break;
            case R.id.me_item_wallet:
                UiHelper.openWallet(getActivity());
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "gb_balance")
                    .append("page_name", "mine")
                    .append("page_duration", "0"));
                StatisticPointUtils.reportEvent("m_business", "mine", "my_account");
                break;
            case R.id.me_item_red_packet://我的红包
                RedRecordActivity.start(getActivity());
                StatisticPointUtils.reportEvent("m_business", "mine", "red_e_record");
                break;
            case R.id.me_item_invite_write:
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/gift?uid=" + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "redeem_gift_pack");
                break;
            case R.id.me_item_level:
                CommonWebViewActivity.start(getActivity(), UriProvider.getLevelUrl() + "uid=" + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "my_grade");
                break;
            case R.id.me_item_invite:
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/invitation?uid=" + AuthModel.get().getCurrentUid());
                StatisticPointUtils.reportEvent("m_business", "mine", "invite_friends");
                break;
            case R.id.me_item_my_point://我的积分
                CommonWebViewActivity.start(getActivity(), UriProvider.JAVA_WEB_URL.concat("/h5/modules/project/index.html#/guildLoading?fullScreen=1&from=native&redirect=guildMyPoints"));
                break;
            case R.id.iv_identify:
                // The identity badge opens the same real-name page used by the certification
                // dialogs.
                CommonWebViewActivity.start(mContext, UriProvider.getMengshengRealNamePage());
                break;
            case R.id.iv_teenager_service:
            // The teenager layout's service button and the normal layout's service row lead to the
            // same screen and log the same events.
            case R.id.rl_item_link:
                CustomerServiceActivity.start(getActivity());
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "online_service")
                    .append("page_name", "mine")
                    .append("page_duration", "0"));
                StatisticPointUtils.reportEvent("m_business", "mine", "online_service_1");
                break;
            case R.id.tv_teenager_open:
                // Opens teenager-mode settings; this fragment only learns of a mode change when
                // updateTeenagerModeState is called.
                startActivity(new Intent(getContext(), TeenagerModeActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * isInRoom is 1 to let followers follow into rooms and 0 to stop them; callers pass the value
     * opposite to the current one.
     */
    @SuppressLint("CheckResult")
    void setFollowInRoom(int isInRoom) {
        // The request is subscribed without lifecycle binding, so the callback can arrive after
        // the user has left the page.
        UserModel.get().setIsFollowInRoom(isInRoom)
            .subscribe((aBoolean, throwable) -> {
                // Closes the confirm dialog shown by the switch click, whether the request
                // succeeded or failed.
                if (getDialogManager() != null) {
                    getDialogManager().dismissDialog();
                }

                if (throwable == null) {
                    toast("修改成功");
                    // The local flag only changes on success, so after a failure it still holds
                    // the old server value.
                    followInRoom = isInRoom == 1;
                } else {
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
                // The switch is set from followInRoom in both cases, so a failed request puts it
                // back to the unchanged state.
                mBinding.switchFollowInRoom.post(() -> {
                    mBinding.switchFollowInRoom.setChecked(followInRoom);
                });
            });
    }

    /**
     * Mirror of the server's follow-in-room setting: set from page info in bindMinePageInfo and
     * updated after each successful setFollowInRoom.
     */
    boolean followInRoom;

    /**
     * 绑定我的页面信息
     */
    private void bindMinePageInfo(MinePageInfo info) {
        // A null response leaves both the bindings and the stored minePageInfo untouched.
        if (info == null) return;

        this.minePageInfo = info;
        mBinding.setMinePageInfo(info);
        // Null until the teenager stub is inflated; the inflate listener binds the stored info at
        // that point instead.
        if (teenagerModeBinding != null) {
            teenagerModeBinding.setPageInfo(info);
        }
        mBinding.tvMomentCount.setText(String.valueOf(info.getMomentCount()));
        // An empty or missing banner list hides the carousel; a non-empty one rebuilds it with the
        // new list on every refresh.
        if (!ListUtils.isEmpty(info.getBanners())) {
            setupBanner(info.getBanners());
        } else {
            mBinding.bannerViewPager.setVisibility(View.GONE);
        }

        mBinding.tvVersionName.setText(String.format(Locale.getDefault(),
            getString(R.string.about_version_name),
            BasicConfig.getLocalVersionName(getActivity().getApplication())));

        // The server sends 1 for on; any other value is treated as off.
        followInRoom = info.getIsFollowInRoom() == 1;
        mBinding.switchFollowInRoom.setChecked(followInRoom);
        mBinding.switchFollowInRoom.setOnClickListener(v -> {
            // The target value is the opposite of the current state: followInRoom true gives 0,
            // false gives 1.
            int camera = 1;
            if (followInRoom) {
                camera = 0;
            }
            int finalCamera = camera;

            // Without a dialog manager the tap shows no confirmation and sends no request.
            if (getDialogManager() == null) return;

            // 确定框
            String msg = followInRoom ?
                "关闭后，TA将无法跟随你进入房间" : "开启后，TA将可以跟随你进入房间";
            // The confirmation text depends on the current state, and the listener gets this
            // fragment together with the target value.
            getDialogManager().showOkCancelMessageDialog(msg, "确定", "取消", false,
                new MeFragmentSwitchListener(this, finalCamera));
        });

        // Guild items are shown only for guild members; points and anchor rows each have their own
        // flag, checked separately.
        if (info.isJoinGuild) {
            mBinding.guildLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.guildLayout.setVisibility(View.GONE);
        }
        if (info.isShowGuildIntegral()) {
            mBinding.myPointItem.setVisibility(View.VISIBLE);
        } else {
            mBinding.myPointItem.setVisibility(View.GONE);
        }
        if (info.isShowGuildAnchor()) {
            mBinding.myAnchorItem.setVisibility(View.VISIBLE);
        } else {
            mBinding.myAnchorItem.setVisibility(View.GONE);
        }

        UserVipInfo userVipInfo = info.getUserVipInfo();
        if (userVipInfo != null) {
            // The expiry timestamp is shown as a day-precision date; with no VIP info a prompt to
            // buy is shown instead.
            mBinding.tvVipExpire.setText("有效期至 " + com.bravatro.xchat_android_library.utils.DateTimeUtils.formatDate(userVipInfo.getExpireTime(), "yyyy-MM-dd"));
        } else {
            mBinding.tvVipExpire.setText("尊贵特权 立即拥有");
        }
    }


    private void checkCertificationAndOpenRoom() {
        // No cached user or an already certified user goes straight into the room with no dialog.
        UserInfo userInfo = UserModel.get().getCacheLoginUserInfo();

        if (userInfo == null || userInfo.isCertified()) {
            openMyRoom();
            return;
        }

        // 在后台认证的弹框引导用户去认证
        int certificationType = CertificationModel.get().getCertificationType();
        if (certificationType == 1) {
            if (getDialogManager() != null) {
                getDialogManager().showMessageConfirmDialog(buildCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                    }
                });
            }
        } else if (certificationType == 2) {
            if (getDialogManager() != null) {
                getDialogManager().showMessageConfirmDialog(buildCertificationTips(), getString(R.string.go_to_certification), new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        CommonWebViewActivity.start(getContext(), UriProvider.getMengshengRealNamePage());
                    }

                    @Override
                    public void onCancel() {
                        openMyRoom();
                    }
                });
            }
        } else {
            openMyRoom();
        }
    }

    public void openMyRoom() {
        // Enters the current user's own room, with match checking done by EnterRoomHelper; 0 and
        // 20 are passed through unchanged.
        EnterRoomHelper.getInstance().enterRoomWithMatchCheck(getActivity(), AuthModel.get().getCurrentUid(),0,20);
    }

    // 提示文案末尾 4 个字高亮
    @NonNull
    private SpannableStringBuilder buildCertificationTips() {
        String dialogMsg = getString(R.string.tips_need_to_certification);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(dialogMsg);
        // Colours the last four characters in the app colour, so the tip string must be at least
        // four characters long. Example: a 20-character message gets the span over indices 16 to
        // 20.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.appColor)),
            dialogMsg.length() - 4, dialogMsg.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the page view again on each return to visibility, matching the log sent in
        // initiate.
        if (!hidden) {
            StatisticPointUtils.reportEventWithDuration("home_b_b", "mine", "", 0, "0");
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so a recreated view registers again
        // without a duplicate subscription.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner only auto-scrolls while the page is resumed; onResume starts it again.
        mBinding.bannerViewPager.stopLoop();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResume() {
        super.onResume();
        // Refresh runs before the loop restarts; the loop acts on whatever banners the last bind
        // set up.
        refreshData();
        mBinding.bannerViewPager.startLoop();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // Sets the service unread badge from the current count as soon as the view exists, before
        // any event arrives.
        CustomerServiceUtil.updateBadge(mBinding.tvServiceUnreadCount, Unicorn.getUnreadCount());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQiYuUnReadCountEvent(QiYuUnReadCountEvent event) {
        // The event is only a trigger; the count is read again from Unicorn rather than from the
        // event.
        CustomerServiceUtil.updateBadge(mBinding.tvServiceUnreadCount, Unicorn.getUnreadCount());
    }

    private void setupBanner(List<BannerBean> listBanners) {
        mBinding.bannerViewPager.setVisibility(View.VISIBLE);
        BannerViewPager mBannerViewPager = mBinding.bannerViewPager;
        mBannerViewPager.setIndicatorStyle(0);
        mBannerViewPager.setIndicatorSlideMode(4);
        // The indicator radii come from two different dp helpers, 3 dp and 5 dp.
        mBannerViewPager.setIndicatorSliderRadius(DisplayUtils.dip2px(XChatApplication.getAppContext(), 3.0F), DisplayUtils.dp2px(5.0F));
        mBannerViewPager.setIndicatorMargin(0, 0, 0, DisplayUtils.dp2px(4.0F));

        mBannerViewPager.setOnPageClickListener(index -> {
            // index refers to the list captured by this call; each refresh with banners installs a
            // new listener bound to the new list.
            BannerBean bannerBean = listBanners.get(index);
            // Banners with no skip URI do nothing on tap and are not logged.
            if (bannerBean != null && !TextUtils.isEmpty(bannerBean.getSkipUri())) {
                RouterHandler.bannerSkip(getActivity(), listBanners.get(index).getSkipType(), listBanners.get(index).getSkipUri());

                StatisticPointUtils.reportEvent("m_business", "mine", "banner_2");
                // A second event records which URI was opened, with banner_2 as its key.
                StatisticPointUtils.reportEvent("m_business", "banner_2", bannerBean.getSkipUri());
            }
        });

        // The adapter has to be set before create, which hands the list to the pager.
        mBannerViewPager.setAdapter(new PersonBannerAdapter());
        mBannerViewPager.create(listBanners);
    }

    /**
     * Switches between the normal layout and the teenager layout by visibility; the normal layout
     * is only hidden, never removed.
     */
    public void updateTeenagerModeState(boolean openTeenagerMode) {
        LogUtils.info(MeFragment.class.getSimpleName() + " WWS updateTeenagerModeState openTeenagerMode = " + openTeenagerMode);
        if (openTeenagerMode) {
            mBinding.normalModeLayout.setVisibility(View.GONE);
            // The first switch into teenager mode inflates the stub, which fires the listener set
            // in initiate; later switches only toggle visibility.
            if (!mBinding.teenagerModeStub.isInflated()) {
                ViewStub viewStub = mBinding.teenagerModeStub.getViewStub();
                viewStub.inflate();
            } else {
                mBinding.teenagerModeStub.getRoot().setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.normalModeLayout.setVisibility(View.VISIBLE);
            // Before inflation the root is null and there is nothing to hide.
            if (mBinding.teenagerModeStub.getRoot() != null) {
                mBinding.teenagerModeStub.getRoot().setVisibility(View.GONE);
            }
        }
    }
}
