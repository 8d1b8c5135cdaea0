/*
 * Paged list of the users on the current room's blacklist, driven by RoomBlackPresenter through
 * the MemberActionCallback methods. onCreate and each load-more request call loadBlackList with
 * the same page size. The presenter answers with onUsersLoaded, onBlackListEmpty or
 * onBlackListLoadFailed, which set the adapter's data and load-more state. A row's remove action
 * asks the presenter to clear the black state for that uid in the current room, and a later
 * onMemberUpdated with add false drops the matching rows.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomBlackAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomBlackPresenter;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.avroom.contract.MemberActionCallback;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.List;

/**
 * 房间黑名单: pages through the room's blacklist; each row's remove button takes the user off it.
 */
@RequiresPresenter(RoomBlackPresenter.class)
public class RoomBlackListActivity extends BaseMvpActivity<MemberActionCallback, RoomBlackPresenter>
        implements MemberActionCallback, RoomBlackAdapter.OnUserClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Page size for each request and also the end-of-list test: a page with fewer than 50 users is
     * treated as the last one.
     */
    private static final int PAGE_SIZE = 50;

    private RoomBlackAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomBlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_black_list);
        initTitleBar("黑名单");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // 83 is the userInfo variable of list_item_room_black.
        adapter = new RoomBlackAdapter(R.layout.list_item_room_black, 83);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        getMvpPresenter().loadBlackList(PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same call as the first load; which page comes next is left to the presenter.
        getMvpPresenter().loadBlackList(PAGE_SIZE);
    }

    @Override
    public void onUserClick(UserInfo info) {
        // The room id is read from AvRoomDataManager at tap time and sent as a string; false asks
        // for the user to be taken off the list.
        getMvpPresenter().setBlackState(info.getUid(),
                String.valueOf(AvRoomDataManager.get().getRoomId()), false);
    }

    @Override
    public void onLoadStart() {
    }

    /**
     * refresh is true for a follow-up page, which is appended.
     */
    @Override
    public void onUsersLoaded(boolean refresh, List<UserInfo> info) {
        // Clears any no-data or network-error status left by an earlier response.
        hideStatus();
        if (refresh) {
            adapter.addData(info);
        } else {
            adapter.setNewData(info);
        }
        // For example, a page of 50 keeps load-more on, while a page of 49 or 0 ends it.
        if (info.size() < PAGE_SIZE) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onLoadEnd() {
        adapter.loadMoreComplete();
    }

    @Override
    public void onBlackListEmpty() {
        // Ends paging; the no-data view appears only if no earlier page left rows.
        adapter.loadMoreEnd();
        if (adapter.getData().isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void onBlackListLoadFailed() {
        // A failed page returns load-more to its normal state; the error view replaces the list
        // only when nothing has been loaded yet.
        adapter.loadMoreComplete();
        if (adapter.getData().isEmpty()) {
            showNetworkErr();
        }
    }

    @Override
    public void onActionResult(int action, String reason, boolean clearData) {
        // Each action result is shown only as a toast of its reason.
        toast(reason);
    }

    /**
     * A user left the blacklist: drops that user's row.
     */
    @Override
    public void onMemberUpdated(ChatRoomMember member, boolean add) {
        // An added member, or a null one, changes nothing here.
        if (add || member == null) {
            return;
        }
        List<UserInfo> data = adapter.getData();
        // Walks backwards so that removing at i does not shift the indices still to be checked.
        // Every row whose uid, as text, equals the member's account is removed, including
        // duplicates.
        for (int i = data.size() - 1; i >= 0; i--) {
            if (String.valueOf(data.get(i).getUid()).equals(member.getAccount())) {
                adapter.remove(i);
            }
        }
        if (adapter.getData().isEmpty()) {
            showNoData();
        }
    }
}
