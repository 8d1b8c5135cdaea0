/*
 * Shows a room's gifts as a list, using a gift wall item layout. Each row shows the gift picture
 * loaded from its URL and the received count as ×N, with the name and drop icon hidden. The list
 * is supplied through setGiftInfoList.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.RoomManagerGiftInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * class describe：展示礼物信息
 *
 */
public class RoomGiftListAdapter extends RecyclerView.Adapter<RoomGiftListAdapter.GiftViewHolder>{
    private final Context context;
    /**
     * Null until setGiftInfoList runs; getItemCount treats null as zero rows.
     */
    private List<RoomManagerGiftInfo> giftList;

    public RoomGiftListAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext()).inflate(R.layout.list_item_gift_wall_info, parent, false);
        return new GiftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder viewHolder, int position) {
        RoomManagerGiftInfo giftInfo = giftList.get(position);
        ImageLoadUtils.loadImage(context, giftInfo.getPicUrl(), viewHolder.giftImage);
        // A received count of 5 shows as ×5.
        viewHolder.giftNum.setText(String.format("×%d", giftInfo.getReciveCount()));

        // Every bind sets all four view states, so a reused view keeps nothing from its earlier
        // row. The drop icon is also disabled.
        viewHolder.giftName.setVisibility(View.GONE);
        viewHolder.groupLayout.setVisibility(View.VISIBLE);
        viewHolder.dropIcon.setVisibility(View.GONE);
        viewHolder.dropIcon.setEnabled(false);
    }

    @Override
    public int getItemCount() {
        return giftList == null ? 0:giftList.size();
    }

    public void setGiftInfoList(List<RoomManagerGiftInfo> giftInfoList) {
        if (giftList == null) {
            giftList = new ArrayList<>();
        }
        // Holds the caller's list itself rather than a copy, so later changes the caller makes
        // appear only after another notify. Passing null leaves zero rows.
        this.giftList = giftInfoList;
        notifyDataSetChanged();
    }

    public class GiftViewHolder extends RecyclerView.ViewHolder{
        private ImageView giftImage;
        private TextView giftName;
        private TextView giftNum;
        private LinearLayout groupLayout;
        private ImageView dropIcon;

        public GiftViewHolder(View view) {
            super(view);

            giftImage = view.findViewById(R.id.gift_img);
            giftName = view.findViewById(R.id.gift_name);
            giftNum = view.findViewById(R.id.gift_num);
            dropIcon = view.findViewById(R.id.iv_drop);
            groupLayout = view.findViewById(R.id.ll_gift_group);
        }
    }

}
