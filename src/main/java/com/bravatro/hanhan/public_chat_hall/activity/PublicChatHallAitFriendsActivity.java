/*
 * Multi-select screen with three fragment tabs. It keeps parallel lists of selected uids and
 * nicknames, which are fed by AitFriendEvent on EventBus. The title shows how many uids are
 * selected. Confirming by the confirm button, or receiving AitSearchCompleteEvent, posts a
 * PublicChatHallSelectFriendEvent with both lists and finishes. The screen is registered on
 * EventBus between onCreate and onDestroy.
 */
package com.bravatro.hanhan.public_chat_hall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.StatusBarUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.AitSearchCompleteEvent;
import com.bravatro.hanhan.databinding.ActivityPublicChatHallAitFriendsBinding;
import com.bravatro.hanhan.public_chat_hall.adapter.PagerDataAdapter;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallAttentionFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFansListFragment;
import com.bravatro.hanhan.public_chat_hall.fragment.PublicChatHallFriendListFragment;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择多个@好友
 */
@LayoutId(R.layout.activity_public_chat_hall_ait_friends)
public class PublicChatHallAitFriendsActivity extends BaseBindingActivity<ActivityPublicChatHallAitFriendsBinding>{

    /**
     * Parallel to userNames: the same index refers to the same user. countingAitFriends keeps uids
     * free of duplicates.
     */
    private List<String> uids;
    private List<String> userNames;
    private PagerDataAdapter pagerAdapter;
    private List<Fragment> fragments; // Tab表页fragments

    /**
     * The lists are created here, before onCreate, so updateTitle can read uids.size() as soon as
     * setContentView runs.
     */
    public PublicChatHallAitFriendsActivity() {
        fragments = new ArrayList<>();
        pagerAdapter = new PagerDataAdapter(getSupportFragmentManager());
        this.uids = new ArrayList<>();
        this.userNames = new ArrayList<>();
    }

    /**
     * Tab标题
     */
    private final String[] titles = {
            "好友",
            "关注",
            "粉丝"
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, PublicChatHallAitFriendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView(int layoutResID) {
        // The title is set right after the layout is inflated. With no selection yet, this gives
        // the plain title.
        super.setContentView(layoutResID);
        updateTitle();
    }

    @Override
    protected boolean needSteepStateBar() {
        return true;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
    }

    @Override
    protected void init() {
        fragments.add(PublicChatHallFriendListFragment.newInstance());
        fragments.add(PublicChatHallAttentionFragment.newInstance());
        fragments.add(PublicChatHallFansListFragment.newInstance());
        // The fragment order here matches the order of titles used by the tab layout.
        pagerAdapter.setFragments(fragments);
        mBinding.viewPager.setAdapter(pagerAdapter);
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
        // With three pages, a limit of 2 keeps every page attached whichever tab is shown.
        mBinding.viewPager.setOffscreenPageLimit(2);
        mBinding.setClick(this);
    }

    public void updateTitle() {
        if (uids.size() == 0) {
            initTitleBar(getString(R.string.title_ait_friends));
        } else {
            // For example, three selected uids give the counted title formatted with "3".
            initTitleBar(getString(R.string.title_ait_friends_number,  String.valueOf(uids.size())));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_confirm:
                confirmSelection();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    // 多选@
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void countingAitFriends(AitFriendEvent event) {
        // Type "0" adds the uid and nick unless the uid is already present. Type "1" removes both
        // at the uid's index. Any other type only refreshes the title.
        switch (event.getType()){
            case "0":
                // 选中
                if (!uids.contains(event.getUid())){
                    uids.add(event.getUid());
                    userNames.add(event.getNick());
                }
                break;
            case "1":
                // 取消选中
                if (uids.contains(event.getUid())){
                    int index = uids.indexOf(event.getUid());
                    // Removing by int position, not by value, takes the same index from both
                    // lists. For example, uids [a, b, c] with b removed drops index 1 from each
                    // list.
                    uids.remove(index);
                    userNames.remove(index);
                }
                break;
        }
        updateTitle();
    }

    // 选中结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSearchComplete(AitSearchCompleteEvent event) {
        // This runs when the search screen relays a pick, so confirming does not need the button.
        confirmSelection();
    }

    /**
     * 确定选中
     */
    private void confirmSelection(){
        // Posts the current lists, then closes. Both the confirm button and AitSearchCompleteEvent
        // end here.
        PublicChatHallSelectFriendEvent aitFriendsSelectionEvent = new PublicChatHallSelectFriendEvent();
        aitFriendsSelectionEvent.setUids(uids);
        aitFriendsSelectionEvent.setUserNames(userNames);
        // The posted event carries whatever the lists hold at this moment, possibly empty. The
        // screen then closes.
        EventBus.getDefault().post(aitFriendsSelectionEvent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration starts after super.onCreate and ends in onDestroy, so selection events only
        // count while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
