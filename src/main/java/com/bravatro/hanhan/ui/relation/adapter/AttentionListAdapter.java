/*
 * Fills one attention_item row per UserInfo with a follow-state image, an avatar with headwear and
 * room decoration, a name tag row, a badge row and a description line. BaseQuickAdapter calls
 * convert for each row it shows and reuses row views. For that reason, most views here get either
 * a value or an explicit null in both branches, so an earlier user's data is replaced. Taps on the
 * follow image and the avatar are registered as child clicks, so whoever listens on the adapter
 * handles them.
 */
package com.bravatro.hanhan.ui.relation.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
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

import java.util.List;

public class AttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * The given list backs the adapter, and every row is inflated from attention_item.
     */
    public AttentionListAdapter(List<UserInfo> datas) {
        super(R.layout.attention_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // A null entry returns before any view is written.
        if (item == null) {
            return;
        }
        // Registered ids send taps to the adapter's child-click callback with the row position,
        // separately from the whole-row item click.
        helper.addOnClickListener(R.id.iv_followed);
        helper.addOnClickListener(R.id.avatar_view);

        ImageView followed = helper.getView(R.id.iv_followed);
        int focusStatus = item.getFocusStatus();
        if (focusStatus == 1) {
            followed.setImageResource(R.drawable.btn_followed);
        } else if (focusStatus == 2) {
            followed.setImageResource(R.drawable.btn_follow_each_other);
        }

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Null and empty strings take the same path, reaching setAvatar(null).
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }
        HeadWearInfo userHeadwear = item.getUserHeadwear();
        UserInRoomInfo userInRoom = item.getUserInRoom();
        // Room details are passed only when userInRoom exists and getIsFollowInRoom is 1. For
        // example, a user with userInRoom set but a flag of 0 gets 0 for uid, room permit, gender
        // and follow flag, while headwear and online status are still passed.
        if (userInRoom != null && item.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(userHeadwear, userInRoom.getUid(), userInRoom.getIsPermitRoom(),
                    item.getGender(), item.getIsFollowInRoom(), item.getOnline());
        } else {
            avatarView.setAvatarDecoration(userHeadwear, 0, 0, 0, 0, item.getOnline());
        }
        TagsView tagsView1 = helper.getView(R.id.tags_view_1);
        UserVipInfo userVipInfo = item.getUserVipInfo();
        // Both branches set size 14 and gender. A VIP user gets the color_ff0f3a name color plus
        // the VIP logo, and others get color_262626 with setVip(null).
        if (userVipInfo != null) {
            tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_ff0f3a))
                    .setUserNameSize(14)
                    .setGender(item.getGender())
                    .setVip(userVipInfo.getLogo());
        } else {
            tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_262626))
                    .setUserNameSize(14)
                    .setGender(item.getGender())
                    .setVip(null);
        }
        TagsView tagsView2 = helper.getView(R.id.tags_view_2);
        UserNamePlateInfo userNamePlate = item.getUserNamePlate();
        if (userNamePlate != null) {
            tagsView2.setNamePlate(userNamePlate.getPic());
        } else {
            tagsView2.setNamePlate(null);
        }
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // The three level image URLs are set one by one, with null passed for any missing one.
        // When the whole UserLevelVo is absent, setLevelNull handles the badges instead.
        if (userLevelVo != null) {
            String toffUrl = userLevelVo.getToffUrl();
            if (toffUrl != null) {
                tagsView2.setConsortium(toffUrl);
            } else {
                tagsView2.setConsortium(null);
            }
            String wealthUrl = userLevelVo.getWealthUrl();
            if (wealthUrl != null) {
                tagsView2.setWealth(wealthUrl);
            } else {
                tagsView2.setWealth(null);
            }
            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tagsView2.setCharm(charmUrl);
            } else {
                tagsView2.setCharm(null);
            }
        } else {
            tagsView2.setLevelNull();
        }
        TextView tvUserDesc = helper.getView(R.id.tv_user_desc);
        String userDesc = item.getUserDesc();
        // A null or empty description falls back to a fixed placeholder sentence.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            tvUserDesc.setText(userDesc);
        } else {
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
