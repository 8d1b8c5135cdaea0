/*
 * Binds background items through the shared binding base adapter, shows the select marker only on
 * the row whose adapter position equals selectedPosition, and registers the tv_try_drive child for
 * click callbacks.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;

public class BgAdapter extends BaseAdapter<BgInfo> {

    /**
     * Defaults to 0, so the first row shows the marker until a caller sets another position.
     */
    private int selectedPosition;

    public BgAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder holder, BgInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view_select, selectedPosition == holder.getAdapterPosition());
        holder.addOnClickListener(R.id.tv_try_drive);
    }
}
