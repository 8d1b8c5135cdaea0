/*
 * Shows headline items in a marquee, one row per headline, with an icon that depends on the item's
 * type and its content text. The marquee asks getSize for the count, onCreateView for a fresh row
 * inflated from item_top_message, and onBindViewHolder to fill it. Each row has two click targets.
 * Tapping the right-hand area logs a statistics event and opens the headline record screen for
 * that type. Tapping anywhere else on the row passes the row's position to the listener registered
 * through setOnHeadlineClickListener.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.activity.HeadLinesRecordActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

import java.util.List;

/**
 * @function 房间Top头条适配器
 */
public class HeadlineAdapter extends BetterMarqueeView.Adapter<HeadlineAdapter.HeadlineViewHolder> {

    /**
     * Used both to inflate rows and to start the record screen.
     */
    private Context context;
    private List<FunHeadlinesInfo> headlines;
    /**
     * May stay null; row clicks are then ignored.
     */
    private OnHeadlineClickListener clickListener;

    public HeadlineAdapter(Context context, List<FunHeadlinesInfo> headlines) {
        this.context = context;
        this.headlines = headlines;
    }

    @Override
    public void onBindViewHolder(HeadlineViewHolder holder, int position) {
        // A null entry returns before any view or click listener is set for this position.
        FunHeadlinesInfo headlines = this.headlines.get(position);
        if (headlines == null) {
            return;
        }
        int type = headlines.getType();
        // Only types 1, 4, 5 and 6 set an icon; any other type leaves the icon as it already was.
        switch (type) {
            case 1:
                holder.typeIcon.setImageResource(R.drawable.home_ic_notice);
                break;
            case 6:
                holder.typeIcon.setImageResource(R.drawable.home_ic_headline);
                break;
            case 4:
                holder.typeIcon.setImageResource(R.drawable.home_ic_pk);
                break;
            case 5:
                holder.typeIcon.setImageResource(R.drawable.home_ic_red_packet);
                break;
        }
        holder.contentText.setText(headlines.getContent());
        // The captured type, not the position, is passed on, so the record screen opens filtered
        // by this headline's type.
        holder.rightLayout.setOnClickListener(v -> {
            StatisticPointUtils.reportEvent("party_b", "热门_tab", "top_headlines");
            HeadLinesRecordActivity.start(context, type);
        });
        // The position is captured when the row is bound.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onHeadlineClick(position);
            }
        });
    }

    @Override
    public int getSize() {
        // The list given to the constructor must not be null, since its size is read directly
        // here.
        return headlines.size();
    }

    @Override
    public HeadlineViewHolder onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_message, parent, false);
        return new HeadlineViewHolder(view);
    }

    public void setOnHeadlineClickListener(OnHeadlineClickListener listener) {
        this.clickListener = listener;
    }

    class HeadlineViewHolder extends BetterMarqueeView.ViewHolder {
        private ImageView typeIcon;
        private TextView contentText;
        private RelativeLayout rightLayout;

        public HeadlineViewHolder(View itemView) {
            super(itemView);
            typeIcon = itemView.findViewById(R.id.iv_type);
            contentText = itemView.findViewById(R.id.tv_content);
            rightLayout = itemView.findViewById(R.id.rl_right);
        }
    }

    public interface OnHeadlineClickListener {
        void onHeadlineClick(int position);
    }
}
