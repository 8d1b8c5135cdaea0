/*
 * Binds gift prizes to grid rows. The owner creates the adapter with a Context and then calls
 * setGiftInfoList; until a list is set getItemCount reports zero, so no row is bound before that.
 * Each row is inflated from list_item_gift_wall_info, its child views are looked up once in
 * GiftViewHolder, and onBindViewHolder fills image, name and count and resets colours and
 * visibility.
 */
package com.bravatro.hanhan.ui.giftpackage;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GiftPackageListAdapter extends RecyclerView.Adapter<GiftPackageListAdapter.GiftViewHolder> {

    /**
     * Used only to load prize images in onBindViewHolder.
     */
    private final Context context;
    /**
     * Holds the caller's list itself, not a copy, so the caller's later edits appear when rows are
     * next bound.
     */
    private List<GiftPrizeBean> mGiftInfoList;


    /**
     * Caches the row's child views so binding does no findViewById lookups.
     */
    public class GiftViewHolder extends RecyclerView.ViewHolder {

        private ImageView giftPic;
        private TextView giftName;
        private TextView giftNum;
        private ImageView ivDrop;
        private LinearLayout llGiftGroup;

        public GiftViewHolder(View itemView) {
            super(itemView);
            giftPic =  itemView.findViewById(R.id.gift_img);
            giftName =  itemView.findViewById(R.id.gift_name);
            giftNum =  itemView.findViewById(R.id.gift_num);
            ivDrop = itemView.findViewById(R.id.iv_drop);
            llGiftGroup = itemView.findViewById(R.id.ll_gift_group);
        }
    }

    public GiftPackageListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return null == mGiftInfoList ? 0 : mGiftInfoList.size();
    }

    public void setGiftInfoList(List<GiftPrizeBean> list) {
        if (null == mGiftInfoList) {
            mGiftInfoList = new ArrayList<>();
        }
        // Replaces the reference with the given list; passing null makes getItemCount return 0.
        // notifyDataSetChanged then rebinds every visible row.
        mGiftInfoList = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder giftViewHolder, int position) {
        GiftPrizeBean giftInfo = mGiftInfoList.get(position);
        ImageLoadUtils.loadImage(context, giftInfo.getPrizeImgUrl(), giftViewHolder.giftPic);
        // A prize with num 3 shows as ×3; the fixed locale keeps %d formatting the same whatever
        // the device language.
        giftViewHolder.giftNum.setText(String.format(Locale.CHINESE, "×%d", giftInfo.getNum()));
        giftViewHolder.giftName.setText(giftInfo.getPrizeName());

        // Colours and visibility are set on every bind because RecyclerView reuses row views; here
        // the group is shown and the drop icon hidden and disabled.
        giftViewHolder.giftNum.setTextColor(Color.parseColor("#262626"));
        giftViewHolder.giftName.setTextColor(Color.parseColor("#262626"));
        giftViewHolder.llGiftGroup.setVisibility(View.VISIBLE);
        giftViewHolder.ivDrop.setVisibility(View.GONE);
        giftViewHolder.ivDrop.setEnabled(false);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_gift_wall_info, viewGroup, false);
        GiftViewHolder giftWallViewHolder = new GiftViewHolder(view);
        return giftWallViewHolder;
    }

}
