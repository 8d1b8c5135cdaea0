/*
 * Binds followed users to the shared friend-list row: an avatar with decoration, name tags, a
 * description and a checkbox. Checking or unchecking a row records the choice on the item and
 * posts an AitFriendEvent on the default EventBus. Row taps are registered as child clicks on the
 * container, so the adapter's owner decides what a tap does; nothing here toggles the checkbox for
 * it.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallAttentionInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublicChatHallAttentionListAdapter extends BaseQuickAdapter<PublicChatHallAttentionInfo, BaseViewHolder> {

    /**
     * The initial list is handed to the base adapter with the row layout.
     */
    public PublicChatHallAttentionListAdapter(List<PublicChatHallAttentionInfo> data) {
        super(R.layout.item_public_chat_hall_friend_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicChatHallAttentionInfo searchRoomInfo) {
        if (searchRoomInfo == null) return;
        // The user shown comes from getAttentionInfo; a null item or null user returns before any
        // view is bound.
        UserInfo chatInfo = searchRoomInfo.getAttentionInfo();
        if (chatInfo == null) return;
        // Registers the container as a child-click target, to be handled by the item child click
        // listener the owner sets.
        helper.addOnClickListener(R.id.container);

        CheckBox friendCb = helper.getView(R.id.cb_friend);
        // Clearing the listener first means restoring the item's saved state with setChecked does
        // not post an event for this or a recycled row.
        friendCb.setOnCheckedChangeListener(null);
        friendCb.setChecked(searchRoomInfo.isSelected());
        // Type "0" means checked and "1" unchecked. Unlike the search adapter, no
        // AitFriendPickedEvent is posted.
        friendCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Keeping the choice on the item lets the next bind show the same checked state.
            searchRoomInfo.setSelected(isChecked);
            AitFriendEvent event = new AitFriendEvent();
            event.setType(isChecked ? "0" : "1");
            event.setUid(String.valueOf(chatInfo.getUid()));
            event.setNick(chatInfo.getNick());
            EventBus.getDefault().post(event);
        });

        AvatarView avatarView = helper.getView(R.id.avatar_view);

        avatarView.setAvatar(chatInfo.getAvatar());
        HeadWearInfo userHeadwear = chatInfo.getUserHeadwear();
        UserInRoomInfo userInRoom = chatInfo.getUserInRoom();
        // Full decoration is shown only when room info exists and isFollowInRoom is 1; otherwise
        // zeros go in for uid, permit, gender and follow, and only the online status is kept.
        if (userInRoom != null && chatInfo.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(
                    userHeadwear,
                    userInRoom.getUid(),
                    userInRoom.getIsPermitRoom(),
                    chatInfo.getGender(),
                    chatInfo.getIsFollowInRoom(),
                    chatInfo.getOnline()
            );
        } else {
            avatarView.setAvatarDecoration(
                    userHeadwear,
                    0,
                    0,
                    0,
                    0,
                    chatInfo.getOnline()
            );
        }

        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView.setUserName(chatInfo.getNick(),
                mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(chatInfo.getGender());

        // null clears a name plate left from an earlier user in a recycled row.
        UserNamePlateInfo userNamePlate = chatInfo.getUserNamePlate();
        if (userNamePlate != null) {
            tagsView.setNamePlate(userNamePlate.getPic());
        } else {
            tagsView.setNamePlate(null);
        }

        // Missing level info clears all three badges rather than leaving earlier ones.
        UserLevelVo levelInfo = chatInfo.getUserLevelVo();
        if (levelInfo != null) {
            tagsView.setConsortium(levelInfo.getToffUrl())
                    .setCharm(levelInfo.getCharmUrl())
                    .setWealth(levelInfo.getWealthUrl());
        } else {
            tagsView.setConsortium(null)
                    .setCharm(null)
                    .setWealth(null);
        }

        TextView userDescTv = helper.getView(R.id.tv_user_desc);
        String userDesc = chatInfo.getUserDesc();
        // A null or empty description falls back to a fixed placeholder text.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            userDescTv.setText(userDesc);
        } else {
            userDescTv.setText("这个家伙很懒，什么也没留下~");
        }
    }

}
