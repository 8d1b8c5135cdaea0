/*
 * Shows a full-screen dialog with another user's profile (background, medals, guild, ID and follow
 * state) above rows of caller-supplied action buttons. onCreate binds the layout, sorts the
 * buttons into main, other and mic groups by their label text, and requests the room user info.
 * After layout it builds the button rows, sized from the measured container widths. Profile data
 * arrives from that request and from EventBus events for the same uid, and each arrival redraws
 * the view through updateView. An RxBus UpMic event opens an UpMicDialog and closes this one. The
 * subscriptions and the EventBus registration are released when the window detaches.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.avroom.widget.UpMicDialog;
import com.bravatro.hanhan.databinding.DialogUserInfoBinding;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.room.bean.UpMic;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserBackgroundInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_core.user.event.OtherUserInfoEvent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.widget.ButtonItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.util.LinkUtils;
/**
 * 用户信息弹框
 */
public class UserInfoDialog extends AppCompatDialog implements View.OnClickListener {
    /**
     * Bound in onCreate; initUserInfo, updateView and the click handling all need onCreate to have
     * run first.
     */
    private DialogUserInfoBinding mBinding;
    /**
     * The user whose profile is shown; it is compared with myUid to tell whether the viewer is
     * looking at their own card.
     */
    private long uid;
    /**
     * Latest profile for uid; null until the room request or a matching event supplies one.
     */
    private UserInfo userInfo;
    //举报来源
    private String reportSource = "room";
    //是否在房间显示
    private boolean isInRoom = true;

    /**
     * Subscription to RxBus UpMic events; disposed on detach.
     */
    private Disposable subscribe1;
    /**
     * Pending room user info request; disposed on detach so a late result does not touch a closed
     * dialog.
     */
    private Disposable mDisposable;
    private Context context;
    //麦位操作按钮组
    private List<ButtonItem> micButtons;
    //其他功能按钮组
    private List<ButtonItem> otherButtons;
    //基础功能按钮组
    private List<ButtonItem> mainButtons;
    //全部功能按钮
    private List<ButtonItem> buttons;
    //主题切换开关
    private boolean isPubHome;

    /**
     * The logged-in user's id, read in onCreate; it stays 0 before then, so comparisons with uid
     * depend on onCreate having run.
     */
    private long myUid;

    /**
     * Uses the black dialog style and leaves isPubHome false, so onCreate removes the window dim.
     */
    public UserInfoDialog(Context context, long uid, List<ButtonItem> buttons) {
        super(context, R.style.userinfo_dialog_black);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
    }


    /**
     * Uses the white dialog style and sets isPubHome, which keeps the default window dim behind
     * the dialog.
     */
    public UserInfoDialog(Context context, long uid, List<ButtonItem> buttons, boolean isInRoom) {
        super(context, R.style.userinfo_dialog_white);
        this.context = context;
        this.uid = uid;
        this.buttons = buttons;
        this.isInRoom = isInRoom;
        this.isPubHome = true;
    }

    /**
     * Returns this for chaining; the value becomes the source parameter of the report page URL,
     * and it defaults to "room".
     */
    public UserInfoDialog setReportSource(String source) {
        this.reportSource = source;
        return this;
    }

    /**
     * 数据按类型分类
     */
    private void initData() {
        // The lists are rebuilt on every call, so each button ends up in exactly one group.
        micButtons = new ArrayList<>();
        otherButtons = new ArrayList<>();
        mainButtons = new ArrayList<>();
        for (ButtonItem bean : buttons) {

            // Matching is by exact label text against the current app strings. The mic labels are
            // tested first, then the main labels, and any other label falls through to
            // otherButtons.
            if (bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.forbid_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.no_forbid_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_up_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.embrace_down_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.unlock_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.lock_mic)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.down_mic_text)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.replace_mic_mine))) {
                micButtons.add(bean);
                continue;
            }

            if (bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_send_gift)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.ait_ta)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.private_chat)) ||
                    bean.text.equals(BasicConfig.INSTANCE.getAppContext().getString(R.string.home_min))) {
                mainButtons.add(bean);
                continue;
            }
            otherButtons.add(bean);
        }
    }

    /**
     * 初始化信息
     */
    private void initUserInfo(UserInfo userInfo) {
        // Stores the profile and sets up the follow UI before redrawing; only the first request
        // result takes this path, while later events go straight to updateView.
        this.userInfo = userInfo;
        //加关注状态 自己隐藏
        if (uid == myUid) {
            // On your own card the follow controls are hidden and the guild title reads as your
            // own guild.
            mBinding.attentionLayout.setVisibility(View.GONE);
            mBinding.tvGuildTitle.setText("我的公会");
        } else {
            mBinding.attentionLayout.setVisibility(View.VISIBLE);
            mBinding.tvGuildTitle.setText("Ta的公会");
            showAttention(userInfo.getFocusStatus());
        }
        updateView();
    }

    /**
     * 是否加关注
     */
    private void showAttention(int status) {
        // Status 0 shows the follow button and 1 shows the unfollow button; any other value leaves
        // both views as they were.
        if (status == 0) {
            mBinding.tvAttention.setVisibility(View.VISIBLE);
            mBinding.tvUnAttention.setVisibility(View.GONE);
        } else if (status == 1) {
            mBinding.tvAttention.setVisibility(View.GONE);
            mBinding.tvUnAttention.setVisibility(View.VISIBLE);
        }
    }

    private void showGuest(String url) {
        try {
            // Parses the SVGA animation at url and plays it on svgaView when parsing completes; a
            // parse error is ignored, and a malformed URL is caught below.
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.parse(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    mBinding.svgaView.setImageDrawable(drawable);
                    mBinding.svgaView.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 资料数据
     */
    private void updateView() {
        // Binds the whole profile to the layout through data binding; the steps after it read
        // userInfo directly.
        if(userInfo != null){
            mBinding.setUserInfo(userInfo);
        }

        UserBackgroundInfo backgroundInfo = userInfo.getPersonalBackground();
        if (backgroundInfo != null) {
            String backgroundInfoPic = backgroundInfo.getPic();
            // The background loads only when a picture URL is present; otherwise the current
            // background stays.
            if (!TextUtils.isEmpty(backgroundInfoPic)) {
                ImageLoadUtils.loadImage(context, backgroundInfoPic, mBinding.ivBackground);
            }
        }

        // Clears old medals first so that repeated updates from events do not stack duplicate
        // icons.
        mBinding.medalLayout.removeAllViews();
        UserDetailMedalVo userDetailMedalVo = userInfo.getUserMedal();
        if(userDetailMedalVo != null){
            List<UserDetailMedalInfo> list = userDetailMedalVo.getUserMedalVos();
            if(!ListUtils.isListEmpty(list)){
                for (UserDetailMedalInfo userDetailMedalInfo:list) {

                    String pic = userDetailMedalInfo.getSmallIcon();
                    // Medals without a small icon are skipped rather than drawn as empty items.
                    if (TextUtils.isEmpty(pic)) continue;
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_medal_item, mBinding.medalLayout, false);
                    ImageView imageView = view.findViewById(R.id.img_medal_level);
                    ImageLoadUtils.loadImage(context, pic, imageView);
                    mBinding.medalLayout.addView(view);
                }
            }
        }

        // The partner label is shown only when a guild partner exists, with text like
        // "<nick>的小伙伴".
        mBinding.tvGuildPartner.setVisibility(userInfo.getUserGuildPartnerVo()== null ? View.GONE : View.VISIBLE);
        if(userInfo.getUserGuildPartnerVo() != null){
            mBinding.tvGuildPartner.setText(userInfo.getUserGuildPartnerVo().getNick()+"的小伙伴");
        }

        // When the user hides their ID, only a viewer for whom isVip2 is true sees the full
        // number; other viewers get the StringUtils.hideText form.
        if(userInfo.isHideUserId()) {
             if(UserModel.get().isVip2()){
                 mBinding.tvUserId.setText("ID:" + userInfo.getErbanNo());
             }else {
                 mBinding.tvUserId.setText("ID:" + StringUtils.hideText(String.valueOf(userInfo.getErbanNo())));
             }
         } else {
            mBinding.tvUserId.setText("ID:" + userInfo.getErbanNo());
         }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // fl_content is the root the binding attaches to, so a tap on it outside the card
            // closes the dialog just as the close icon does.
            case R.id.fl_content:
            case R.id.close_image:
                dismiss();
                break;
            case R.id.avatar://进入个人主页
                // The click statistic depends on which screen is on top, the public chat hall or a
                // voice room; any other screen reports nothing.
                if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                    StatisticTracker.getInstance().trackClick("home_page_chatroom", "home_page_8");
                } else if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                    StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "home_page_8", 1, "0");
                }
               UiHelper.openPersonalHomePage(context, uid);
                dismiss();
                break;
            case R.id.iv_vip:
                // Opens the VIP page first, then reports a statistic only for VIP ids 1 and 2.
                CommonWebViewActivity.start(getContext(), UriProvider.getVip());
                UserVipInfo userVipInfo = userInfo.getUserVipInfo();
                if(userVipInfo != null){
                   if(userVipInfo.getVipId() == 1){
                       //v1商城
                       StatisticPointUtils.reportEvent("g_room", "avatar_list", "v1_vip_icon");
                   }else if(userVipInfo.getVipId() == 2){
                       //v2商城
                       StatisticPointUtils.reportEvent("g_room", "avatar_list", "v2_vip_icon");
                   }

                }
                break;
            case R.id.tv_attention:
                if (ActivityStackUtils.getTopActivity() instanceof PublicChatHallHomeActivity) {
                    StatisticTracker.getInstance().trackClick("home_page_chatroom", "attention_5");
                } else if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                    StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "attention_5", 1, "0");
                }
                // Follows only once the profile has loaded; on success it switches to the unfollow
                // button, and a failure is only logged.
                if (userInfo != null)
                    AttentionModel.get().addAttention(myUid, uid)
                            .subscribe(it -> {
                                ToastUtils.showCenteredToast(context, "关注成功，相互关注可成为好友哦！");
                                showAttention(1);
                            }, e -> AbsNimLog.e(e.getMessage()));
                break;
            case R.id.tv_un_attention:
                // Unlike following, unfollowing is reported only from a voice room.
                if (ActivityStackUtils.getTopActivity() instanceof AVRoomActivity) {
                    StatisticPointUtils.reportEventWithDuration("g_room", "avatar_list", "attention_5", 1, "0");
                }
                if (userInfo != null)
                    AttentionModel.get().removeAttention(myUid, uid)
                            .subscribe(it -> {
                                ToastUtils.showCenteredToast(context, "取消关注成功");
                                showAttention(0);
                            }, e -> AbsNimLog.e(e.getMessage()));
                break;
            case R.id.tv_report:
                // Example: uid 123 with the default source gives a URL ending in
                // "#/inform?reportUid=123&source=room".
                CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?" + "reportUid=" + uid + "&source=" + reportSource);
                break;
            case R.id.box_guild:
                // Opens the guild page only when a profile with guild info has loaded; your own
                // card redirects to guildMe and others to guildCard.
                if(userInfo != null && userInfo.guildInfo != null){
                    String url = UriProvider.JAVA_WEB_URL + (uid == myUid ?
                            "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe" :
                            "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard");
                    // Adds the viewer's uid and the shown user's guild id as query parameters on
                    // the web page URL.
                    url = LinkUtils.appendQueryParam(url, "uid", AuthModel.get().getCurrentUid());
                    url = LinkUtils.appendQueryParam(url, "guildId", userInfo.guildInfo.id);

                    CommonWebViewActivity.start(getContext(), url);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_info);
        // Binds to the already inflated root fl_content instead of inflating a second copy of the
        // layout.
        mBinding = DataBindingUtil.bind(findViewById(R.id.fl_content));
        mBinding.setClickListener(this);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        FrameLayout bottomSheet = (FrameLayout) findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // When a bottom sheet container exists, it may collapse, and a peek height of -1
            // (BottomSheetBehavior's automatic peek height) lets it size its own peek.
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(-1);
        }
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(new DisplayMetrics());
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // -1 is MATCH_PARENT, so the dialog window covers the whole screen.
        layoutParams.width = -1;
        layoutParams.height = -1;
        getWindow().setAttributes(layoutParams);
        //弹窗背景遮盖
        if (!isPubHome) {
            getWindow().setDimAmount(0);
        }

        // Paired with unregister in onDetachedFromWindow, so the user info events stop once the
        // dialog is gone.
        EventBus.getDefault().register(this);
        // Groups the buttons before the posted layout pass below reads them.
        initData();
        // myUid must be set before the request, which uses it, and before the result reaches
        // initUserInfo, which compares against it.
        myUid = AuthModel.get().getCurrentUid();
        if (myUid == uid)
            mBinding.tvReport.setVisibility(View.GONE);
        //刷新房间内用户资料
        mDisposable = AvRoomModel.get().getRoomUserInfo(myUid, uid).subscribe(it -> {
                    if (it != null) {
                        initUserInfo(it);
                    }
                }, e -> AbsNimLog.e(e.getMessage())
        );
        // Posted so that the containers have been measured; before layout getWidth returns 0 and
        // every button would get zero width.
        mBinding.contentLayout.post(() -> {
            //基础button
            if (ListUtils.isListEmpty(mainButtons)) {
                mBinding.mainButtonsLayout.setVisibility(View.GONE);
            } else {
                mBinding.mainButtonsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < mainButtons.size(); i++) {
                    ButtonItem bean = mainButtons.get(i);
                    View view = LayoutInflater.from(getContext()).inflate(bean.layoutId, mBinding.flexMainButtons, false);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                    // Main buttons take a quarter of the row each; a 1000px row gives 250px
                    // buttons, four per line in the flexbox.
                    lp.width = mBinding.flexMainButtons.getWidth() / 4;
                    view.setLayoutParams(lp);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(bean.text);
                    ImageView imageView = view.findViewById(R.id.image);
                    imageView.setImageResource(bean.iconRes);
                    // Each button runs its listener and then closes the dialog unless notDismiss
                    // is set.
                    view.setOnClickListener(it -> {
                        bean.listener.onClick();
                        if (bean.notDismiss) {
                        } else {
                            dismiss();
                        }
                    });
                    mBinding.flexMainButtons.addView(view);
                }
            }

            //其他身份button
            if (otherButtons == null || otherButtons.isEmpty()) {
                mBinding.otherButtonsDivider.setVisibility(View.GONE);
                mBinding.otherButtonsLayout.setVisibility(View.GONE);
            } else {
                mBinding.otherButtonsDivider.setVisibility(View.VISIBLE);
                mBinding.otherButtonsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < otherButtons.size(); i++) {
                    ButtonItem bean = otherButtons.get(i);
                    View view = LayoutInflater.from(getContext()).inflate(bean.layoutId, mBinding.flexOtherButtons, false);
                    FlexboxLayout.LayoutParams lp = (FlexboxLayout.LayoutParams) view.getLayoutParams();
                    // Exactly three other buttons split the row into thirds, and any other count
                    // uses quarters, which wrap after four.
                    if (otherButtons.size() == 3) {
                        lp.width = mBinding.flexOtherButtons.getWidth() / 3;
                    } else {
                        lp.width = mBinding.flexOtherButtons.getWidth() / 4;
                    }
                    view.setLayoutParams(lp);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(bean.text);
                    // Other buttons are shown in grey with their icons forced to 20dp square,
                    // unlike the main buttons.
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_8c8c8c));
                    ImageView imageView = view.findViewById(R.id.image);
                    imageView.setImageResource(bean.iconRes);
                    ViewGroup.LayoutParams layoutParams1 = imageView.getLayoutParams();
                    layoutParams1.width = ScreenUtil.dip2px(20);
                    layoutParams1.height = ScreenUtil.dip2px(20);
                    imageView.setLayoutParams(layoutParams1);
                    view.setOnClickListener(it -> {
                        bean.listener.onClick();
                        if (bean.notDismiss) {
                        } else {
                            dismiss();
                        }
                    });
                    mBinding.flexOtherButtons.addView(view);
                }
            }

            //麦queue
            if (micButtons == null || micButtons.isEmpty()) {
                mBinding.micButtonsDivider.setVisibility(View.GONE);
                mBinding.micButtonsLayout.setVisibility(View.GONE);
            } else {
                mBinding.micButtonsDivider.setVisibility(View.VISIBLE);
                mBinding.micButtonsLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < micButtons.size(); i++) {
                    ButtonItem bean = micButtons.get(i);
                    // All mic buttons use the same layout rather than bean.layoutId, and they show
                    // text only, with no icon.
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_user_card_mic_item, mBinding.micButtonsLayout, false);
                    ViewGroup.LayoutParams lp = view.getLayoutParams();
                    // The mic row splits its width evenly; a 1000px row with 5 buttons gives 200px
                    // each.
                    lp.width = mBinding.micButtonsLayout.getWidth() / micButtons.size();
                    view.setLayoutParams(lp);
                    TextView textView = view.findViewById(R.id.text);
                    textView.setText(bean.text);
                    view.setOnClickListener(it -> {
                        bean.listener.onClick();
                        if (bean.notDismiss) {
                        } else {
                            dismiss();
                        }
                    });
                    mBinding.micButtonsLayout.addView(view);
                }
            }


            // 31% of the animation view's height, rounded to the nearest pixel: a height of 350
            // gives 108.5 + 0.5 = 109.
            int avatarY = (int) (mBinding.svgaView.getMeasuredHeight() * 0.31f + 0.5f);

            ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) mBinding.userInfoLayout.getLayoutParams();
            // Pushes the user info block down by that amount so it sits at that point of the
            // animation area.
            layoutParams2.topMargin = (int) ((avatarY));
            mBinding.userInfoLayout.setLayoutParams(layoutParams2);


        });

        // Switches to the main thread before creating dialogs; the UpMicDialog gets the current
        // userInfo, which is still null if the profile has not loaded.
        subscribe1 = RxBus.get().toObservable(UpMic.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(e -> {
                    AbsNimLog.e(e.getMessage());
                })
                .subscribe(upMic -> {
                    UpMicDialog dialog = new UpMicDialog(getContext(), userInfo);
                    dialog.openDialog();
                    dismiss();
                });
    }

    @Override
    public void onDetachedFromWindow() {
        // Releases both subscriptions and the EventBus registration made in onCreate.
        super.onDetachedFromWindow();
        if (subscribe1 != null) {
            subscribe1.dispose();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestUserInfo(UserInfo info) {
        // Only updates for this dialog's uid are applied; the follow buttons are not refreshed
        // here, only the profile views.
        if (info.getUid() == uid) {
            this.userInfo = info;
            updateView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void otherUserInfoEvent(OtherUserInfoEvent event) {
        // Same as onRequestUserInfo, but the event's data is checked for null before its uid is
        // compared.
        if (event.getData() != null && event.getData().getUid() == uid) {
            this.userInfo = event.getData();
            updateView();
        }
    }
}
