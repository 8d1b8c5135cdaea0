/*
 * Lists the members online in a room, with pull-to-refresh and load-more, and delegates fetching
 * to HomePartyUserListPresenter. Each load passes the presenter the current page, an enter-time
 * cursor and the adapter's current data. The cursor is 0 for the first page, otherwise the last
 * listed member's enter time. The presenter answers through showOnlineMembers or
 * onMemberActionResult with the page it handled. The field page is shared state: those callbacks
 * overwrite it, and mic, manager and member-update events forward it to the presenter. The list
 * reloads from page 1 on every resume and whenever the presenter calls onDataCleared.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.OnlineUserAdapter;
import com.bravatro.hanhan.avroom.presenter.HomePartyUserListPresenter;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.avroom.contract.CallbackRegistry;
import com.bravatro.hanhan.avroom.contract.OnlineMemberCallback;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

@RequiresPresenter(HomePartyUserListPresenter.class)
public class OnlineUserFragment extends BaseMvpFragment<OnlineMemberCallback, HomePartyUserListPresenter> implements BaseQuickAdapter.OnItemClickListener , OnlineMemberCallback, OnlineUserAdapter.OnMemberChangeListener {


    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private OnlineUserAdapter adapter;
    /**
     * Page number used for the next request; callbacks from the presenter overwrite it, and a
     * non-empty result advances it by one.
     */
    private int page = 1;

    private int roomType;//房间类型

    /**
     * 显示列表布局
     */
    private void showContent() {
        mRefreshLayout.setVisibility(View.VISIBLE);
        hideStatus();
    }

    public static OnlineUserFragment newInstance(int roomType) {
        Bundle bundle = new Bundle();
        bundle.putInt("room_type", roomType);
        OnlineUserFragment onlineUserFragment = new OnlineUserFragment();
        onlineUserFragment.setArguments(bundle);
        return onlineUserFragment;
    }

    public OnlineUserFragment() {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_online_user;
    }

    /**
     * Returns true when offline, so callers stop; it also shows the network error and hides the
     * list.
     */
    private boolean checkNetwork() {
        if (!NetworkUtil.isNetAvailable(mContext)) {
            showNetworkErr();
            mRefreshLayout.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    /**
     * A first-page load always uses 0 as its enter-time cursor.
     */
    private void resetAndLoad() {
        page = 1;
        loadMembers(0);
    }

    public void refreshData() {
        if (checkNetwork())
            return;
        showLoading();
        resetAndLoad();

    }

    @Override
    public void onFindViews() {

    }


    @Override
    public void initiate() {
        Bundle arguments = getArguments();
        // Without arguments roomType stays 0.
        if (arguments != null)
            roomType = arguments.getInt("room_type");
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter exists only from here on, which is why loadMembers checks it for null.
        adapter = new OnlineUserAdapter(true, roomType);
        mRecyclerView.setAdapter(adapter);
        this.adapter.setOnItemClickListener(this);
        this.adapter.setOnMemberChangeListener(this);
    }

    /**
     * 设置监听器
     */
    @Override
    public void onSetListener() {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!NetworkUtil.isNetAvailable(mContext)) {
                    mRefreshLayout.finishLoadMore();
                    showNetworkErr();
                    return;
                }
                List<OnlineChatMember> list = adapter.getData();
                // With an empty list there is no last member to take a cursor from, so load-more
                // ends and the empty state shows instead.
                if (ListUtils.isListEmpty(list)) {
                    mRefreshLayout.finishLoadMore();
                    showNoData();
                    return;
                }
                // The cursor is the enter time of the last member shown, so the next page
                // continues after it.
                loadMembers(list.get(list.size() - 1).chatRoomMember.getEnterTime());
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (checkNetwork()) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                resetAndLoad();
            }


        });

    }

    @Override
    public void onDestroy() {
        // Detaches this fragment as listener before releasing the adapter, so no member-change
        // callback reaches it during teardown.
        if (adapter != null) {
            adapter.setOnMemberChangeListener(null);
            adapter.release();
        }
        super.onDestroy();
    }

    @Override
    public void registerCallback() {
        //register callback
        CallbackRegistry.attachListener(this);
    }

    @Override
    public void unregisterCallback() {
    }

    @Override
    public void onMemberDownUpMic(String roomId, boolean isUpMic, List<OnlineChatMember> currentMembers) {
        getMvpPresenter().handleMicChange(roomId, isUpMic, currentMembers, page);
    }

    @Override
    public void onUpdateMemberManager(String roomId, boolean isTake, List<OnlineChatMember> currentMembers) {
        getMvpPresenter().handleManagerChange(roomId, currentMembers, isTake, page);
    }

    private void loadMembers(long fromTime) {
        // Sends null as the current data if initiate has not yet created the adapter.
        getMvpPresenter().loadPageMembers(page, fromTime, adapter == null ? null : adapter.getData());
    }


    @Override
    public void showOnlineMembers(List<OnlineChatMember> onlineChatMembers, int page) {
        // The page echoed by the presenter replaces the local value, so the reply decides which
        // branch below runs.
        this.page = page;
        if (!ListUtils.isListEmpty(onlineChatMembers)) {
            showContent();
            // Replaces the adapter's whole list with the given one on every page, not only on page
            // 1.
            adapter.setNewData(onlineChatMembers);
            if (this.page == 1) {
                mRefreshLayout.finishRefresh();
            } else {
                mRefreshLayout.finishLoadMore(0);
            }
            // Example: a non-empty reply for page 1 leaves page at 2, so the next load-more asks
            // for page 2.
            this.page++;
        } else {
            // An empty first page shows the no-data state; an empty later page only stops
            // load-more and shows a toast.
            if (this.page == 1) {
                mRefreshLayout.finishRefresh();
                showNoData();
            } else {
                mRefreshLayout.finishLoadMore(0);
                toast(R.string.state_not_more);

            }
        }

    }

    /**
     * 获取成员时产生的错误回调
     */
    @Override
    public void onMemberActionResult(String member, int page) {
        // Error reply: on page 1 the reload view replaces the list, while on later pages only the
        // load-more spinner stops.
        this.page = page;
        if (this.page == 1) {
            mRefreshLayout.finishRefresh();
            showReload();

        } else {
            mRefreshLayout.finishLoadMore(0);
        }

    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // refreshData shows the network error instead if offline, replacing this loading state.
        showLoading();
        refreshData();
    }


    /**
     * The presenter's delayed refresh: the list reloads from page 1.
     */
    @Override
    public void onDataCleared() {
        refreshData();
    }

    @Override
    public void onMembersUpdated(String roomId, List<OnlineChatMember> currentMembers) {
        // The presenter decides whether to act on this update; the current page goes with it.
        getMvpPresenter().throttleRefresh(roomId, currentMembers, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks are ignored while no room is current, and also for rows without a chat-room
        // member.
        if (AvRoomDataManager.get().mCurrentRoomInfo == null)
            return;
        List<OnlineChatMember> datas = this.adapter.getData();
        if (ListUtils.isListEmpty(datas))
            return;
        ChatRoomMember chatRoomMember = datas.get(position).chatRoomMember;
        if (chatRoomMember == null)
            return;
        // Asks, through the event bus, for the user info dialog of the clicked account, then
        // records the click.
        RxBus.get().post(new ShowUserInfoDialog(chatRoomMember.getAccount(), -3));
        StatisticPointUtils.reportEventWithDuration("g_room", "online_user",
            "data_card", 1, "0");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, discarding pages already loaded.
        refreshData();
    }
}
