/*
 * Shows ranking cards in a marquee, one card per FunRoomRankList entry. Binding a card picks a
 * background by the entry's rank type and fills a nested horizontal RecyclerView with that entry's
 * rank info through a TopListHeadAdapter. Cards come from item_top_list, made in onCreateView, and
 * getSize gives the marquee its count. A tap on a card passes the rank type, not the position, to
 * the listener set through setOnRankClickListener.
 */
package com.bravatro.hanhan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.marqueeview.BetterMarqueeView;
import com.bravatro.xchat_android_core.home.bean.FunRoomRankList;

import java.util.List;

/**
 * @function 排行榜适配器
 */
public class RankAdapter extends BetterMarqueeView.Adapter<RankAdapter.RankViewHolder> {

    private Context context;
    private List<FunRoomRankList> rankList;
    private OnRankClickListener clickListener;

    public RankAdapter(Context context, List<FunRoomRankList> rankList) {
        this.context = context;
        this.rankList = rankList;
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        // A null entry returns before the background, the inner list or the click listener is set.
        FunRoomRankList homeRank = rankList.get(position);
        if (homeRank == null) {
            return;
        }
        final int rankType = homeRank.getRankType();
        // Only rank types 1, 2 and 3 set a background; other values leave the image as it was.
        if (rankType == 1) {
            holder.bgImage.setImageResource(R.drawable.home_bg_notice2);
        } else if (rankType == 2) {
            holder.bgImage.setImageResource(R.drawable.home_bg_notice3);
        } else if (rankType == 3) {
            holder.bgImage.setImageResource(R.drawable.home_bg_notice4);
        }
        // Each bind builds a new layout manager and inner adapter, so the nested list always shows
        // this entry's data.
        holder.topList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        TopListHeadAdapter topListHeadAdapter = new TopListHeadAdapter();
        topListHeadAdapter.setNewData(homeRank.getRankInfo());
        holder.topList.setAdapter(topListHeadAdapter);

        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // Reports the rank type, so two cards of the same type report the same value.
                clickListener.onRankClick(rankType);
            }
        });
    }

    @Override
    public int getSize() {
        // rankList must not be null, because its size is read directly.
        return rankList.size();
    }

    @Override
    public RankViewHolder onCreateView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_list, parent, false);
        return new RankViewHolder(view);
    }

    public void setOnRankClickListener(OnRankClickListener clickListener) {
        this.clickListener = clickListener;
    }

    class RankViewHolder extends BetterMarqueeView.ViewHolder {
        private ImageView bgImage;
        private RecyclerView topList;

        public RankViewHolder(View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            topList = itemView.findViewById(R.id.rv_top_list);
        }
    }

    public interface OnRankClickListener {
        void onRankClick(int rankType);
    }
}
