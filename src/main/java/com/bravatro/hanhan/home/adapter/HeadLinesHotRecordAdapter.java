/*
 * Binds a hot-headline row entirely by hand: avatar and headwear, nickname with gender, then
 * nameplate and the three level badges, and finally the content text. It overrides the parent's
 * convert without calling super, so neither the base adapter's data binding nor the parent's type
 * switch runs for these rows. Every view is written on each bind, with null where data is missing,
 * so a recycled holder never keeps values from an earlier row.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;

public class HeadLinesHotRecordAdapter extends HeadLinesRecordAdapter {

    public HeadLinesHotRecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunHeadlinesInfo item) {
        // A null item leaves the whole row untouched.
        if (item == null) return;
        // 设置头像
        AvatarView avatarView = helper.getView(R.id.av_avatar);
        // Both a null and an empty avatar string lead to setAvatar(null).
        if (item.getAvatar() != null && !TextUtils.isEmpty(item.getAvatar())) {
            avatarView.setAvatar(item.getAvatar());
        } else {
            avatarView.setAvatar(null);
        }
        avatarView.setHeadWear(item.getUserHeadwear());

        TagsView tagsView1 = helper.getView(R.id.tags_view_1);
        // Nickname is drawn in white and limited to 4 ems, with the gender marker chained on the
        // same TagsView.
        tagsView1.setUserName(item.getNick(), mContext.getResources().getColor(R.color.white))
                .setUserNameMaxEms(4)
                .setGender(item.getGender());

        //标签
        TagsView tagsView2 = helper.getView(R.id.tags_view_2);
        UserNamePlateInfo userNamePlateInfo = item.getUserNamePlate();
        if (userNamePlateInfo != null) {
            tagsView2.setNamePlate(userNamePlateInfo.getPic());
        } else {
            tagsView2.setNamePlate(null);
        }

        // Without a level object, all badges are cleared in one call; with one, each badge is set
        // or cleared on its own, so any missing URL hides only that badge.
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            String consortiumUrl = userLevelVo.getToffUrl();
            if (consortiumUrl != null) {
                tagsView2.setConsortium(consortiumUrl);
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

        // The content text is set even when the other fields are empty.
        helper.setText(R.id.tv_content, item.getContent());
    }

}
