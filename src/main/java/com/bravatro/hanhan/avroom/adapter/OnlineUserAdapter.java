/*
 * Shows the online members of a chat room as rows of the list_item_search layout, each with the
 * member's avatar and nickname, and, when showTags is set, their gender, wealth and charm tags.
 * While the adapter is attached to a RecyclerView it holds one subscription to the chat room event
 * stream. Mic up and down events and manager add and remove events go to the
 * OnMemberChangeListener, together with the current room id and the adapter's rows. Detaching, or
 * calling release, disposes that subscription.
 */
package com.bravatro.hanhan.avroom.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.bean.OnlineChatMember;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;

import io.reactivex.disposables.Disposable;

/**
 * Online members of the room. While attached it follows the chat room events and hands mic and
 * manager changes, with the current rows, to the OnMemberChangeListener.
 */
public class OnlineUserAdapter extends BaseQuickAdapter<OnlineChatMember, BaseViewHolder> {

    /**
     * Both callbacks get the room id as a string, taken from AvRoomDataManager when the event
     * arrives, and the list that getData() returns at that moment.
     */
    public interface OnMemberChangeListener {

        void onMemberDownUpMic(String roomId, boolean isUpMic, java.util.List<OnlineChatMember> currentMembers);

        void onUpdateMemberManager(String roomId, boolean isTake, java.util.List<OnlineChatMember> currentMembers);
    }

    private final boolean showTags;
    private OnMemberChangeListener memberChangeListener;
    /**
     * Non-null only between attach and detach or release; it is the one live subscription to the
     * chat room events.
     */
    private Disposable disposable;

    public OnlineUserAdapter(boolean showTags, int roomType) {
        super(R.layout.list_item_search);
        this.showTags = showTags;
    }

    public void setOnMemberChangeListener(OnMemberChangeListener listener) {
        this.memberChangeListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineChatMember item) {
        ChatRoomMember member = item.chatRoomMember;
        // A row without a ChatRoomMember has nothing to bind, so its views are left as they were.
        if (member == null) {
            return;
        }
        // list_item_search's go-to-room button belongs to search results; the online list handles taps on the row only
        helper.setGone(R.id.iv_go_home, false);
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(member.getAvatar());
        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView.setUserName(member.getNick(), mContext.getResources().getColor(R.color.color_1E2126));
        if (showTags) {
            int gender = NobleUtil.getGender(member);
            // Only the values 1 and 2 set a gender tag; any other value leaves the tag view as it
            // was.
            if (gender == 1 || gender == 2) {
                tagsView.setGender(gender);
            }
            tagsView.setWealth(NobleUtil.getLevel("wealthUrl", member))
                    .setCharm(NobleUtil.getLevel("charmUrl", member));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Disposing any earlier subscription first keeps repeated attaches from stacking up
        // subscriptions that would each call the listener for the same event.
        release();
        disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(roomEvent -> {
            // Events that arrive before a listener is set are dropped, not queued.
            if (roomEvent == null || memberChangeListener == null) {
                return;
            }
            String roomId = String.valueOf(AvRoomDataManager.get().getRoomId());
            switch (roomEvent.getEvent()) {
                case RoomEvent.UP_MIC:
                    memberChangeListener.onMemberDownUpMic(roomId, true, getData());
                    break;
                case RoomEvent.DOWN_MIC:
                // A kick from the mic reaches the listener as an ordinary down-mic, with isUpMic
                // false.
                case RoomEvent.KICK_DOWN_MIC:
                    memberChangeListener.onMemberDownUpMic(roomId, false, getData());
                    break;
                case RoomEvent.ROOM_MANAGER_ADD:
                    memberChangeListener.onUpdateMemberManager(roomId, true, getData());
                    break;
                case RoomEvent.ROOM_MANAGER_REMOVE:
                    memberChangeListener.onUpdateMemberManager(roomId, false, getData());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Without this the subscription would keep calling the listener after the list has left
        // the screen.
        release();
    }

    /**
     * Stops following the chat room events.
     */
    public void release() {
        if (disposable != null) {
            disposable.dispose();
            // Clearing the field makes a second release a no-op.
            disposable = null;
        }
    }
}
