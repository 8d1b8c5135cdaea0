/*
 * Binds shop headwear items and shows the highlight view only on the row at selectedPosition.
 * markActive looks up the given item in the adapter's data, sets its status to 1, and refreshes
 * only that row.
 */
package com.bravatro.hanhan.decoration.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

public class HeadWearShopAdapter extends BaseAdapter<HeadWearInfo> {

    private int selectedPosition;

    public HeadWearShopAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BindingViewHolder holder, HeadWearInfo item) {
        super.convert(holder, item);
        holder.setVisible(R.id.view, selectedPosition == holder.getAdapterPosition());
    }

    public void markActive(HeadWearInfo headWear) {
        // The lookup uses mData.indexOf and so relies on HeadWearInfo equality; an id of zero or
        // less, an empty list, or no match changes nothing.
        if (headWear.getHeadwearId() > 0 && !ListUtils.isEmpty(mData)) {
            int index = mData.indexOf(headWear);
            if (index == -1) return;
            mData.get(index).setStatus(1);
            notifyItemChanged(index);
        }
    }
}
