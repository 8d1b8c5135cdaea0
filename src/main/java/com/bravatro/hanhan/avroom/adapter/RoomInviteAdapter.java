/*
 * Holds the chat room members shown for inviting and keeps that list in step with live room
 * events. Attaching to a RecyclerView subscribes to the chat room event stream. Codes 8, 6, 23 and
 * 2 remove the event's account, and code 22 adds it after looking it up in AvRoomDataManager; both
 * paths then report the new size to the count listener. Rows show the avatar with headwear, the
 * nick, the gender and level tags, and a row tap passes the member to the click listener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public class RoomInviteAdapter extends RecyclerView.Adapter<RoomInviteAdapter.MemberViewHolder> {

    /**
     * Created in onAttachedToRecyclerView and disposed and cleared only by unsubscribeEvents. A
     * second attach replaces this reference, so unsubscribeEvents should run before the adapter is
     * attached again.
     */
    private Disposable disposable;

    /**
     * Null until the first addMembers. After that it may be the very list a caller passed in,
     * which later events mutate.
     */
    private List<ChatRoomMember> members;
    private OnMemberCountChangedListener countListener;
    private LayoutInflater inflater;
    private Context context;
    private OnMemberClickListener memberClickListener;


    public RoomInviteAdapter(Context context, OnMemberClickListener memberClickListener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.memberClickListener = memberClickListener;
    }

    @Override
    public int getItemCount() {
        return members != null ? members.size() : 0;
    }

    public void unsubscribeEvents() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        disposable = IMNetEaseManager.get().getChatRoomEventObservable().subscribe(new Consumer<RoomEvent>() {
            @Override
            public void accept(RoomEvent roomEvent) throws Exception {
                if (roomEvent == null) return;
                int event = roomEvent.getEvent();
                // 这些事件的成员从列表中移除
                if (roomEvent.getEvent() == 8
                        || roomEvent.getEvent() == 6
                        || event == 23
                        || roomEvent.getEvent() == 2) {
                    // Walks the list with its own iterator so entries can be deleted during the
                    // loop. Every entry with the event's account is removed, and null entries
                    // stay.
                    if (ListUtils.isListEmpty(members)) return;
                    final ListIterator<ChatRoomMember> iterator = members.listIterator();
                    while (iterator.hasNext()) {
                        final ChatRoomMember next = iterator.next();
                        if (next != null && Objects.equals(next.getAccount(), roomEvent.getAccount())) {
                            iterator.remove();
                        }
                    }
                    notifyDataSetChanged();
                    if (countListener != null)
                        countListener.onCountChanged(getItemCount());
                } else if (event == 22) {
                    addMemberFromEvent(roomEvent);
                }
            }
        });
    }

    @Override
    public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MemberViewHolder(inflater.inflate(R.layout.list_item_search, parent, false));
    }

    /**
     * 根据房间事件添加成员
     */
    private void addMemberFromEvent(RoomEvent event) {
        // The member must be known to AvRoomDataManager; otherwise the event is ignored.
        ChatRoomMember roomMember = AvRoomDataManager.get().getChatRoomMember(event.getAccount());
        if (roomMember == null) return;
        // An account that is already in the list is not added twice.
        if (!ListUtils.isListEmpty(members)) {
            for (ChatRoomMember member : members) {
                if (Objects.equals(member.getAccount(), roomMember.getAccount())) return;
            }
        }
        // This local list shadows the field. It is a mutable ArrayList, so if it becomes the
        // backing list, later events can still remove from it.
        List<ChatRoomMember> members = new ArrayList<>(1);
        members.add(roomMember);
        addMembers(members);
        if (countListener != null) {
            countListener.onCountChanged(getItemCount());
        }
    }

    public void addMembers(List<ChatRoomMember> members) {
        // With no list or an empty one, the given list becomes the backing list itself; otherwise
        // its items are appended. The first list passed must therefore be mutable, since later
        // events remove from it and append to it.
        if (ListUtils.isListEmpty(this.members)) {
            this.members = members;
            notifyDataSetChanged();
        } else {
            this.members.addAll(members);
            notifyDataSetChanged();
        }
    }

    public List<ChatRoomMember> getMembers() {
        // Returns the live list, not a copy, and null before any members are added.
        return this.members;
    }

    @Override
    public void onBindViewHolder(MemberViewHolder holder, int position) {
        ChatRoomMember member = members.get(position);
        if(member == null) {
            return;
        }
        // Headwear comes from the member's noble data: the static picture plus its time interval,
        // converted to an int with 0 as the fallback.
        String pic_static = NobleUtil.getHeadResource("pic_static", member);
        String timeInterval = NobleUtil.getHeadResource("timeInterval", member);
        int picTime = StringUtils.toInt(timeInterval, 0);
        HeadWearInfo headWearInfo = new HeadWearInfo();
        headWearInfo.setPic(pic_static);
        headWearInfo.setTimeInterval(picTime);
        holder.avatarView.setAvatar(member.getAvatar()).setAvatarDecoration(headWearInfo,
                0L, 0,0, 0, 0);
        holder.tagsView.setUserName(member.getNick(), context.getResources().getColor(R.color.color_1E2126));

        int gender = NobleUtil.getGender(member);
        // Only genders 1 and 2 call setGender; any other value leaves the tags view's gender as it
        // was.
        if (gender == 1) {
            holder.tagsView.setGender(1);
        } else if (gender == 2) {
            holder.tagsView.setGender(2);
        }

        String name_plate_pic = NobleUtil.getLevel("name_plate_pic", member);
        String toffUrl = NobleUtil.getLevel("toffUrl", member);
        String wealthUrl = NobleUtil.getLevel("wealthUrl", member);
        String charmUrl = NobleUtil.getLevel("charmUrl", member);
        // The toffUrl value is the one passed to setConsortium.
        holder.tagsView.setNamePlate(name_plate_pic)
                .setWealth(wealthUrl)
                .setCharm(charmUrl)
                .setConsortium(toffUrl);


        // The listener captures the member bound here, so a reused view reports the member it now
        // shows.
        holder.itemView.setOnClickListener(v -> {
            if (memberClickListener != null) {
                memberClickListener.onMemberClick(member);
            }
        });
    }

    public void setCountListener(OnMemberCountChangedListener listener) {
        this.countListener = listener;
    }

    public interface OnMemberClickListener {
        void onMemberClick(ChatRoomMember member);
    }

    public interface OnMemberCountChangedListener {
        void onCountChanged(int count);
    }

    static class MemberViewHolder extends RecyclerView.ViewHolder {

        AvatarView avatarView;
        TagsView tagsView;

        MemberViewHolder(View itemView) {
            super(itemView);
            RelativeLayout containerLayout = itemView.findViewById(R.id.container);
            avatarView = itemView.findViewById(R.id.avatar_view);
            tagsView = itemView.findViewById(R.id.tags_view);
            TextView descTv = itemView.findViewById(R.id.tv_user_desc);
        }

    }
}
