/*
 * Binds RankingFamilyInfo entries to a weekly ranking list. Each row's rank comes from where its
 * id first appears in the adapter data, not from the bind position. The top row shows "No.1", and
 * every other row shows the charm gap to the entry directly above it. Ranks 1 to 3 use their own
 * images with blank text, and later ranks show their number on a gray circle.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;
import com.bravatro.xchat_android_core.family.bean.response.RankingFamilyInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtil;

import java.util.List;

public class FamilyWeeklyRankBoardAdapter extends BaseQuickAdapter<RankingFamilyInfo, BaseViewHolder> {

    private Context context;
    /**
     * Corner radius passed to the cover loader for every row.
     */
    private int cornerRadius = 10;

    public FamilyWeeklyRankBoardAdapter(Context context, @Nullable List<RankingFamilyInfo> data) {
        super(R.layout.item_family_weekly_rank_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingFamilyInfo item) {
        SquareImageView ivCover = helper.getView(R.id.iv_cover);
        // 加载封面
        ImageLoadUtils.loadRectImage(context, item.getIcon(), ivCover, R.drawable.default_cover, cornerRadius);

        TextView tvRanking = helper.getView(R.id.tv_ranking);
        TextView tvCharm = helper.getView(R.id.tv_charm);
        TextView tvCharmText = helper.getView(R.id.tv_charm_label);
        TextView tvName = helper.getView(R.id.tv_family_name);
        TextView tvId = helper.getView(R.id.tv_family_id);

        tvName.setText(item.getName());
        // getId() is passed directly as the format argument, so the placeholder in the family_id
        // resource must suit the id's type.
        tvId.setText(String.format(context.getResources().getString(R.string.family_id), item.getId()));

        int ranking = findPosition(getData(), item);

        if(ranking == 0) {
            tvCharmText.setVisibility(View.GONE);
            tvCharm.setVisibility(View.VISIBLE);
            tvCharm.setText("No.1");
        } else {
            // 与上一名的魅力差值
            tvCharmText.setVisibility(View.VISIBLE);
            tvCharm.setVisibility(View.VISIBLE);
            // This is the previous entry's charm minus this one's: with 5000 above and 3200 here,
            // the formatted value of 1800 is shown.
            tvCharm.setText(NumberFormatUtil.format(getData().get(ranking - 1).getFamilyCharm() - item.getFamilyCharm()));
        }

        // 排名
        if(ranking == 0) {
            tvRanking.setBackgroundResource(R.mipmap.ic_family_weekly_ranking_1);
            // The text is cleared because a reused view may still hold a number from a lower rank.
            tvRanking.setText("");
        } else if (ranking == 1) {
            tvRanking.setBackgroundResource(R.mipmap.ic_family_weekly_ranking_2);
            tvRanking.setText("");
        } else if (ranking == 2) {
            tvRanking.setBackgroundResource(R.mipmap.ic_family_weekly_ranking_3);
            tvRanking.setText("");
        } else {
            // Index 3 and later show one-based numbers, so index 3 displays "4".
            tvRanking.setText(String.valueOf(ranking + 1));
            tvRanking.setBackgroundResource(R.drawable.shape_circle_gray_small);
        }
    }

    /**
     * A linear scan by id equality that returns the first matching index, or -1 when none match.
     * The item's id must be non-null, because equals is called on it.
     */
    private int findPosition(List<RankingFamilyInfo> datas, RankingFamilyInfo item) {
        for(int i = 0; i < datas.size(); i++) {
            if(item.getId().equals(datas.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
