/*
 * Hosts a full-screen, dialog-style message panel inside a room, with two swipeable tabs (recent
 * chats and contacts) above a horizontal strip of followed users. onCreate binds the views, then
 * builds the tabs, the strip and a lifecycle-bound room-event subscription. While the panel
 * exists, a shared red-point flag is set and a RoomMsgEvent is posted on RxBus; onDestroy clears
 * both. Each onResume refetches the followed-user list to fill or hide the strip, and tab switches
 * send analytics events.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.LoadingView;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.home.adapter.MsgFollowingListAdapter;
import com.bravatro.hanhan.home.fragment.ContactsFragment;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.im.event.RoomMsgEvent;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public class RoomMsgActivity extends BaseActivity implements OnTabSelectListener, LoadingView {

    @BindView(R.id.tab_layout_msg)
    SlidingTabLayout tabLayoutMsg;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.rv_msg_live_list)
    RecyclerView mRvLiveList;
    @BindView(R.id.view_msg_line)
    View mLineView;
    /**
     * Created in init and released in onDestroy, which checks for null first.
     */
    private ViewPagerAdapter pagerAdapter;
    private MsgFollowingListAdapter followingAdapter;
    /*tab 标题*/
    private String[] tabTitles = {"消息", "联系人"};

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomMsgActivity.class);
        context.startActivity(intent);
    }

    /**
     * Needs the ButterKnife-bound views, so it must run after ButterKnife.bind in onCreate.
     */
    @SuppressLint("CheckResult")
    public void init() {
        List<TabInfo> mTabList = new ArrayList<>(2);
        for (int i = 0; i < tabTitles.length; i++){
            mTabList.add(new TabInfo(i, tabTitles[i]));
        }
        // Page order from createFragments must match tabTitles: index 0 is messages and index 1 is
        // contacts, the same indices onTabSelect reports on.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), createFragments(), tabTitles);
        viewpager.setAdapter(pagerAdapter);
        tabLayoutMsg.setOnTabSelectListener(this);
        // 添加预加载页面数量
        viewpager.setOffscreenPageLimit(4);
        // The select listener is attached before the tab layout is linked to the pager, so every
        // tab change goes through onTabSelect.
        tabLayoutMsg.setViewPager(viewpager, tabTitles);

        followingAdapter = new MsgFollowingListAdapter(R.layout.item_msg_following_rv, 83);
        mRvLiveList.setAdapter(followingAdapter);
        followingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticPointUtils.reportEventWithDuration("g_room",
                        "room",
                        "follow_into_the_room_news",
                        1,
                        "0");
                // The analytics event above is sent on every tap, even when the guard below skips
                // entering a room.
                UserInfo item = (UserInfo) adapter.getData().get(position);
                // Enters a room only when the followed user is currently in one with a positive
                // room id; otherwise the tap does nothing more.
                if (item != null && item.getUserInRoom() != null && item.getUserInRoom().getRoomId() > 0) {
                    // Passes the in-room uid, then the followed user's own uid and nick as
                    // strings.
                    EnterRoomHelper.getInstance().enterRoomWithFollower(RoomMsgActivity.this, item.getUserInRoom().getUid(), 20, String.valueOf(item.getUid()), item.getNick());
                }
            }
        });

        // Bound to the activity lifecycle, so no manual dispose is needed; the panel closes itself
        // when the chat-room event stream emits an event whose code is 2.
        IMNetEaseManager.get().getChatRoomEventObservable()
                .compose(bindToLifecycle())
                .filter((Predicate<RoomEvent>) roomEvent -> roomEvent.getEvent() == 2)
                .subscribe((Consumer<RoomEvent>) roomEvent -> {
                    finish();
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the window style is in place when the layout is inflated.
        setDialogStyleFullScreen();

        setContentView(R.layout.activity_room_message);
        ButterKnife.bind(this);
        init();
        // Other code can read this flag and listen for the posted event to know the panel is open;
        // onDestroy sends the matching false values.
        RedPointModel.getInstance().setRoomMsgOpen(true);
        RxBus.get().post(new RoomMsgEvent(true));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; the null check covers a destroy that happens before
        // init has run.
        if (pagerAdapter != null) {
            pagerAdapter.release();
        }
        super.onDestroy();
        // The flag is cleared only after super.onDestroy returns.
        RedPointModel.getInstance().setRoomMsgOpen(false);
        RxBus.get().post(new RoomMsgEvent(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the strip shows fresh data after returning from another screen.
        Disposable disposable = AttentionModel.get().getMiniAttentionList().subscribe(data -> {
            // An empty or missing list hides both the strip and its divider; in that case the
            // adapter is not updated.
            if (ListUtils.isListEmpty(data)) {
                mRvLiveList.setVisibility(View.GONE);
                mLineView.setVisibility(View.GONE);
            } else {
                mRvLiveList.setVisibility(View.VISIBLE);
                mLineView.setVisibility(View.VISIBLE);
                followingAdapter.setNewData(data);
            }
        });
        // Kept in the base class's composite disposable so the fetch can be disposed along with
        // the activity.
        mCompositeDisposable.add(disposable);
    }

    @Override
    public boolean blackStatusBar() {
        return false;
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }


    /**
     * Tapping the root layout outside the content closes the panel.
     */
    @OnClick(R.id.root_view)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTabSelect(int position) {
        // Only positions 0 and 1 send an event; any other index is ignored.
        if (position == 0) {
            //统计，消息tab
            StatisticPointUtils.reportEventWithDuration("g_room",
                    "room_news",
                    "message_room",
                    1,
                    "0");
        } else if (position == 1) {
            //统计，联系人tab
            StatisticPointUtils.reportEventWithDuration("g_room",
                    "room_news",
                    "followed_friends",
                    1,
                    "0");
        }
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Returns a new list on each call; the two pages are added in the same order as tabTitles.
     */
    private List<Fragment> createFragments() {
        List<Fragment> mFragments = new ArrayList<>();
        // 消息页面
        mFragments.add(RecentContactsFragment.newInstance(true));
        // 联系人页面
        mFragments.add(ContactsFragment.Companion.newInstance(false, 5));
        return mFragments;
    }
}
