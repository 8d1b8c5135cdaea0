/*
 * Binds one UserInfo row of a friend list. The row gets an avatar with headwear and room
 * decoration, a name tag row colored by VIP status, a second tag row with name plate and level
 * badges, and a description with a fallback. setSend and setType only take effect on the next bind
 * of each row. In send mode the row shows a send button whose clicks go to the adapter's
 * child-click callback.
 */
package com.bravatro.hanhan.ui.im.friend;

import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ListItemFriendBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ParseUtils;

public class FriendListAdapter extends BaseAdapter<UserInfo> {
    /**
     * When true, each row shows its send button, and the binding avatar's click no longer opens
     * the home page.
     */
    private boolean isSend;
    /**
     * A type of 4 also turns off the binding avatar's click to the home page.
     */
    private int type;

    public FriendListAdapter(int layoutResId, int itemNumber) {
        super(layoutResId, itemNumber);
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo info) {
        super.convert(holder, info);
        ListItemFriendBinding binding = (ListItemFriendBinding) holder.getBinding();
        binding.avatar.setOnClickListener(view -> {
            // Opens the home page only if the info is present, its uid as a string is not
            // "90000000", send mode is off and type is not 4.
            if (info != null && !"90000000".equals(String.valueOf(info.getUid())) && !isSend && type != 4) {
                UiHelper.openPersonalHomePage(mContext, ParseUtils.toLong(String.valueOf(info.getUid())));
            }

        });

        // addOnClickListener passes the button's clicks to the adapter's item-child click callback
        // instead of handling them here.
        holder.setVisible(R.id.tv_send, isSend)
                .addOnClickListener(R.id.tv_send);

        AvatarView mAvatarView = holder.getView(R.id.avatar_view);
        mAvatarView.setAvatar(info.getAvatar());
        HeadWearInfo headWearInfo = info.getUserHeadwear();
        UserInRoomInfo userInRoomInfo = info.getUserInRoom();
        // Room details are passed only when room info exists and the follow-in-room flag is 1.
        // Otherwise uid, permission, gender and follow flag go in as zeros, and only headwear and
        // online status are kept.
        if (userInRoomInfo != null && info.getIsFollowInRoom() == 1) {
            mAvatarView.setAvatarDecoration(headWearInfo,
                    userInRoomInfo.getUid(),
                    userInRoomInfo.getIsPermitRoom(),
                    info.getGender(),
                    info.getIsFollowInRoom(),
                    info.getOnline());
        } else {
            mAvatarView.setAvatarDecoration(headWearInfo, 0L, 0, 0, 0, info.getOnline());

        }
        // Unlike the binding avatar's listener, this one opens the home page with no conditions
        // and also reports a statistics event.
        mAvatarView.setOnClickListener(v -> {
            UiHelper.openPersonalHomePage(mContext, info.getUid());
            StatisticPointUtils.reportEvent("chat_cp", "ccp_friends", "ccp_home_page");
        });

        TagsView tvMyInviteFragmentNicName1 = holder.getView(R.id.tags_view_1);
        UserVipInfo userVipInfo = info.getUserVipInfo();
        // VIP users get a different name color and their VIP logo; others get null, so a reused
        // row clears the logo.
        if (userVipInfo != null) {
            tvMyInviteFragmentNicName1.setUserName(info.getNick(), mContext.getResources().getColor(R.color.color_ff0f3a))
                    .setUserNameSize(14f)
                    .setGender(info.getGender())
                    .setVip(userVipInfo.getLogo());
        } else {
            tvMyInviteFragmentNicName1.setUserName(info.getNick(), mContext.getResources().getColor(R.color.color_262626))
                    .setUserNameSize(14f)
                    .setGender(info.getGender())
                    .setVip(null);
        }

        TagsView tvMyInviteFragmentNicName2 = holder.getView(R.id.tags_view_2);

        // Each badge setter gets null when its data is absent, so no badge from a previously bound
        // user stays on a reused row.
        UserNamePlateInfo userNamePlateInfo = info.getUserNamePlate();
        if (userNamePlateInfo != null) {
            tvMyInviteFragmentNicName2.setNamePlate(userNamePlateInfo.getPic());
        } else {
            tvMyInviteFragmentNicName2.setNamePlate(null);
        }


        UserLevelVo userLevelVo = info.getUserLevelVo();
        if (userLevelVo != null) {
            String toffUrl = userLevelVo.getToffUrl();
            if (toffUrl != null) {
                tvMyInviteFragmentNicName2.setConsortium(toffUrl);
            } else {
                tvMyInviteFragmentNicName2.setConsortium(null);
            }

            String wealthUrl = userLevelVo.getWealthUrl();
            if (wealthUrl != null) {
                tvMyInviteFragmentNicName2.setWealth(wealthUrl);
            } else {
                tvMyInviteFragmentNicName2.setWealth(null);
            }

            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tvMyInviteFragmentNicName2.setCharm(charmUrl);
            } else {
                tvMyInviteFragmentNicName2.setCharm(null);
            }
        } else {
            // With no level data, all level badges are cleared in one call.
            tvMyInviteFragmentNicName2.setLevelNull();
        }

        TextView tvDesc = holder.getView(R.id.tv_user_desc);
        String userDesc = info.getUserDesc();
        // Null or empty descriptions show a fixed placeholder line saying the user is lazy and
        // left nothing.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            tvDesc.setText(userDesc);
        }else {
            tvDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
