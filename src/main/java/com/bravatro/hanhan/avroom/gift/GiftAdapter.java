/*
 * Binds gift items into a grid of four per row and marks one row as selected by comparing each
 * row's adapter position with a stored index. An optional extra view can be shown on every row.
 * Both flags are only read in convert, so callers must refresh the adapter after changing them.
 */
package com.bravatro.hanhan.avroom.gift;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemGiftBinding;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_library.utils.ViewSizeUtils;

public class GiftAdapter extends BaseAdapter<GiftInfo> {
    /**
     * Starts at 0, so the first gift counts as selected until a caller sets another index.
     */
    private int selectedPosition;
    private boolean showExtraView;

    public GiftAdapter() {
        super(R.layout.item_gift, 26);
    }

    @Override
    protected void convert(BindingViewHolder helper, GiftInfo item) {
        super.convert(helper, item);
        ItemGiftBinding itemGiftBinding = (ItemGiftBinding) helper.getBinding();
        itemGiftBinding.extraView.setVisibility(showExtraView ? View.VISIBLE : View.GONE);
        // Only the row whose current adapter position equals the stored index shows the selection
        // mark.
        itemGiftBinding.selectedView.setVisibility(selectedPosition == helper.getAdapterPosition() ? View.VISIBLE : View.GONE);
        // 每行四个，扣除 60dp 边距后平分屏幕宽度
        ViewSizeUtils.setWidth(itemGiftBinding.rootLayout, (DisplayUtils.getScreenWidth() - DisplayUtils.dip2px(60)) >> 2);
    }

    /**
     * Stores the index without notifying, so rows change only when they are next bound; returns
     * this so calls can be chained.
     */
    public GiftAdapter setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public GiftInfo getSelectedItem() {
        return getItem(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Affects every row, but only once rows are rebound.
     */
    public void setShowExtraView(boolean showExtraView) {
        this.showExtraView = showExtraView;
    }
}
