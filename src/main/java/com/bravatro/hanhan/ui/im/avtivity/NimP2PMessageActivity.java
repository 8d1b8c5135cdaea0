/*
 * Runs a one-to-one chat screen for the peer in the "account" extra. It hosts a NimMessageFragment
 * and fills the toolbar with the peer's nickname, VIP tag, blacklist tip and online subtitle.
 * fetchFollowedTips loads the relation from IMFriendModel into mRelation, and displayFollowedTips
 * renders it as a follow banner. That pair runs again after a banner button action and after any
 * contact or blacklist change. Observers are registered in onCreate and removed in onDestroy, and
 * onNewIntent redoes the setup when a different peer arrives.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.friend.FriendRelation;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;

import java.util.List;
import java.util.Set;

public class NimP2PMessageActivity extends BaseMessageActivity{
    /**
     * Fixed account ids, compared with sessionId as strings. addBlackList checks only
     * SECRETARY_UID, while displayFollowedTips hides the banner and report link for all six.
     */
    public static final long SECRETARY_UID = 92307551L;
    public static final long SYSTEM_UID = 92307552L;
    public static final long OFFICIAL_UID = 92938135L;
    public static final long GUILD_UID = 93230542L;
    public static final long GUILD_PRESIDENT_UID = 94410079L;
    public static final long MSG_UID = 92316065L;

    private ImageView closeIcon;

    private UserInfoObserver uinfoObserver;
    private View tipsLayout;
    /**
     * True between onResume and onStop. While it is false, showCommandMessage drops notifications,
     * so no toast appears off screen.
     */
    private boolean isResume = false;

    private VisitorStateButtonView mFollowedStateBtn;
    private TextView mFollowedTipsTextView;
    private ConstraintLayout mFollowedTipsLayout;
    /**
     * Holds only the most recent relation subscription, because each fetchFollowedTips call
     * overwrites it. onDestroy disposes whatever it holds last.
     */
    private Disposable mDisposable;
    /**
     * Indexed directly by mRelation, so the order must match TYPE_FOLLOW through TYPE_FOLLOW_ME,
     * which are 0 to 3.
     */
    private String[] mRelationTips = {"关注TA成为好友，可以随时畅聊哦~",
            "成功关注TA了，一起畅聊吧！",
            "我们已经是好友了，一起畅聊吧！",
            "TA关注你了哦~回个粉一起玩！"};
    private ImageView ivChatSetting;
    private TextView tvReport;


    // 请求的关注状态
    public static final int TYPE_FOLLOW = 0;
    /**
     * These values come from FriendRelation.getStatus and are also the VisitorStateButtonView
     * states that the banner button switches on. TYPE_FOLLOW above is 0.
     */
    public static final int TYPE_FOLLOWED = 1;
    public static final int TYPE_FOLLOW_EACH = 2;
    public static final int TYPE_FOLLOW_ME = 3;

    private int mRelation = TYPE_FOLLOW;
    /**
     * Set after a successful follow from the banner, so the banner stays visible with the new
     * relation instead of hiding. onStop clears it.
     */
    private boolean mIsFollowedByClick = false;
    /**
     * Set in onStart. onStop reports the time elapsed since then in whole seconds.
     */
    private long comeInTime = 0;
    /**
     * Any friend or blacklist change fetches the relation again, and the blacklist callbacks also
     * refresh the toolbar blacklist tip. The account lists are not checked, so changes to other
     * accounts trigger a refresh too.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {



        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            whetherBlack();
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            whetherBlack();
            fetchFollowedTips();
        }
    };

    /**
     * Looks up the settings icon and report link on every run, including from onNewIntent. For the
     * SECRETARY_UID session it hides both. For any other peer it shows both and wires them to the
     * report page and to IMChatSettingActivity. tvReport must be assigned here before
     * displayFollowedTips uses it.
     */
    private void addBlackList() {
       ivChatSetting= findView(R.id.iv_add_black_list);
        tvReport=findViewById(R.id.tv_report);
        if (sessionId.equals(String.valueOf(SECRETARY_UID))){
            ivChatSetting.setVisibility(View.GONE);
            tvReport.setVisibility(View.GONE);
            StatisticManager.Instance().onEvent("Page_Message_Official","消息-官方小秘书");
        }else{
            StatisticManager.Instance().onEvent("Btn_ChatFriends","私聊好友");
            ivChatSetting.setVisibility(View.VISIBLE);
            tvReport.setVisibility(View.VISIBLE);
            tvReport.setOnClickListener(view -> {
                // Reads the account extra at click time and appends it as reportUid. For example,
                // account 1001 ends the URL with inform?reportUid=1001.
                String account = getIntent().getStringExtra("account");
                CommonWebViewActivity.start(context,UriProvider.JAVA_WEB_URL+"/h5/modules/project/index.html#/inform?reportUid="+account);
            });
            ivChatSetting.setOnClickListener(view -> {
                IMChatSettingActivity.start(NimP2PMessageActivity.this, getIntent().getStringExtra("account"));
                StatisticPointUtils.reportEventWithDuration("chat_m","private_chat","more",1,"0");
            });
        }

    }


    /**
     * Refreshes the subtitle only when the changed set includes the current peer.
     */
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            // 更新 toolbar
            if (accounts.contains(sessionId)) {
                displayOnlineState();
            }
        }
    };

    /**
     * Passes on only custom notifications for this session with P2P type. Those for other sessions
     * or types are dropped.
     */
    Observer<CustomNotification> commandObserver = notification -> {
        if (!sessionId.equals(notification.getSessionId()) || notification.getSessionType() != SessionTypeEnum.P2P) {
            return;
        }
        showCommandMessage(notification);
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_message;
    }

    @Override
    protected void initToolBar() {
        setToolBar(R.id.toolbar, new NimToolBarOptions());
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected NimMessageFragment fragment() {
        // Reuses the launching intent's extras (account and customization) as the fragment
        // arguments and adds the P2P type. getExtras returns null when the intent has no extras,
        // so the activity must be started with them, as start does.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }


    /**
     * Renders mRelation in the follow banner. The view lookups and the button listener are set up
     * once, on the first call where any cached view is null. The fragment always receives the
     * relation, even when the banner ends up hidden.
     */
    private void displayFollowedTips() {

        if (mFollowedTipsLayout == null || mFollowedTipsTextView == null || mFollowedStateBtn == null) {
            mFollowedTipsLayout = (ConstraintLayout) findViewById(R.id.cl_followed_info_tips);
            mFollowedTipsTextView = (TextView) findViewById(R.id.tv_followed_info);
            mFollowedStateBtn = (VisitorStateButtonView) findViewById(R.id.btn_follow);
            // Acts on the button's displayed state. Follow (0) and follow-back (3) add attention,
            // while followed (1) and mutual (2) remove it. A success fetches the relation again. A
            // failure is ignored, so the banner keeps its old state.
            mFollowedStateBtn.setOnClickListener(view -> {
                int state = mFollowedStateBtn.getState();
              StatisticPointUtils.reportEventWithDuration("chat_m","private_chat","choose_to_follow_2",1,"0");
                switch (state) {
                    case TYPE_FOLLOW:
                    case TYPE_FOLLOW_ME:
                        // Follow or Follow each
                        AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), NumberUtils.toLong(sessionId))
                                .subscribe(aBoolean -> {
                            // Marks the follow as user-initiated before the fetch, so the
                            // resulting followed or mutual state keeps the banner visible.
                            mIsFollowedByClick = true;
                            fetchFollowedTips();
                        }, throwable -> {
                        });
                        break;
                    case TYPE_FOLLOWED:
                    case TYPE_FOLLOW_EACH:
                        // 0x01 Followed or 0x02 Follow each
                        AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), NumberUtils.toLong(sessionId))
                                .subscribe(aBoolean -> {
                            fetchFollowedTips();
                        }, throwable -> {
                        });
                        break;
                    default:
                        break;
                }
            });
        }
        messageFragment.setmRelation(mRelation);
        // For example, relation 1 loaded on entry hides the banner, but relation 1 after tapping
        // follow keeps it shown with tip index 1. Fixed accounts always hide it, whatever the
        // relation.
        if ((mRelation == TYPE_FOLLOWED && (!mIsFollowedByClick))
                || (mRelation == TYPE_FOLLOW_EACH && (!mIsFollowedByClick))
                || sessionId.equals(String.valueOf(SECRETARY_UID))
                || sessionId.equals(String.valueOf(SYSTEM_UID))
                || sessionId.equals(String.valueOf(OFFICIAL_UID))
                || sessionId.equals(String.valueOf(GUILD_UID))
                || sessionId.equals(String.valueOf(GUILD_PRESIDENT_UID))
                || sessionId.equals(String.valueOf(MSG_UID))) {
            // Hide tips when followed or for official accounts
            mFollowedTipsLayout.setVisibility(View.GONE);
            // This branch also hides the report link. The showing branch leaves the link as
            // addBlackList set it.
            tvReport.setVisibility(View.GONE);
        } else {
            // Show tips when not followed
            mFollowedTipsLayout.setVisibility(View.VISIBLE);

        }
        // The button state and tip text follow mRelation even when the banner is hidden, so the
        // banner is already correct if it is shown later.
        mFollowedStateBtn.setState(mRelation);
        mFollowedTipsTextView.setText(mRelationTips[mRelation]);
       
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that tvReport is assigned before any displayFollowedTips call reaches it.
        // The profile, subtitle, observers and the first relation fetch follow.
        addBlackList();

        //请求用户资料
        requestBuddyInfo();
        // 监听在线状态
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);

        UserModel.get().fetchSimpleLevelUserInfo();
        fetchFollowedTips();

        //获取缓存的登录用户信息
        UserModel.get().getCacheLoginUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the same observer instances that onCreate registered.
        registerObservers(false);
        registerOnlineStateChangeListener(false);
        // Cancels the latest relation request, so its callback does not render the banner after
        // destruction.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Switches peers only when a session is already set and the account differs. The toolbar,
        // profile, subtitle, relation and fragment are then redone for the new sessionId. The
        // observers need no re-registration because they compare against the sessionId field when
        // each event arrives.
        String account = intent.getStringExtra("account");
        if (!TextUtils.isEmpty(sessionId)) {
            if (!sessionId.equals(account)) {
                sessionId = account;
                addBlackList();
                requestBuddyInfo();
                // 监听在线状态
                displayOnlineState();
                UserModel.get().fetchSimpleLevelUserInfo();
                fetchFollowedTips();
                messageFragment = (NimMessageFragment) switchContent(fragment());
            }
        }
    }

    /**
     * Shows the toast only when the JSON "id" is 1. fastjson's getIntValue gives 0 for a missing
     * key, other ids are ignored, and content that fails to parse is swallowed.
     */
    protected void showCommandMessage(CustomNotification message) {
        if (!isResume) {
            return;
        }
        String content = message.getContent();
        try {
            JSONObject json = JSON.parseObject(content);
            int id = json.getIntValue("id");
            if (id == 1) {
                Toast.makeText(this, "对方正在输入...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        isResume = true;
    }
    @Override
    protected void onStart() {
        super.onStart();
        comeInTime=System.currentTimeMillis();
    }
    @Override
    protected void onStop() {
        super.onStop();
        isResume = false;
        // 重置关注的点击状态
        mIsFollowedByClick = false;
        // Reports whole seconds since onStart. For example, 95400 ms elapsed reports "95".
        StatisticPointUtils.reportEventWithDuration("chat_m","private_chat","private_chat_stay_time",0,String.valueOf((System.currentTimeMillis()-comeInTime)/1000));
    }

    /**
     * Loads the peer's profile into the toolbar TagsView. A VIP gets the first colour plus the VIP
     * logo, anyone else gets the second colour, and a null info leaves the view unchanged. The
     * title is cleared and the blacklist tip refreshed synchronously, before the profile arrives.
     */
    private void requestBuddyInfo() {
        TagsView tagsView=getToolBar().findViewById(R.id.tags_userName);
        UserModel.get().getUserInfo(NumberUtils.toLong(sessionId))
                .subscribe(info -> {
                    if (info == null) {
                        return;
                    }
                    //vip标志
                    UserVipInfo vipInfo = info.getUserVipInfo();
                    if (vipInfo != null) {
                        tagsView.setUserName(info.getNick(),getResources().getColor(R.color.color_ff0f3a)).setVip(vipInfo.getLogo());
                    } else {
                        tagsView.setUserName(info.getNick(),getResources().getColor(R.color.color_262626));
                    }
                    tagsView.setVisibility(View.VISIBLE);
                });


        setTitle("");
        whetherBlack();
    }

    private void whetherBlack() {
        TextView tipTxt = (TextView) getToolBar().findViewById(R.id.tv_add_black_tip);
        // Hides the tip first, then shows it only when the blacklist contains sessionId. An empty
        // list leaves it hidden.
        List<String> accounts = NimFriendModel.get().getMyBlackListAccount();
        tipTxt.setVisibility(View.GONE);
        if (ListUtils.isEmpty(accounts)) {
            return;
        }
        tipTxt.setVisibility(accounts.contains(sessionId) ? View.VISIBLE : View.GONE);
    }

    private void fetchFollowedTips() {
        // Uses a BiConsumer so both outcomes render. An error falls back to TYPE_FOLLOW (0), which
        // for a non-fixed peer shows the banner with the first tip.
        mDisposable = IMFriendModel.get().getRelation(sessionId)
                .subscribe(new BiConsumer<FriendRelation, Throwable>() {
            @Override
            public void accept(FriendRelation friendRelation, Throwable throwable) throws Exception {
                if (throwable != null) {
                    mRelation = TYPE_FOLLOW;
                } else {
                    mRelation = friendRelation.getStatus();
                }
                displayFollowedTips();
            }
        });
    }

    /**
     * Registers or unregisters the user info, custom notification and contact observers together,
     * controlled by the flag, so onCreate and onDestroy stay symmetric.
     */
    private void registerObservers(boolean register) {
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(commandObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
    }

    private void registerOnlineStateChangeListener(boolean register) {
        // Skips when the UI kit's online state feature is off. displayOnlineState checks the same
        // flag, so registration and display stay consistent.
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    private void displayOnlineState() {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        String detailContent = NimUIKitImpl.getOnlineStateContentProvider().getDetailDisplay(sessionId);
        setSubTitle(detailContent);
    }

    public static void start(Context context, String contactId) {
        // Returns without starting anything when contactId equals the current user's uid as a
        // string, so no chat with oneself opens.
        if(contactId.equals(""+AuthModel.get().getCurrentUid())){
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization",NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 注册用户信息监听
     */
    private void registerUserInfoObserver() {
        // Creates the observer lazily and keeps it, so unregistering removes the same instance. It
        // reloads the profile only when the changed accounts include sessionId.
        if (uinfoObserver == null) {
            uinfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    if (accounts.contains(sessionId)) {
                        requestBuddyInfo();
                    }
                }
            };
        }

        NimUIKit.getUserInfoObservable().
                registerObserver(uinfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        // Unregisters only if registerUserInfoObserver has run and created the observer.
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().
                    registerObserver(uinfoObserver, false);
        }
    }

}
