/*
 * Binds friends to the shared friend-list row, showing the avatar with decoration, name tags, a
 * description and a checkbox. Changing the checkbox stores the choice on the item and posts an
 * AitFriendEvent on the default EventBus. Container taps are registered as child clicks, so the
 * owner of the adapter decides what a tap does.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallFriendInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

import org.greenrobot.eventbus.EventBus;

public class PublicChatHallFriendListAdapter extends BaseQuickAdapter<PublicChatHallFriendInfo, BaseViewHolder> {

    /**
     * No data is passed here; the owner sets the list on the adapter afterwards.
     */
    public PublicChatHallFriendListAdapter() {
        super(R.layout.item_public_chat_hall_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicChatHallFriendInfo searchRoomInfo) {
        if (searchRoomInfo == null) return;
        // The user shown comes from getUserInfo; a null item or null user returns with the row
        // left unbound.
        UserInfo chatInfo = searchRoomInfo.getUserInfo();
        if (chatInfo == null) return;
        // Registers container taps for the owner's item child click listener.
        helper.addOnClickListener(R.id.container);

        CheckBox friendCb = helper.getView(R.id.cb_friend);
        // Removing the old listener before setChecked keeps the restored state from posting an
        // event tied to recycled data.
        friendCb.setOnCheckedChangeListener(null);
        friendCb.setChecked(searchRoomInfo.isSelected());
        // Posts type "0" on check and "1" on uncheck, with the uid as a string. No
        // AitFriendPickedEvent follows.
        friendCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Saved here so later binds of this item restore the checked state.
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
        // Full decoration needs room info plus isFollowInRoom equal to 1; any other value, such as
        // 0, gives zeros for uid, permit, gender and follow and keeps only the online status.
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

        // A missing plate sets null, clearing the image from earlier use of the row.
        UserNamePlateInfo userNamePlate = chatInfo.getUserNamePlate();
        if (userNamePlate != null) {
            tagsView.setNamePlate(userNamePlate.getPic());
        } else {
            tagsView.setNamePlate(null);
        }

        // The three level badges are set from one object, or all cleared when it is null.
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
        // A null or empty description shows the fixed placeholder text instead.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            userDescTv.setText(userDesc);
        } else {
            userDescTv.setText("这个家伙很懒，什么也没留下~");
        }
    }

}
