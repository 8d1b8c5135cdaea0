/*
 * Renders each RecommendCard as one item_recommend_car_not_use row: name, count, the validity
 * window as two yyyy.MM.dd dates joined by " - ", and the days figure followed by the 天 suffix.
 */
package com.bravatro.hanhan.recommend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.recommend.RecommendCard;

import java.text.SimpleDateFormat;

public class RecommendNotUseAdapter extends BaseQuickAdapter<RecommendCard, BaseViewHolder> {

    /**
     * One formatter is reused for every row, so convert must not run on several threads at once,
     * because SimpleDateFormat is not thread-safe.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");

    public RecommendNotUseAdapter() {
        super(R.layout.item_recommend_car_not_use, null);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecommendCard item) {
        String startTime=dateFormat.format(item.getValidStartTime());
        String endTime=dateFormat.format(item.getValidEndTime());
        helper.setText(R.id.tv_name,item.getCardName())
                .setText(R.id.tv_count,item.getCount()+"")
                .setText(R.id.tv_time,startTime+" - "+endTime)
                .setText(R.id.stv_residue_day,item.getDays()+"天");
    }
}
