/*
 * Shows the public chat hall screen: a title bar, a scrolling notice, and a message fragment
 * placed in fl_container. On creation it enters the hall's chat room, and it leaves that room in
 * onDestroy. When the enter call returns result code 200, the shared PublicChatHallDataManager
 * loads the message history. The more button opens a popup menu that leads to the related-to-me
 * screen or to web pages built from UriProvider URLs. Back presses go to the message fragment
 * first, and the activity closes only if the fragment does not handle them.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallMessageFragment;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel;
import com.bravatro.xchat_android_library.utils.ToastUtil;
import com.zyyoona7.lib.EasyPopup;

/**
 * 公聊大厅-聊天页
 */
public class PublicChatHallHomeActivity extends BaseActivity {
    /**
     * Either recovered by tag after the activity is re-created or newly added in init;
     * onBackPressed uses it.
     */
    private PublicChatHallMessageFragment messageFragment;
    /**
     * Built in initPopupMenu, which runs after the more-button listener is set; the listener reads
     * this field only when tapped, so it is set by then.
     */
    private EasyPopup popupMenu;

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallHomeActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused instead of a
        // second one being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_chat_hall);
        init();
    }

    protected void init() {
        initTitleBar("公聊大厅");
        findView(R.id.ib_back).setOnClickListener(v -> finish());
        findView(R.id.ib_more).setOnClickListener(v -> {
            popupMenu.showAtAnchorView(v, 2, 4, UIUtil.dip2px(this, -15), UIUtil.dip2px(this, 15));
        });
        // The system restores added fragments after re-creation, so looking one up by tag first
        // keeps a single copy instead of adding another.
        messageFragment = (PublicChatHallMessageFragment) getSupportFragmentManager()
                .findFragmentByTag(PublicChatHallMessageFragment.class.getSimpleName());
        if (messageFragment == null) {
            messageFragment = PublicChatHallMessageFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, messageFragment, PublicChatHallMessageFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }

        initPopupMenu();

        // The subscription is bound to the activity's destroy; failures are only printed and leave
        // the room not entered.
        PublicChatHallModel.get()
                .enterRoom(PublicChatHallDataManager.get().getPublicChatHallId(), 3)
                .compose(bindToDestroy())
                .subscribe(enterChatRoomResultData -> {
                    if (enterChatRoomResultData.getResCode() == 200) {
                        PublicChatHallDataManager.get().loadHistory();
                    }
                }, Throwable::printStackTrace);

        // Being blacklisted only shows a toast; the screen still opens and the room entry above
        // still goes ahead.
        if (PublicChatHallDataManager.get().isInBlacklist()) {
            // 提示
            ToastUtil.showToast("您因违规暂无法进入公聊大厅，有疑问请联系客服");
        }

        MarqueeTextView notice = findView(R.id.tv_notice);
        notice.setText("系统消息：公聊大厅倡导文明交友，一经发现发广告、恶意刷屏等违规行为，永久封号");
        notice.marqueeStart();
    }

    private void initPopupMenu() {
        EasyPopup menu = new EasyPopup(this);
        menu.setContentView(R.layout.menu_public_chat_hall_home);
        menu.setFocusAndOutsideEnable(true);
        menu.setBackgroundDimEnable(true);
        menu.setDimView(findViewById(R.id.fl_container));
        menu.setWidth(UIUtil.dip2px(this, 130));
        menu.setHeight(UIUtil.dip2px(this, 148));
        menu.createPopup();
        popupMenu = menu;

        // All three menu items send their clicks to this activity's onClick, which switches on the
        // view id.
        popupMenu.getView(R.id.tv_related_to_me).setOnClickListener(this);
        popupMenu.getView(R.id.tv_face_wall).setOnClickListener(this);
        popupMenu.getView(R.id.tv_help).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Leaves the room before the base teardown, pairing with the enterRoom call in init.
        PublicChatHallModel.get().exitRoom();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it consumed the back press; only otherwise does the
        // activity finish.
        if (!messageFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; ids not listed below do nothing more here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_face_wall:
                // Opens the web page with the hall's uid appended as the roomUid query parameter.
                CommonWebViewActivity.start(this, UriProvider.getReportWallUrl() + "?roomUid=" + PublicChatHallDataManager.get().getPublicChatHallUid());
                popupMenu.dismiss();
                break;
            case R.id.tv_related_to_me:
                PublicChatHallRelatedToMeActivity.start(this);
                popupMenu.dismiss();
                break;
            case R.id.tv_help:
                CommonWebViewActivity.start(this, UriProvider.getPublicChatHallHelpUrl());
                popupMenu.dismiss();
                break;
        }
    }
}
