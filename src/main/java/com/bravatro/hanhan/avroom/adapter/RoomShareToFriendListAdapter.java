/*
 * Shows a sectioned list of friends to share a room with. BaseMultiItemQuickAdapter reads each
 * ShareToFriendBean's item type and inflates the layout registered for it. Type 1 rows are section
 * headings that show a type name. Type 2 rows show a friend's avatar, nick and gender, name plate,
 * and toff, wealth and charm badges, all on one TagsView.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

import java.util.List;

public class RoomShareToFriendListAdapter extends BaseMultiItemQuickAdapter<ShareToFriendBean, BaseViewHolder> {
    public RoomShareToFriendListAdapter(List<ShareToFriendBean> data) {
        // The base adapter keeps this list as its data.
        super(data);
        //绑定layout
        addItemType(1, R.layout.item_shareroomtofriend_head);
        // Type 1 is the section heading layout and type 2 the friend row layout. Each type used in
        // the data needs a layout registered here.
        addItemType(2, R.layout.item_shareroomtofriend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareToFriendBean item) {
        // Switches on the view type of the bound row. A type other than 1 or 2 binds nothing.
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_type, item.getTypeName());
                break;
            case 2:
                // Type 2 items must carry a UserInfo, since its getters are called without a null
                // check.
                UserInfo userInfo = item.getUserInfo();

                AvatarView avatarView = helper.getView(R.id.avatarView);
                String avatar = userInfo.getAvatar();
                // A null and an empty avatar URL both pass null to the avatar view.
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    avatarView.setAvatar(avatar);
                } else {
                    avatarView.setAvatar(null);
                }

                TagsView nameTagsView = helper.getView(R.id.tagsView);
                nameTagsView.setUserName(userInfo.getNick(), mContext.getResources().getColor(R.color.color_1E2126))
                        .setGender(userInfo.getGender());

                // The name plate shares the same TagsView as the nick and level badges.
                UserNamePlateInfo userNamePlate = userInfo.getUserNamePlate();
                if (userNamePlate != null) {
                    nameTagsView.setNamePlate(userNamePlate.getPic());
                } else {
                    nameTagsView.setNamePlate(null);
                }

                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                if (userLevelVo != null) {
                    String consortium = userLevelVo.getToffUrl();
                    if (consortium != null) {
                        nameTagsView.setConsortium(consortium);
                    } else {
                        nameTagsView.setConsortium(null);
                    }
                    String wealth = userLevelVo.getWealthUrl();
                    if (wealth != null) {
                        nameTagsView.setWealth(wealth);
                    } else {
                        nameTagsView.setWealth(null);
                    }
                    String charm = userLevelVo.getCharmUrl();
                    if (charm != null) {
                        nameTagsView.setCharm(charm);
                    } else {
                        nameTagsView.setCharm(null);
                    }
                } else {
                    // With no level info, one call clears all level badges instead of three
                    // separate setters.
                    nameTagsView.setLevelNull();
                }
                break;
        }
    }
}
