/*
 * Binds background theme items through the data-binding BaseAdapter. After the base binding, the
 * "in use" text is set on used themes and the frame is shown only for used items. The play button
 * is also registered through the holder's addOnClickListener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRoomThemeBinding;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class RoomThemeAdapter extends BaseAdapter<BgInfo> {

    public RoomThemeAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
    }


    @Override
    protected void convert(BindingViewHolder holder, BgInfo item) {
        // The base binding runs first, so the view changes below are applied on top of it.
        super.convert(holder, item);
        ItemRoomThemeBinding binding = (ItemRoomThemeBinding) holder.getBinding();
        if (item.isUsed()) {
            // The text ("使用中", "in use") is set only on used items.
            binding.tvUsed.setText("使用中");

        }
        // The frame's visibility follows the item's used field, VISIBLE when set and GONE
        // otherwise.
        binding.frame.setVisibility(item.used?View.VISIBLE:View.GONE);
        holder.addOnClickListener(R.id.theme_play_btn);
    }
}
