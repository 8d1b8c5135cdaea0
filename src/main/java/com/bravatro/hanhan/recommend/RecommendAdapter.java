/*
 * Renders one recommend card per row: its name, a count shown only when it is above one, and a
 * time range plus status images chosen by the card's status. Statuses 2 and 3 show the use period,
 * and status 4 shows the validity period. RecommendListFragment uses it for every card type except
 * 1.
 */
package com.bravatro.hanhan.recommend;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {
    /**
     * Validity periods use dates only. A use period starts with date and time and ends with time
     * only.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    @SuppressLint("SimpleDateFormat")
    public RecommendAdapter() {
        super(R.layout.item_recommend_car, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendCard item) {
        // All four time fields are formatted for every item, whatever its status, so each card
        // must carry all four.
        String validStartTime = dateFormat.format(item.getValidStartTime());
        String validEndTime = dateFormat.format(item.getValidEndTime());
        String usedStartTime = dateTimeFormat.format(item.getUseStartTime());
        String usedEndTime = timeFormat.format(item.getUseEndTime());
        // setGone shows the view when the condition is true and hides it otherwise. A count of 3
        // shows both the count and tv_x; a count of 1 hides both, though the text is still set.
        helper.setText(R.id.tv_name, item.getCardName())
                .setGone(R.id.tv_count, item.getCount() > 1)
                .setGone(R.id.tv_x, item.getCount() > 1)
                .setText(R.id.tv_count, item.getCount() + "");

        ImageView ivStatus = helper.getView(R.id.iv_status_text);
        ImageView ivBg = helper.getView(R.id.iv_status);
        // Only statuses 2, 3 and 4 write to the time, label and image views. Any other status
        // leaves them as the reused holder last showed them.
        switch (item.getStatus()) {
            case 2://使用中
                helper.setText(R.id.tv_time, usedStartTime + " - " + usedEndTime)
                        .setText(R.id.tv_valid_time, "使用日期:");
                // Status 2 hides the background image, and 3 and 4 make it visible again; this
                // matters because holders are reused across statuses.
                ivBg.setVisibility(View.GONE);
                ivStatus.setImageResource(R.drawable.ic_recommend_using_text);
                break;
            case 3://已使用
                helper.setText(R.id.tv_time, usedStartTime + " - " + usedEndTime)
                        .setText(R.id.tv_valid_time, "使用日期:");
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ic_recommend_used);
                ivStatus.setImageResource(R.drawable.ic_recommend_used_text);
                break;
            case 4://已失效
                helper.setText(R.id.tv_time, validStartTime + " - " + validEndTime)
                        .setText(R.id.tv_valid_time, "有效期:");
                ivBg.setVisibility(View.VISIBLE);
                ivBg.setImageResource(R.drawable.ic_recommend_expired);
                ivStatus.setImageResource(R.drawable.ic_recommend_expired_text);
                break;
        }

    }
}
