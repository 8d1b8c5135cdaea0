/*
 * Shows the top entries of a ranking as avatars, with a crown on the first entry and a different
 * background for each of the first three positions.
 */
package com.bravatro.hanhan.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TopListHeadAdapter extends BaseQuickAdapter<FunRoomRankInfo, BaseViewHolder> {
    public TopListHeadAdapter() {
        super(R.layout.item_top_list_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunRoomRankInfo item) {
        if (item == null)return;
        // The crown is visible only at adapter position 0 and is hidden on every other row.
        helper.setVisible(R.id.iv_crown,helper.getAdapterPosition() == 0);
        String avatar = item.getAvatar();
        // A null or empty avatar skips loading, so a recycled row can keep an earlier image.
        if (avatar != null && !TextUtils.isEmpty(avatar)){
            ImageLoadUtils.loadAvatar(mContext,avatar,(ImageView) helper.getView(R.id.iv_avatar));
        }

        View viewRoot = helper.getView(R.id.view_bg);
        int adapterPosition = helper.getAdapterPosition();
        // Positions past 2 match no case and keep whatever background the layout or an earlier
        // bind set.
        switch (adapterPosition){
            case 0:
                viewRoot.setBackgroundResource(R.drawable.bg_top_rank_one);
                break;
            case 1:
                viewRoot.setBackgroundResource(R.drawable.bg_top_rank_two);
                break;
            case 2:
                viewRoot.setBackgroundResource(R.drawable.bg_top_rank_three);
                break;


        }
    }
}
