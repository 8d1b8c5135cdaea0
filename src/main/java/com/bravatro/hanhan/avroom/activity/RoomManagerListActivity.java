/*
 * Lists the current room's managers, loaded once through RoomManagerPresenter via
 * UserListCallback, and lets the user remove one. The managers list is handed to the adapter once;
 * showUsers and onMemberChanged change that list in place and then call notifyDataSetChanged. A
 * row's remove button calls setManagerState with false for that uid in the current room, and the
 * onMemberChanged that follows drops the matching rows and shows a toast.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomNormalListAdapter;
import com.bravatro.hanhan.avroom.presenter.RoomManagerPresenter;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.avroom.contract.UserListCallback;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 房间管理员列表: the room's managers, each row with a remove button that takes away the manager
 * status.
 */
@RequiresPresenter(RoomManagerPresenter.class)
public class RoomManagerListActivity extends BaseMvpActivity<UserListCallback, RoomManagerPresenter>
        implements UserListCallback, RoomNormalListAdapter.OnRemoveListener {

    private RoomNormalListAdapter adapter;
    /**
     * Final and never reassigned after it is passed to setUserList; only its contents change.
     */
    private final List<UserInfo> managers = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_manager_list);
        initTitleBar("管理员");
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RoomNormalListAdapter(this);
        adapter.setOnRemoveListener(this);
        adapter.setUserList(managers);
        recyclerView.setAdapter(adapter);
        getMvpPresenter().loadManagers();
    }

    @Override
    public void onRemove(UserInfo userInfo) {
        getMvpPresenter().setManagerState(userInfo.getUid(),
                String.valueOf(AvRoomDataManager.get().getRoomId()), false);
    }

    @Override
    public void showUsers(List<UserInfo> userInfos) {
        // Clearing before adding makes each showUsers call replace the whole list; a null list
        // counts as empty and shows the no-data view.
        managers.clear();
        if (userInfos != null) {
            managers.addAll(userInfos);
        }
        adapter.notifyDataSetChanged();
        if (managers.isEmpty()) {
            showNoData();
        } else {
            hideStatus();
        }
    }

    /**
     * The manager list could not be loaded.
     */
    @Override
    public void onEmpty() {
        showNoData();
    }

    /**
     * A manager was removed: drops that user's row.
     */
    @Override
    public void onMemberChanged(ChatRoomMember member) {
        if (member == null) {
            return;
        }
        // An iterator lets rows be removed while looping. Every manager whose uid, as text, equals
        // the member's account is dropped.
        Iterator<UserInfo> iterator = managers.iterator();
        while (iterator.hasNext()) {
            if (String.valueOf(iterator.next().getUid()).equals(member.getAccount())) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        // The toast appears for any non-null member, even when no row matched.
        toast(R.string.remove_room_manager);
        if (managers.isEmpty()) {
            showNoData();
        }
    }

    @Override
    public void onChatRoomError(int code, String errMessage) {
        // An error only shows its message; the list and the status view stay as they were.
        toast(errMessage);
    }
}
