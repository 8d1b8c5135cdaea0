/*
 * Binds one team in the compact two-team grid used by PkSmallView. It shows the score text from
 * formatScore and the first member's avatar, and colours the score blue at position 0 and pink
 * otherwise. A team with no members is skipped, so the recycled cell keeps its previous content.
 */
package com.bravatro.hanhan.avroom.pk;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPkUserTwoSmallBinding;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class PkTwoSmallAdapter extends BasePkAdapter {

    public PkTwoSmallAdapter() {
        super(R.layout.item_pk_user_two_small, 0);
    }

    @Override
    protected void convert(BindingViewHolder helper, final RoomPkInfo.PkTeamsBean item) {
        ItemPkUserTwoSmallBinding bingding = (ItemPkUserTwoSmallBinding) helper.getBinding();

        if (item == null || ListUtils.isEmpty(item.getTeamMembers()))
            return;

        bingding.tvScore.setText(formatScore(item.getScore()));

        final SimpleUserInfo user = item.getTeamMembers().get(0);
        if (user != null) {
            ImageLoadUtils.loadAvatar(mContext, user.getAvatar(), bingding.avatar);
        }

        if (helper.getAdapterPosition() == 0)
            bingding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_4488FF));
        else
            bingding.tvScore.setTextColor(mContext.getResources().getColor(R.color.color_FF5C9D));
    }
}
