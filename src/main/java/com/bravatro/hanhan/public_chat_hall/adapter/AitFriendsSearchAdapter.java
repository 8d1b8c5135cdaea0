/*
 * Binds user search results to the shared friend-list row, where the user picks people to mention:
 * an avatar with decoration, name tags, a description and a checkbox. Checking or unchecking a row
 * stores the choice on the item and posts events on the default EventBus for listeners outside
 * this adapter. A tap anywhere on the row toggles the checkbox, so it runs the same listener.
 * Unlike the other list adapters here, it posts an AitFriendPickedEvent after every change.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendEvent;
import com.bravatro.hanhan.public_chat_hall.event.AitFriendPickedEvent;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

import org.greenrobot.eventbus.EventBus;

public class AitFriendsSearchAdapter extends BaseQuickAdapter<PublicChatHallSearchRoomInfo, BaseViewHolder> {

    /**
     * Only the row layout is given here; the adapter's data is set afterwards by its owner.
     */
    public AitFriendsSearchAdapter() {
        super(R.layout.item_public_chat_hall_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicChatHallSearchRoomInfo searchRoomInfo) {
        // A null item or null user info returns before any view of the row is touched.
        if (searchRoomInfo == null) return;
        UserInfo chatInfo = searchRoomInfo.getUserInfo();
        if (chatInfo == null) return;

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(chatInfo.getAvatar());

        HeadWearInfo userHeadwear = chatInfo.getUserHeadwear();
        UserInRoomInfo userInRoom = chatInfo.getUserInRoom();
        // The full decoration needs both room info and isFollowInRoom equal to 1. For example,
        // room info with isFollowInRoom 0 takes the else branch, which passes zeros for uid,
        // permit, gender and follow and keeps only the online status.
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
        // The nickname is drawn in color_1E2126, and the gender icon is set on the same chain.
        tagsView.setUserName(chatInfo.getNick(),
                mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(chatInfo.getGender());

        // Passing null when there is no name plate clears whatever plate a recycled row showed
        // before.
        UserNamePlateInfo userNamePlate = chatInfo.getUserNamePlate();
        if (userNamePlate != null) {
            tagsView.setNamePlate(userNamePlate.getPic());
        } else {
            tagsView.setNamePlate(null);
        }

        // Without level info, all three badge images are cleared with null for the same reason.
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
        // A null or empty description shows a fixed placeholder saying the user left nothing.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            userDescTv.setText(userDesc);
        } else {
            userDescTv.setText("这个家伙很懒，什么也没留下~");
        }

        CheckBox friendCb = helper.getView(R.id.cb_friend);
        // 复用的条目先移除旧监听，避免回填状态时触发上一条数据的事件
        friendCb.setOnCheckedChangeListener(null);
        friendCb.setChecked(searchRoomInfo.isSelected());
        // Type "0" means checked and "1" unchecked, and the uid is sent as a string. Here a
        // AitFriendPickedEvent always follows the AitFriendEvent.
        friendCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Storing the choice on the item lets a later bind restore the box through setChecked
            // above.
            searchRoomInfo.setSelected(isChecked);

            AitFriendEvent event = new AitFriendEvent();
            event.setType(isChecked ? "0" : "1");
            event.setUid(String.valueOf(chatInfo.getUid()));
            event.setNick(chatInfo.getNick());
            EventBus.getDefault().post(event);
            EventBus.getDefault().post(new AitFriendPickedEvent());
        });

        helper.getView(R.id.container).setOnClickListener(v -> {
            // Toggling the box fires its listener, so a row tap and a direct checkbox tap post the
            // same events.
            friendCb.setChecked(!friendCb.isChecked());
        });
    }
}
