/*
 * Fills one fans_list_item row per UserInfo: which follow control shows, the avatar with headwear
 * and room decoration, a name tag row, a badge row and a description. BaseQuickAdapter calls
 * convert for each row it shows and reuses row views. Apart from the null-item return, each view
 * touched here receives a value or an explicit null in every case, so nothing from a previously
 * bound user remains. The two follow controls and the avatar are registered as child clicks for
 * whoever listens on the adapter.
 */
package com.bravatro.hanhan.ui.relation.adapter;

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

import java.util.List;

public class FansViewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public FansViewAdapter(List<UserInfo> datas) {
        super(R.layout.fans_list_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // Null entries return before any view is touched.
        if (item == null) {
            return;
        }
        // Focus status 2 shows iv_followed and 1 shows tv_attention. Any other value, for example
        // 0, leaves both controls hidden through setVisible. Click ids are registered for both
        // controls whichever one is visible.
        helper.setVisible(R.id.iv_followed, item.getFocusStatus() == 2)
                .setVisible(R.id.tv_attention, item.getFocusStatus() == 1)
                .addOnClickListener(R.id.tv_attention)
                .addOnClickListener(R.id.iv_followed)
                .addOnClickListener(R.id.avatar_view);
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Null and empty avatar strings both go to setAvatar(null).
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }
        HeadWearInfo userHeadwear = item.getUserHeadwear();
        UserInRoomInfo userInRoom = item.getUserInRoom();
        // Room fields are passed only if userInRoom is present and getIsFollowInRoom equals 1.
        // Otherwise uid, permit, gender and follow flag are sent as 0, with headwear and online
        // status unchanged.
        if (userInRoom != null && item.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(userHeadwear, userInRoom.getUid(), userInRoom.getIsPermitRoom(),
                    item.getGender(), item.getIsFollowInRoom(), item.getOnline());
        } else {
            avatarView.setAvatarDecoration(userHeadwear, 0, 0, 0, 0, item.getOnline());
        }
        TagsView tagsView1 = helper.getView(R.id.tags_view_1);
        UserVipInfo userVipInfo = item.getUserVipInfo();
        // Both branches set the nick at size 14 with gender. A VIP gets the color_ff0f3a color and
        // the VIP logo, and a non-VIP gets color_262626 and a null VIP logo.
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
        // Each level URL is forwarded separately, with null for one that is missing. A missing
        // UserLevelVo switches to setLevelNull for the badges.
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
        // An empty or null description shows a fixed placeholder sentence.
        if (userDesc != null && !TextUtils.isEmpty(userDesc)) {
            tvUserDesc.setText(userDesc);
        } else {
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }
}
