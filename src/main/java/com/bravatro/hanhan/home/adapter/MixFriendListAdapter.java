/*
 * Binds one UserInfo per row of a friend list. Each row gets a follow badge, an avatar with
 * room-aware decoration, nickname and gender tags, name-plate and level icons, and a description
 * line. Taps on the follow badge and the avatar are registered on the holder, so the host reacts
 * to them rather than this class.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

public class MixFriendListAdapter extends BaseAdapter<UserInfo> {
    public MixFriendListAdapter() {
        super(R.layout.item_mix_friend, 50);

    }


    @Override
    protected void convert(BindingViewHolder holder, UserInfo item) {
        // Null items return before the base binding runs, so the recycled row keeps whatever it
        // showed last.
        if (item == null) return;
        super.convert(holder, item);
        holder.addOnClickListener(R.id.iv_followed);

        holder.addOnClickListener(R.id.avatar_view);
        ImageView ivFollowed = holder.getView(R.id.iv_followed);
        // Focus status 1 shows the followed badge and 2 the mutual-follow badge; status 0 clears
        // the image.
        int isFollow = item.getFocusStatus();
        // A status other than 0, 1 or 2 matches no case and leaves the badge from this row's
        // previous binding.
        switch (isFollow){
            case 0:
                ivFollowed.setImageDrawable(null);
                break;
            case 1:
                ivFollowed.setImageResource(R.drawable.btn_followed);
                break;
            case 2:
                ivFollowed.setImageResource(R.drawable.btn_follow_each_other);
                break;
        }

        AvatarView avatarView = holder.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Both null and empty avatars go to setAvatar(null), so a recycled row never keeps the
        // previous user's picture.
        if (avatar != null && !TextUtils.isEmpty(avatar)){
            avatarView.setAvatar(avatar);
        }else {
            avatarView.setAvatar(null);
        }

        HeadWearInfo headWearInfo = item.getUserHeadwear();
        UserInRoomInfo userInRoomInfo = item.getUserInRoom();
        // Room details are passed only when the user is in a room and the follow-in-room flag is
        // exactly 1. Otherwise uid, permit, gender and flag are sent as zero, and only the
        // headwear and online state remain.
        if (userInRoomInfo != null && item.getIsFollowInRoom() == 1){
            avatarView.setAvatarDecoration(headWearInfo,userInRoomInfo.getUid(),userInRoomInfo.getIsPermitRoom(),item.getGender(),item.getIsFollowInRoom(),item.getOnline());
        }else {
            avatarView.setAvatarDecoration(headWearInfo,0,0,0,0,item.getOnline());
        }

        TagsView tagsView1 = holder.getView(R.id.tags_view_1);
        tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_1E2126)).setGender(item.getGender());


        TagsView tagsView2 = holder.getView(R.id.tags_view_2);
        UserNamePlateInfo namePlateInfo = item.getUserNamePlate();
        // Each tag setter is called with null when its source is missing, which clears icons left
        // over from a recycled row.
        if (namePlateInfo != null){
            tagsView2.setNamePlate(namePlateInfo.getPic());
        }else {
            tagsView2.setNamePlate(null);
        }
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Without a level object, all three level icons are cleared at once through setLevelNull
        // instead of one by one.
        if (userLevelVo != null){
            String consortium = userLevelVo.getToffUrl();
            if (consortium != null){
                tagsView2.setConsortium(consortium);
            }else {
                tagsView2.setConsortium(null);
            }

            String wealth = userLevelVo.getWealthUrl();
            if (wealth != null){
                tagsView2.setWealth(wealth);
            }else {
                tagsView2.setWealth(null);
            }

            String charm = userLevelVo.getCharmUrl();
            if (charm != null){
                tagsView2.setCharm(charm);
            }else {
                tagsView2.setCharm(null);
            }
        }else {
            tagsView2.setLevelNull();
        } 


        TextView desc = holder.getView(R.id.tv_user_desc);
        String userDesc = item.getUserDesc();
        // A null or empty description falls back to a fixed placeholder sentence, so the text view
        // is always rewritten on each bind.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)){
            desc.setText(userDesc);
        }else {
            desc.setText("这个家伙很懒，什么也没留下~");
        }




    }
}
