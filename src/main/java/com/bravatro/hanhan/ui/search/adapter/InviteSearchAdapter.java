/*
 * Binds one UserInfo per row of the list_item_search layout for an invite-search list built on
 * BaseQuickAdapter. convert fills the avatar and its decoration, the name-and-badge TagsView and
 * the description text from the item's nested beans. When a nested bean is missing it falls back
 * to null or zero values. Every field is written in both branches, so a recycled row never keeps
 * the previous user's badges or text.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class InviteSearchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {


    public InviteSearchAdapter() {
        // Passing null as the initial data makes the list start empty until data is supplied
        // through the base adapter.
        super(R.layout.list_item_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null)
            return;

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());
        HeadWearInfo headWearInfo = item.getUserHeadwear();
        UserInRoomInfo roomInfo = item.getUserInRoom();
        // Room details are used only when the user is in a room and the follow-in-room flag is
        // exactly 1. Any other flag value takes the zeroed branch even if roomInfo is present.
        if (roomInfo != null && item.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(headWearInfo, roomInfo.getUid(), roomInfo.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline());
        } else {
            // Zeros replace the room uid, permit flag, gender and follow flag, but the online
            // value is still passed through from the item.
            avatarView.setAvatarDecoration(headWearInfo,
                    0,
                    0,
                    0,
                    0, item.getOnline());
        }

        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView
                .setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(item.getGender());
        UserVipInfo userVipInfo = item.getUserVipInfo();
        if (userVipInfo != null) {
            tagsView.setVip(userVipInfo.getLogo());
        } else {
            tagsView.setVip(null);
        }
        UserNamePlateInfo namePlateInfo = item.getUserNamePlate();
        if (namePlateInfo != null) {
            tagsView.setNamePlate(namePlateInfo.getPic());
        } else {
            tagsView.setNamePlate(null);
        }
        UserLevelVo levelVo = item.getUserLevelVo();
        if (levelVo != null) {
            tagsView
                    .setConsortium(levelVo.getToffUrl())
                    .setWealth(levelVo.getWealthUrl())
                    .setCharm(levelVo.getCharmUrl());
        } else {
            tagsView
                    .setConsortium(null)
                    .setWealth(null)
                    .setCharm(null);
        }

        String desc = item.getUserDesc();
        TextView tvUserDesc = helper.getView(R.id.tv_user_desc);
        // Null or empty descriptions show a fixed placeholder instead of a blank line.
        if (desc == null || TextUtils.isEmpty(desc))
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        else
            tvUserDesc.setText(desc);
    }
}
