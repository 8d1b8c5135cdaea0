/*
 * Shows a user's ranking entries, each with the avatar over a badge whose background,
 * one-character label and fill colour depend on the ranking type. The types "total", "week" and
 * "day" each get their own style.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class PersonalHomepageRankListAdapter extends BaseQuickAdapter<UserRankInfo, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, UserRankInfo userRankInfo) {
        View bgRank = holder.getView(R.id.bg_rank);
        SuperTextView tvRank = holder.getView(R.id.tv_rank);

        // A type other than the three listed leaves the badge background, text and colour as the
        // layout or a previous bind set them.
        switch (userRankInfo.getRankingType()) {
            case "total":
                bgRank.setBackgroundResource(R.drawable.bg_head_three);
                tvRank.setText("总");
                tvRank.setSolid(0xFFB78FF0);
                break;
            case "week":
                bgRank.setBackgroundResource(R.drawable.bg_head_two);
                tvRank.setText("周");
                tvRank.setSolid(0xFFF9B5B7);
                break;
            case "day":
                bgRank.setBackgroundResource(R.drawable.bg_head_one);
                tvRank.setText("日");
                tvRank.setSolid(0xFF65D6B3);
                break;
        }

        // The avatar is loaded for every entry, whatever its ranking type.
        ImageView ivRank = holder.getView(R.id.iv_rank);
        ImageLoadUtils.loadAvatar(mContext, userRankInfo.getAvatar(), ivRank);
    }

    protected PersonalHomepageRankListAdapter() {
        super(0);
    }
}
