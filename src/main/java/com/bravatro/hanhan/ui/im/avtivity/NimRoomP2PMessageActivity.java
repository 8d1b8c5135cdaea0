/*
 * Runs a one-to-one chat in a full-screen dialog style, hosting a NimMessageFragment for the
 * "account" extra. Its layout has its own back button and name tag, and initToolBar does nothing.
 * The relation from IMFriendModel goes only to the fragment; no follow banner is shown. Observers
 * are registered in onCreate and removed in onDestroy. A RoomMsgEvent is posted with true on
 * create and false on destroy, and the activity finishes when the chat room event stream emits
 * code 2.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.ui.im.NimMessageFragment;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.im.event.RoomMsgEvent;
import com.bravatro.xchat_android_core.im.friend.FriendRelation;
import com.bravatro.xchat_android_core.im.friend.IMFriendModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.List;
import java.util.Set;

public class NimRoomP2PMessageActivity extends BaseMessageActivity implements LoadingView {


    private UserInfoObserver uinfoObserver;
    private boolean isResume = false;

    private long comeInTime = 0;
    /**
     * Relation status handed to the fragment. It is 0 until the first fetch and falls back to 0 on
     * error.
     */
    private int mRelation=0;

    /**
     * Friend changes reset the title from UserInfoHelper and fetch the relation again. Blacklist
     * changes only fetch the relation. The account lists are not checked.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {


        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
            fetchFollowedTips();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            setTitle(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
           fetchFollowedTips();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fetchFollowedTips();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fetchFollowedTips();
        }
    };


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
    Observer<CustomNotification> commandObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (!sessionId.equals(notification.getSessionId()) || notification.getSessionType() != SessionTypeEnum.P2P) {
                return;
            }
            showCommandMessage(notification);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_p2p_room_message;
    }

    /**
     * Left empty. The name tag and back button are wired in requestBuddyInfo instead.
     */
    @Override
    protected void initToolBar() {
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected NimMessageFragment fragment() {
        // Needs the launching intent to carry extras, since getExtras returns null otherwise.
        // start always adds the account and customization extras.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        NimMessageFragment fragment = new NimMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }


    private void fetchFollowedTips() {
        // Each subscription goes into the inherited mCompositeDisposable, so every request is
        // tracked rather than only the latest. An error falls back to relation 0, and either
        // outcome updates the fragment.
        mCompositeDisposable.add(IMFriendModel.get().getRelation(sessionId)
        .subscribe(new BiConsumer<FriendRelation, Throwable>() {
            @Override
            public void accept(FriendRelation friendRelation, Throwable throwable) throws Exception {
                if (throwable != null) {
                    mRelation = 0;
                } else {
                    mRelation = friendRelation.getStatus();
                }
                messageFragment.setmRelation(mRelation);
            }
        }));
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //请求用户资料
        requestBuddyInfo();
        // 监听在线状态
        displayOnlineState();
        registerObservers(true);
        registerOnlineStateChangeListener(true);

        fetchFollowedTips();
        // bindToLifecycle ties this subscription to the activity's lifecycle. Any room event whose
        // code is 2 closes this chat, and other codes pass through the filter unused.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(this.bindToLifecycle())
                .filter((Predicate<RoomEvent>) roomEvent -> roomEvent.getEvent() == 2).subscribe((Consumer<RoomEvent>) roomEvent -> finish());

        // Posted true here and false in onDestroy, so RxBus listeners can tell whether this chat
        // is open.
        RxBus.get().post(new RoomMsgEvent(true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        registerObservers(false);
        registerOnlineStateChangeListener(false);
        RxBus.get().post(new RoomMsgEvent(false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only between onResume and onStop. showCommandMessage drops notifications while it
        // is false.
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
        // Reports whole seconds since onStart under the room event names. For example, 30500 ms
        // gives "30".
        StatisticPointUtils.reportEventWithDuration("g_room","private_chat","private_chat_stay_time_room",0,String.valueOf((System.currentTimeMillis()-comeInTime)/1000));
    }
    
    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    public void setContentView(int contentViewId) {
        // Applies the dialog full-screen style before super inflates the layout.
        setDialogStyleFullScreen();
        super.setContentView(contentViewId);
    }

    /**
     * Shows the toast only when the JSON "id" is 1. A missing key reads as 0, other ids are
     * ignored, and parse failures are swallowed.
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

    /**
     * Same profile rendering as the toolbar version, but on a TagsView in the layout and with
     * profile errors ignored. The back button is rebound on each call, including calls from the
     * user info observer.
     */
    private void requestBuddyInfo() {
        TagsView tagsView=findViewById(R.id.tags_userName);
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
                }, throwable -> {
                });
        findViewById(R.id.iv_back).setOnClickListener(v->finish());
    }



    /**
     * Registers or unregisters the user info, custom notification and contact observers together,
     * controlled by the flag. onCreate and onDestroy pass opposite values.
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
        // Skips when the online state feature is off. displayOnlineState checks the same flag.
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

    /**
     * Unlike NimP2PMessageActivity.start, this has no check against the current uid. SINGLE_TOP
     * with CLEAR_TOP asks Android to reuse an instance already at the top rather than create a new
     * one.
     */
    public static void start(Context context, String contactId) {
        Intent intent = new Intent();
        intent.putExtra("account", contactId);
        intent.putExtra("customization",NimUIKitImpl.commonP2PSessionCustomization);
        intent.setClass(context, NimRoomP2PMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * 注册用户信息监听
     */
    private void registerUserInfoObserver() {
        // Creates the observer lazily and keeps it, so unregistering removes the same instance. It
        // reacts only when the changed accounts include sessionId.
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
        // Unregisters only if the observer was created by an earlier registration.
        if (uinfoObserver != null) {
            NimUIKit.getUserInfoObservable().
                    registerObserver(uinfoObserver, false);
        }
    }

}
